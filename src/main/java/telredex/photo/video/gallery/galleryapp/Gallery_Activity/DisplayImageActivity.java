/*
 * Shows the items of the shared AppState.items list in a swipeable full-screen pager, starting at
 * the position passed in the launching intent, with top and bottom bars and a popup menu of
 * actions on the shown item. onCreate loads ads, opens a DatabaseHelper, reads the start position,
 * wires both bars (which start hidden) and then builds the pager. Clicks from the bars, the popup
 * menu and the dialogs all go to onClick, which chooses an action by view id. Editing starts an
 * editor activity under request code 9, whose result comes back through onActivityResult. Moving
 * to private runs MoveToPrivateTask, which copies the file, records the copy, deletes the original
 * and removes it from the shared list, finishing the screen once that list is empty.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import model.MediaItem;
import app.share.PhotoFileHelper;
import app.ui.AppState;
import app.ui.DatabaseHelper;
import app.ui.DialogUtils;
import app.ui.FileUtils;
import app.ui.PageTransformer;
import app.ui.RandomStringGenerator;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.bumptech.glide.Glide;
import telredex.github.chrisbanes.photoview.PhotoView;
import telredex.photo.video.gallery.galleryapp.Gallery_Widget.HackyViewPager;
import telredex.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DisplayImageActivity extends AppCompatActivity implements View.OnClickListener  {
  /**
   * File of the item being acted on; set in setupViewPager and refreshed by the info, rename and
   * set-as actions, while share reads it as it stands.
   */
  File currentFile;
  LinearLayout bottomBar;
  DisplayImageActivity.ImagePagerAdapter pagerAdapter;
  /**
   * Opened in onCreate and closed in both onBackPressed and onDestroy; favorites are read and
   * written through it.
   */
  DatabaseHelper database;
  /**
   * Set from the pager's current item just before openImageEditor reads it.
   */
  String editImagePath;
  /**
   * Built anew on each tap of the more button; every popup action dismisses it before doing its
   * work.
   */
  private PopupWindow popupMenu;
  RelativeLayout topBar;
  TextView titleText;
  HackyViewPager viewPager;
  private ImageView backButton;
  private InterstitialAd interstitialAd;
  private SimpleDateFormat dateFormat;
  RelativeLayout adContainer;
  /**
   * Starts false to match the bars hidden in onCreate.
   */
  boolean barsVisible = false;
  /**
   * Start index from the launching intent; the info, rename and set-as actions read it rather than
   * the pager, and MoveToPrivateTask sets it again from the pager before removing an item.
   */
  int currentPosition = 0;

  /**
   * Only when the editor reports image_is_edit as true is a toast shown, built from a string
   * resource formatted with the output path.
   */
  private void handleEditResult(Intent data) {
    String newFilePath = data.getStringExtra("extra_output");
    boolean isImageEdit = data.getBooleanExtra("image_is_edit", false);
    if(isImageEdit)
      Toast.makeText(this, getString(2131689592, newFilePath), Toast.LENGTH_SHORT).show();
    else
      data.getStringExtra("file_path");
  }

  /**
   * Must run before setupViewPager, which replaces the placeholder title "Image" with the current
   * file name.
   */
  private void initTopBar() {
    this.backButton = (ImageView)this.findViewById(2131296468);
    this.topBar = (RelativeLayout)this.findViewById(2131296648);
    this.backButton.setOnClickListener(new DisplayBackClickListener(this));
    this.titleText = (TextView)this.findViewById(2131296741);
    this.titleText.setText("Image");
  }

  /**
   * Also finds the pager, so it too must run before setupViewPager; the five bar buttons share
   * this activity as their click listener and are told apart by id in onClick.
   */
  private void initBottomBar() {
    this.viewPager = (HackyViewPager)this.findViewById(2131296649);
    this.bottomBar = (LinearLayout)this.findViewById(2131296642);
    this.findViewById(2131296646).setOnClickListener(this);
    this.findViewById(2131296647).setOnClickListener(this);
    this.findViewById(2131296644).setOnClickListener(this);
    this.findViewById(2131296643).setOnClickListener(this);
    this.findViewById(2131296645).setOnClickListener(this);
  }

  private void openImageEditor()
  {
    // The editor gets the source path, a fresh output file path and request code 9, the same code
    // onActivityResult checks before handling the result.
    EditImageActivity.start(
        this,
        editImagePath,
        PhotoFileHelper.newPictureFile()
            .getAbsolutePath(), 9
    );
    // Shows the interstitial only if one has finished loading; otherwise nothing is shown.
    showInterstitialAd();
  }

  /**
   * Throws when AppState.items is empty or the start position is out of range; onCreate catches
   * this and leaves the pager without an adapter.
   */
  private void setupViewPager() {
    currentFile = new File(AppState.items.get(currentPosition).getMediaPath());
    pagerAdapter = new DisplayImageActivity.ImagePagerAdapter();
    this.viewPager.setAdapter(this.pagerAdapter);
    // Set after the adapter so the index falls inside getCount.
    this.viewPager.setCurrentItem(this.currentPosition);
    this.viewPager.setPageTransformer(true, new PageTransformer(PageTransformer.TransformType.DEPTH));
    this.viewPager.addOnPageChangeListener(new DisplayPageChangeListener(this));
    // The title comes from the pager's current item, which matches currentPosition once
    // setCurrentItem has accepted it.
    this.titleText.setText(new File((AppState.items.get(viewPager.getCurrentItem())).
          getMediaPath()).getName());
  }

  public void loadNativeAd(LinearLayout outerContainer) {
    // The ad unit id comes from a string resource; the binder receives the container that the
    // loaded ad is placed into.
    AdLoader.Builder builder = new AdLoader.Builder(this, getString(2131689518));
    builder.forUnifiedNativeAd(new DisplayUnifiedNativeAdBinder(this, outerContainer));
    // Default video options, passed on through the native ad options.
    VideoOptions videoOptions = (new VideoOptions.Builder()).build();
    NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
    adOptions.setVideoOptions(videoOptions);
    builder.withNativeAdOptions(adOptions.build());
    builder.withAdListener(new DisplayNativeAdListener(this));
    AdLoader adLoader = builder.build();
    // The request is sent at once, so the ad may arrive after the rest of onCreate has run.
    adLoader.loadAd((new AdRequest.Builder()).build());
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled edits are skipped.
    if(resultCode == RESULT_OK && requestCode == 9)
      handleEditResult(data);
  }

  public void onBackPressed() {
    super.onBackPressed();
    database.close();
  }

  public void onDestroy() {
    super.onDestroy();
    // Also closed when the screen ends without back, e.g. after its last item is gone.
    database.close();
  }

  /**
   * One handler for the bottom bar buttons and the popup rows; popup actions dismiss the menu
   * first, bar actions act directly.
   */
  public void onClick(View v) {
    switch(v.getId()) {
      case 2131296576:
        DialogUtils.dismissSafely(this.popupMenu);
        // Info dialog; its fields are filled inside the try block, so a failure leaves later
        // fields unset while the dialog is still shown.
        final Dialog dialog3 = new Dialog(this, 2131755212);
        dialog3.setContentView(2131492947);

        try {
          this.currentFile = new File((AppState.items.get(this.currentPosition)).getMediaPath());
          BitmapFactory.Options options = new BitmapFactory.Options();
          // With inJustDecodeBounds only the image header is read, filling outWidth and outHeight
          // without decoding pixels; a file that cannot be decoded leaves them at -1.
          options.inJustDecodeBounds = true;
          BitmapFactory.decodeFile(AppState.items.get(this.currentPosition).getMediaPath(), options);
          ((TextView)dialog3.findViewById(2131296739)).setText(this.currentFile.getName());
          TextView dateText = (TextView)dialog3.findViewById(2131296738);
          dateText.setText(this.dateFormat.format(
              new Date((AppState.items.get(this.currentPosition)).getDateTaken())));
          ((TextView)dialog3.findViewById(2131296737)).setText(
              FileUtils.formatFileSize(this.currentFile.length())
          );
          ((TextView)dialog3.findViewById(2131296743)).setText("" + options.outWidth);
          ((TextView)dialog3.findViewById(2131296733)).setText("" + options.outHeight);
          ((TextView)dialog3.findViewById(2131296735)).setText(this.currentFile.getAbsolutePath());
          // For a video two rows of the dialog are hidden.
          if(AppState.items.get(this.currentPosition).getMediaType() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            dialog3.findViewById(2131296602).setVisibility(View.GONE);
            dialog3.findViewById(2131296601).setVisibility(View.GONE);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }

        dialog3.findViewById(2131296730)
            .setOnClickListener(new DisplayDialogDismissListener(this, dialog3));
        dialog3.show();
        break;
      case 2131296577:
        DialogUtils.dismissSafely(this.popupMenu);

        try {
          // Checking the id first keeps repeated taps from adding the same item twice; a
          // constraint error that still occurs is caught and printed. This action reads the
          // pager's index, not currentPosition.
          if(!this.database.isFavorite((AppState.items.get(this.viewPager.getCurrentItem())).getMediaId())) {
            this.database.addFavorite((AppState.items.get(this.viewPager.getCurrentItem())));
          }
        } catch (SQLiteConstraintException ex) {
          ex.printStackTrace();
        }
        break;
      case 2131296578:
        DialogUtils.dismissSafely(this.popupMenu);
        final Dialog dialog2 = new Dialog(this, 2131755212);
        dialog2.setContentView(2131492950);
        // Rename dialog, prefilled with the file name without its extension.
        TextView cancel = (TextView)dialog2.findViewById(2131296729);
        TextView actionComplete = (TextView)dialog2.findViewById(2131296731);
        final EditText nameBox = (EditText)dialog2.findViewById(2131296736);

        try {
          this.currentFile = new File((AppState.items.get(this.currentPosition)).getMediaPath());
          // Everything from the last dot onward is dropped, so "photo.edit.jpg" becomes
          // "photo.edit". A name with no dot is shown whole.
          String fileName = this.currentFile.getName();
          String baseName = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
          nameBox.setText(baseName);
          // Puts the cursor after the last character so typing extends the name.
          nameBox.setSelection(baseName.length());
        } catch (Exception ex) {
          ex.printStackTrace();
        }

        cancel.setOnClickListener(new DisplayDialogButtonListener(this, dialog2));
        // The rename itself is done by the listener from the text in nameBox when the confirm
        // button is tapped.
        actionComplete.setOnClickListener(new DisplayRenameListener(this, nameBox, dialog2));
        dialog2.show();
        break;
      case 2131296579:
        DialogUtils.dismissSafely(this.popupMenu);

        try {
          this.currentFile = new File((AppState.items.get(this.currentPosition)).getMediaPath());
          Intent intent = new Intent("android.intent.action.ATTACH_DATA");
          intent.addCategory("android.intent.category.DEFAULT");
          intent.setDataAndType(Uri.fromFile(this.currentFile), "image/*");
          intent.putExtra("mimeType", "image/*");
          this.startActivity(Intent.createChooser(intent, "Set as"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      case 2131296580:
      default:
        break;
      case 2131296643:
        // Confirmation dialog; deletion happens only when its delete button is tapped, in that
        // button's listener.
        final Dialog dialog = new Dialog(this, 2131755212);
        dialog.setContentView(2131492946);
        TextView delete = (TextView)dialog.findViewById(2131296731);
        TextView close = (TextView)dialog.findViewById(2131296729);
        close.setOnClickListener(new DisplayDialogCloseListener(this, dialog));
        delete.setOnClickListener(new DisplayDeleteClickListener(this, dialog));
        dialog.show();
        break;
      case 2131296644:
        // Videos are refused before the editor is started, and editImagePath is left unchanged.
        if(AppState.items.get(this.viewPager.getCurrentItem()).getMediaType() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
          Toast.makeText(this, "video can not edit", Toast.LENGTH_SHORT).show();
          return;
        }

        this.editImagePath = AppState.items.get(this.viewPager.getCurrentItem())
            .getMediaPath();
        this.openImageEditor();
        break;
      case 2131296645:
        // The popup rows get this activity as their listener, so their taps come back into this
        // same switch.
        View view = LayoutInflater.from(this).inflate(2131493010, null);
        view.findViewById(2131296580).setOnClickListener(this);
        view.findViewById(2131296578).setOnClickListener(this);
        view.findViewById(2131296579).setOnClickListener(this);
        view.findViewById(2131296577).setOnClickListener(this);
        view.findViewById(2131296576).setOnClickListener(this);
        Window window = this.getWindow();
        this.popupMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background set so that a tap outside or the back key dismisses the
        // popup.
        this.popupMenu.setFocusable(true);
        this.popupMenu.setOutsideTouchable(true);
        this.popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dismiss listener receives the window whose alpha is lowered below.
        this.popupMenu.setOnDismissListener(new DisplayPopupDismissListener(this, window));
        // The position is computed from the more button and the inflated menu, which is then
        // placed from the window's top-left corner.
        int[] position = FileUtils.computePopupPosition(this.findViewById(2131296645), view);
        // dim the window while the menu is shown
        WindowManager.LayoutParams params = window.getAttributes();
        // An alpha of 0.7 leaves the screen at 70% opacity behind the menu.
        params.alpha = 0.7F;
        window.setAttributes(params);
        this.popupMenu.showAtLocation(view, Gravity.TOP | Gravity.START, position[0], position[1]);
        break;
      case 2131296646:
        (new DisplayImageActivity.MoveToPrivateTask()).execute(new MediaItem[]{AppState.items.get(viewPager.getCurrentItem())});
        break;
      case 2131296647:
        ArrayList fileArrayList = new ArrayList<>();

        try {
          Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider",
              this.currentFile);
          fileArrayList.add(fileUri);
        } catch (Exception ex) {
          ex.printStackTrace();
          fileArrayList.add(Uri.fromFile(this.currentFile));
        }

        // The list of Uris is handed to the share helper, which carries the sending intent.
        FileUtils.shareImages(this, fileArrayList);
    }

  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below.
    this.setContentView(2131492895);
    // empty VM policy so file:// URIs can be passed to other apps
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

    adContainer = (RelativeLayout)this.findViewById(2131296551);
    loadNativeAd((LinearLayout)this.findViewById(2131296550));
    initInterstitialAd();
    loadInterstitialAd();
    this.database = new DatabaseHelper(this);
    // The launching intent has to carry extras; a missing position key falls back to 0.
    this.currentPosition = this.getIntent().getExtras().getInt(AppState.positionKey, 0);
    // Full month name, day, year and a 12-hour clock with AM/PM, using English names regardless of
    // device language.
    this.dateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
    this.initTopBar();
    this.initBottomBar();
    // Both bars start hidden and show only after a tap on the image.
    this.topBar.setVisibility(View.GONE);
    this.bottomBar.setVisibility(View.GONE);

    try {
      // Must come after initTopBar and initBottomBar, which find the pager and title view it uses.
      this.setupViewPager();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Must run before loadInterstitialAd, which does nothing while the ad object is null.
   */
  public void initInterstitialAd() {
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getResources().getString(2131689517));
    this.interstitialAd.setAdListener(new DisplayInterstitialListener(this));
  }

  public void loadInterstitialAd() {
    if(this.interstitialAd != null) {
      this.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }
  }

  public void showInterstitialAd() {
    // Without a finished load this call does nothing, so an early edit shows no ad.
    if(this.interstitialAd != null && this.interstitialAd.isLoaded()) {
      this.interstitialAd.show();
    }
  }

  /**
   * Reads AppState.items directly, so each change to that list has to be followed by
   * notifyDataSetChanged for the pager to catch up.
   */
  public class ImagePagerAdapter extends PagerAdapter {
    final DisplayImageActivity activity = DisplayImageActivity.this;

    public int getCount() {
      return AppState.items.size();
    }

    /**
     * A page whose key is not in the list gets POSITION_NONE, which makes the pager drop and
     * rebuild it after notifyDataSetChanged.
     */
    public int getItemPosition(Object object) {
      return AppState.items.contains(object)?AppState.items.indexOf(object):POSITION_NONE;
    }

    public Object instantiateItem(ViewGroup container, final int position) {
      View view = LayoutInflater.from(DisplayImageActivity.this).inflate(2131493020, null);
      PhotoView imageView = (PhotoView)view.findViewById(2131296651);
      ImageView icon = (ImageView)view.findViewById(2131296650);
      // Videos show a play icon that opens the file through its listener, and their preview cannot
      // be zoomed.
      if(AppState.items.get(position).getMediaType() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
        icon.setVisibility(View.VISIBLE);
        imageView.setZoomable(false);
        icon.setOnClickListener(new DisplayFileActionListener(this, position));
      } else {
        icon.setVisibility(View.GONE);
      }

      // Glide loads the file path into the PhotoView; for a video this shows a still frame.
      Glide.with(container.getContext())
          .load(AppState.items.get(position).getMediaPath())
          .into(imageView);
      // A tap on the image goes to the listener that shows or hides the bars.
      imageView.setOnClickListener(new DisplayToggleControlsListener(this));
      // The inflated view is both added to the pager and returned as the page key, which
      // isViewFromObject compares by identity.
      container.addView(view);
      return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View)object);
    }

    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  public class MoveToPrivateTask extends AsyncTask<MediaItem, Void, String> {
    /**
     * Created in onPreExecute and dismissed in onPostExecute whatever the result.
     */
    Dialog progressDialog;
    /**
     * Opened in onPreExecute and closed in onPostExecute, separate from the activity's own helper.
     */
    DatabaseHelper dbHelper;

    public String doInBackground(MediaItem... srcFiles) {
      try {
        // Only the first item passed is handled.
        File srcFile = new File(srcFiles[0].getMediaPath());
        String path = srcFile.getParent();
        String separator = File.separator;
        // copy next to the original under a random name
        RandomStringGenerator generator = new RandomStringGenerator(30);
        // A random 30-character name, with no extension, in the same folder as the source.
        String fileName = generator.nextString();
        File destFile = new File(path + separator + fileName);
        boolean isCopiedSuccessfully = FileUtils.copyFile(srcFile.getAbsolutePath(),
            destFile.getAbsolutePath());
        // Counted as success only if the copy reports success and the new file exists; any
        // exception also gives "fail".
        if(isCopiedSuccessfully && destFile.exists()) {
          // Records the original item together with the copy's path, before the original is
          // deleted on the UI thread.
          this.dbHelper.addHidden(srcFiles[0], destFile.getAbsolutePath());
          return "success";
        }

        return "fail";
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      return "fail";
    }

    public void onPostExecute(String result) {
      super.onPostExecute(result);
      // Closed before the result is checked, so it is released on failure too.
      this.dbHelper.close();
      DialogUtils.dismissSafely(this.progressDialog);
      if(result.equalsIgnoreCase("success")) {
        try {
          // Reads the pager again, as the user may have swiped while the copy ran.
          currentPosition = viewPager.getCurrentItem();
          boolean removed = FileUtils.deleteMedia(DisplayImageActivity.this,
              AppState.items.get(currentPosition));
          // The item leaves the list only if the original was deleted; otherwise the copy and its
          // record stay while the item is still shown.
          if(removed) {
            AppState.items.remove(currentPosition);
            pagerAdapter.notifyDataSetChanged();
            // The pager reports no page change when the index stays, so the title and the file
            // that share acts on follow the page now shown here.
            if (AppState.items.size() > 0) {
              new DisplayPageChangeListener(DisplayImageActivity.this).onPageSelected(viewPager.getCurrentItem());
            }
            Toast msg = Toast.makeText(DisplayImageActivity.this, "Added into private",
                Toast.LENGTH_SHORT);
            msg.show();
          }

          // With nothing left to show, the screen closes instead of leaving an empty pager.
          if (AppState.items.size() <= 0) {
            finish();
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

    }

    public void onPreExecute() {
      super.onPreExecute();
      // Created here on the UI thread so it exists before doInBackground uses it.
      this.dbHelper = new DatabaseHelper(DisplayImageActivity.this);
      this.progressDialog = new Dialog(DisplayImageActivity.this, 2131755212);
      this.progressDialog.setContentView(2131492949);
      // Not cancelable, so the user waits until the copy has finished.
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
    }
  }
}
