/*
 * Lists the files in the app-named folder under the public Pictures directory as a two-column
 * photo grid, and shows a native ad above a placeholder plus an interstitial ad. onCreateView
 * starts the native ad load, creates and then requests the interstitial, fills imagePaths, and
 * only then binds the grid. imagePaths is shared with GalleryItemClickListener, which reads it by
 * clicked position and then calls showInterstitialAd.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import gallery.ui.PhotoAdapter;
import telredex.photo.video.gallery.galleryapp.R;
import app.share.RecyclerItemClickSupport;

import java.io.File;
import java.util.ArrayList;

public class CameraFragment extends Fragment {
    private InterstitialAd interstitialAd;
    private LinearLayout adContainer;
    RecyclerView recyclerView;
    RelativeLayout placeholderLayout;
    String albumPath;

    /**
     * Grid positions index this list, so the adapter and the click listener must see the same
     * entries in the same order.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * File.list returns null when albumPath is missing or not a directory, which leaves imagePaths
     * empty. Each call starts from an empty list, so a view made again lists each picture once.
     */
    private void loadImagePaths() {
        imagePaths.clear();
        File file = new File((albumPath));
        String files[] = file.list();
        if (files != null && files.length > 0) {
            for (String path : files) {
                // File.toString gives the folder path, so folder F and entry "a.jpg" give
                // "F/a.jpg"; File.list promises no order, so the grid follows whatever order the
                // file system returns.
                imagePaths.add(file + "/" + path);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.camera_fragment, null);
        placeholderLayout = (RelativeLayout) view.findViewById(R.id.placeholderLayout);
        adContainer = view.findViewById(R.id.nativeAdLayout);
        // The native ad load starts before the grid is built; its listeners later hide the
        // placeholder and, on success, fill adContainer.
        loadNativeAd(adContainer, placeholderLayout);


        recyclerView = view.findViewById(R.id.rv_gallery);
        // Creation has to come before the request, because requestInterstitialAd does nothing
        // while interstitialAd is still null.
        loadInterstitialAd();
        requestInterstitialAd();
        // albumPath must be set before loadImagePaths runs, since that method reads it.
        albumPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getActivity().getResources().getString(R.string.app_name);
        loadImagePaths();
        // The adapter is built only after imagePaths has been filled from the folder.
        PhotoAdapter fileListRecyclerAdapter = new PhotoAdapter(getActivity(), imagePaths);
        // Two columns, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fileListRecyclerAdapter);

        // GalleryItemClickListener handles taps by opening the image and possibly showing the
        // interstitial.
        RecyclerItemClickSupport.from(recyclerView)
                .setClickListener(new GalleryItemClickListener(this));

        return view;
    }

    public void loadNativeAd(final LinearLayout layout, final RelativeLayout relativeLayout) {
        // The unified native ad listener builds the ad view into layout, and the AdListener hides
        // relativeLayout if loading fails; video options keep the builder defaults.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.native_ad_id));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, relativeLayout, layout));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder nativeAdOptions;
        nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions);

        builder.withNativeAdOptions(nativeAdOptions.build());
        builder.withAdListener(new NativeAdListener(this, relativeLayout));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitialAd() {

        // Each call makes a new ad object with its own listener, dropping any earlier one and
        // whatever it had loaded.
        this.interstitialAd = new InterstitialAd(getContext());
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    public void requestInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows only when the ad exists and isLoaded() passes; otherwise the call does nothing.
     */
    public void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
