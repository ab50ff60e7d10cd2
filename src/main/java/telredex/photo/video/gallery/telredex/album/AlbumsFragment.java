/*
 * Shows four album tiles (Image, Video, Audio, File) in a two-column grid, with counts read from
 * CalcApp, and opens the matching activity when a tile is tapped. onCreateView inflates and binds
 * the layout, requests an AdMob native ad for the placeholder and loads an Appnext interstitial.
 * onActivityCreated then checks device admin, builds the grid and, on API 23 and up, asks for
 * storage permissions. Each album launch uses request code 1233 and shows the interstitial, and a
 * successful return rebuilds the grid so the counts refresh.
 */
package telredex.photo.video.gallery.telredex.album;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.album.adapter.AlbumsGridAdapter;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.audio.AudioActivity;
import telredex.photo.video.gallery.telredex.files.FilesActivity;
import telredex.photo.video.gallery.telredex.image.ImagesActivity;
import telredex.photo.video.gallery.telredex.utils.PolicyManager;
import telredex.photo.video.gallery.telredex.video.VideoActivity;

import java.util.ArrayList;

import model.Album;
import prefs.PreferenceHelper;

public class AlbumsFragment extends Fragment {
    /**
     * Replaced with a new instance each time the grid is built.
     */
    AlbumsGridAdapter adapter;
    @BindView(R.id.rvAlbum)
    RecyclerView recyclerview;
    /**
     * Wrapper around the native ad slot; AlbumNativeAdPopulator hides it when an ad loads and
     * AlbumNativeAdListener hides it when loading fails.
     */
    RelativeLayout placeholderLayout;
    PreferenceHelper preferenceHelper;
    /**
     * Created in onCreateView, so openAlbum relies on the view having been created first.
     */
    private Interstitial interstitialAd;

    private void setupInterstitialAd() {
        // Needs an attached Context, which is why it runs from onCreateView.
        interstitialAd = new Interstitial(getContext(), getString(R.string.appnext_interstitial_id));
        interstitialAd.loadAd();
        interstitialAd.setOnAdLoadedCallback(new AlbumsAdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AlbumsAdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AlbumsAdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AlbumsAdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AlbumsAdErrorListener(this));
    }

    private void setupGrid() {
        // Two columns, so the four albums form a 2 by 2 grid.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new AlbumsGridAdapter(getActivity(), this);
        recyclerview.setAdapter(adapter);
        adapter.addItems(createAlbumList());
    }

    /**
     * Starts the system screen that asks the user to activate PolicyManager as a device
     * administrator, with an explanation line shown there. The result returns to onActivityResult
     * under code 121, which that method does not act on.
     */
    final void requestDeviceAdmin() {
        ComponentName name = new ComponentName(getActivity(), PolicyManager.class);
        Intent deviceAdmin = new Intent(android.app.admin.DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        deviceAdmin.putExtra(android.app.admin.DevicePolicyManager.EXTRA_DEVICE_ADMIN, name);
        deviceAdmin.putExtra(android.app.admin.DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Disable app");
        deviceAdmin.putExtra(android.app.admin.DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                "After activating admin, you will be able to block application uninstallation.");
        startActivityForResult(deviceAdmin, 121);
    }

    /**
     * The list order is the tile order. The names also choose the activity in openAlbum, so
     * renaming one breaks that lookup.
     */
    private ArrayList<Album> createAlbumList() {
        ArrayList<Album> arrayList = new ArrayList<>();
        arrayList.add(new Album("Image", CalcApp.getInstance().getImageCount(), R.drawable.ic_image));
        arrayList.add(new Album("Video", CalcApp.getInstance().getVideoCount(), R.drawable.ic_video));
        arrayList.add(new Album("Audio", CalcApp.getInstance().getAudioCount(), R.drawable.ic_music));
        arrayList.add(new Album("File", CalcApp.getInstance().getFileCount(), R.drawable.ic_file));
        return arrayList;
    }

    /**
     * Modal dialog with no title, which back and outside touches cannot cancel. The close icon and
     * the cancel and reload texts each get a listener built from this fragment and the dialog.
     */
    private void showDeviceAdminDialog() {
        final Dialog adminDialog = new Dialog(this.getActivity());
        adminDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adminDialog.setCancelable(false);
        adminDialog.setContentView(R.layout.dialog_apply_permission);
        // getWindow can return null, so sizing happens only when a window exists. The transparent
        // drawable removes the default dialog background.
        if (adminDialog.getWindow() != null) {
            adminDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adminDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView btnCancel = (TextView) adminDialog.findViewById(R.id.tvCancel);
        TextView btnReload = (TextView) adminDialog.findViewById(R.id.tvReload);
        ((ImageView) adminDialog.findViewById(R.id.imgClose)).setOnClickListener(new DismissDialogClickListener(this, adminDialog));
        btnCancel.setOnClickListener(new CancelDialogClickListener(this, adminDialog));
        btnReload.setOnClickListener(new DismissAndReloadClickListener(this, adminDialog));
        adminDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_album_list, container, false);
        ButterKnife.bind(this, view);
        placeholderLayout = (RelativeLayout) view.findViewById(R.id.rl_placeholder);
        LinearLayout adPlaceholder = (LinearLayout) view.findViewById(R.id.llAdMobPlaceholder);
        // The native ad request starts before Appnext.init and the interstitial setup.
        loadNativeAd(adPlaceholder);
        // Appnext must be initialised before setupInterstitialAd creates the Interstitial.
        Appnext.init(getContext());
        setupInterstitialAd();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);

        // Rebuild the grid after returning from an album.
        if(requestCode == 1233 && resultCode == Activity.RESULT_OK){
            // 1233 is the request code openAlbum uses. A fresh adapter and
            // list pick up counts changed inside the album.
            recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            adapter = new AlbumsGridAdapter(getActivity(), this);
            recyclerview.setAdapter(adapter);
            adapter.addItems(createAlbumList());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults);
        // Only the storage request made in onActivityCreated, code 100, is handled here.
        if (requestCode != 100) {
            return;
        }
        // Any denial shows a dialog that cannot be cancelled. The result
        // entries follow the request order: read, then write.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle("Grant Permission");
            dialog.setCancelable(false);
            dialog.setMessage("Please grant all permissions to access additional functionality.");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "DISMISS", new DismissAndFinishClickListener(this, dialog));
            dialog.show();
        }
    }

    public void loadNativeAd(final LinearLayout adContainer){
        // The ad unit id comes from string resources; the populator fills adContainer when an ad
        // arrives.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.admob_native_advanced_id));
        builder.forUnifiedNativeAd(new AlbumNativeAdPopulator(this, adContainer));

        // Default video options, passed on through NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new AlbumNativeAdListener(this));
        AdLoader adLoader = builder.build();
        // Asynchronous: results reach the populator or AlbumNativeAdListener later.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState);
        // getSystemService can return null, hence the check below; with no manager the admin
        // dialog is skipped.
        DevicePolicyManager mgr = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName adminComponent = new ComponentName(getActivity(), PolicyManager.class);
        if (mgr != null) {
            // The dialog shows each time the activity is created while PolicyManager is not an
            // active admin.
            if (!mgr.isAdminActive(adminComponent)) {
                showDeviceAdminDialog();
            }
        }
        preferenceHelper = new PreferenceHelper(getActivity());
        setupGrid();
        // Runtime permission requests exist only from API 23; earlier versions grant these at
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions even if one is already granted; the answer arrives in
                // onRequestPermissionsResult with code 100.
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        }
    }

    /**
     * Exact, case-sensitive match on the tile name. An unknown name leaves i null and nothing
     * starts.
     */
    public void openAlbum(String name) {
        Intent i = null;
        if (name.equals("Image")) {
            i = new Intent(getActivity(), ImagesActivity.class);
        } else if (name.equals("Video")) {
            i = new Intent(getActivity(), VideoActivity.class);
        } else if (name.equals("Audio")) {
            i = new Intent(getActivity(), AudioActivity.class);
        } else if (name.equals("File")){
            i = new Intent(getActivity(), FilesActivity.class);
        }
        if(i!=null) {
            startActivityForResult(i, 1233);
            // The interstitial is shown right after the album activity is launched.
            interstitialAd.showAd();
        }

    }
}
