/*
 * Runs the gallery's main screen, made of a toolbar, a left drawer with four entries and a
 * fragment container. onCreate sets up the Appnext interstitial and shows a one-time hint. It then
 * either builds the UI through initApp or requests storage permission, and
 * onRequestPermissionsResult calls initApp once the permission is granted. Drawer taps return
 * through onSelect: positions 0 and 1 set an album or camera fragment, and positions 2 and 3 start
 * share or store intents. selectMenuItem sets currentFragment, then showCurrentFragment displays
 * it through the held fragmentTransaction and takes the title from menuTitles[currentPosition].
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.galleryapp.Gallery_Fragment.CameraFragment;
import telredex.photo.video.gallery.galleryapp.Gallery_Fragment.MainAlbumFragment;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.patternActivity.FirstPatternActivity;
import telredex.photo.video.gallery.patternActivity.PatternActivity;
import telredex.photo.video.gallery.utils.HintDialog;

import gallery.ui.SelectAdapter;
import model.SelectableItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SelectAdapter.OnSelectListener {
  private DrawerLayout drawerLayout;
  private ListView drawerList;
  private ActionBarDrawerToggle drawerToggle;
  private Toolbar toolbar;

  private SelectAdapter menuAdapter;
  private Fragment currentFragment = null;

  /**
   * Holds the drawer position whose fragment is shown. It starts at 0 to match the preselected
   * first menu item and the default album fragment.
   */
  private int currentPosition = 0;

  /**
   * Both stay null until showDefaultFragment sets them, so showCurrentFragment must not run before
   * that.
   */
  private FragmentManager fragmentManager = null;
  private FragmentTransaction fragmentTransaction = null;

  private MenuItem lockMenuItem;
  /**
   * hasPermissions checks this array in onCreate, and it is requested under permissionRequestCode.
   * onRequestPermissionsResult reads requiredPermissions[0] for the rationale, so the array must
   * not be empty.
   */
  private String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * The titles serve as both drawer labels and toolbar titles, indexed by drawer position.
   * menuIcons is read with the same index, so it must be at least as long.
   */
  private String[] menuTitles = {"All Images", "Creation Images", "Share", "Rate"};
  private int[] menuIcons = {R.drawable.all_image, R.drawable.creation_image, R.drawable.share_menu, R.drawable.star_menu};

  /**
   * onRequestPermissionsResult compares against this code, and results that arrive under any other
   * code count no grants.
   */
  private int permissionRequestCode = 123;
  private Interstitial interstitialAd;

  /**
   * Uses the window token of the root content view and does nothing while that view is missing.
   * onCreate therefore calls it after setContentView.
   */
  public static void hideKeyboard(Activity activity) {

    // Hide the keyboard using the content view's window token
    View view = activity.findViewById(android.R.id.content);
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Returns true without checking below API 23, where permissions are granted at install time, and
   * also for a null context or array. Otherwise it returns false at the first permission that is
   * not granted, and true for an empty array.
   */
  public static boolean hasPermissions(Context context, String... strArr) {
    if (Build.VERSION.SDK_INT < 23 || context == null || strArr == null) {
      return true;
    }
    for (String checkSelfPermission : strArr) {
      if (ContextCompat.checkSelfPermission(context, checkSelfPermission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * For positions 0 and 1 this only sets currentFragment, so the caller must follow with
   * showCurrentFragment to display it. Positions 2 and 3 start another app and leave
   * currentFragment as it was; any other value does nothing.
   */
  private void selectMenuItem(int i) {
    switch (i) {
      case 0:
        currentFragment = new MainAlbumFragment();
        return;
      case 1:
        currentFragment = new CameraFragment();
        // Shows the interstitial created in setupInterstitialAd each time this entry is chosen.
        // interstitialAd must already exist, and onCreate creates it before any menu can be used.
        interstitialAd.showAd();
        return;
      case 2:
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " is batter as compare to other App : https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Choose one"));
        return;
      case 3:
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // When no app can open the store link, the exception is swallowed and the tap does
        // nothing.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
          return;
        } catch (ActivityNotFoundException e) {
          return;
        }
      default:
    }

  }

  /**
   * Creates the interstitial, starts loading it, then attaches five callbacks that each receive
   * this activity. onCreate calls Appnext.init before this runs.
   */
  private void setupInterstitialAd() {
    this.interstitialAd = new Interstitial(this, getString(R.string.interstitial_ad_id));
    this.interstitialAd.loadAd();

    this.interstitialAd.setOnAdLoadedCallback(new InterstitialLoadedListener(this));
    this.interstitialAd.setOnAdOpenedCallback(new InterstitialOpenedListener(this));
    this.interstitialAd.setOnAdClickedCallback(new InterstitialClickedListener(this));
    this.interstitialAd.setOnAdClosedCallback(new InterstitialClosedListener(this));
    this.interstitialAd.setOnAdErrorCallback(new InterstitialErrorListener(this));
  }

  private void showCurrentFragment() {
    try {
      if (this.currentFragment != null) {
        // Branches on isEmpty() of the held transaction. One path reuses it with add(...); the other
        // takes a new one from fragmentManager and uses replace(...).
        if (this.fragmentTransaction.isEmpty()) {

          // On the first call the transaction from showDefaultFragment is still empty, so the
          // album fragment is added. The add gives that transaction an operation, so every later
          // call takes the replace branch with a fresh transaction.
          this.fragmentTransaction.add(R.id.main_activity_fragment_container, this.currentFragment, this.currentFragment.toString() + "");
          this.fragmentTransaction.commit();
          this.toolbar.setTitle(this.menuTitles[this.currentPosition]);
        } else {
          this.fragmentTransaction = this.fragmentManager.beginTransaction();
          this.fragmentTransaction.replace(R.id.main_activity_fragment_container, this.currentFragment, this.currentFragment.toString() + "");
          this.fragmentTransaction.commit();
          this.toolbar.setTitle(this.menuTitles[this.currentPosition]);
        }
      }
      // The drawer closes even when no fragment is held. An exception thrown earlier skips this
      // step, and the catch only prints it.
      closeDrawer();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void closeDrawer() {
    if (this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
      this.drawerLayout.closeDrawer(Gravity.LEFT);
    }
  }

  /**
   * Builds one SelectableItem per title, marking the first selected (1) and the rest 0. This
   * matches currentPosition 0 and the default album fragment.
   */
  private ArrayList<SelectableItem> buildMenuItems() {
    ArrayList<SelectableItem> items = new ArrayList<>();
    for (int i = 0; i < this.menuTitles.length; i++) {
      SelectableItem menuItem = new SelectableItem();
      menuItem.setIconResId(this.menuIcons[i]);
      menuItem.setLabel(this.menuTitles[i]);
      menuItem.setSelected(i == 0 ? 1 : 0);
      items.add(menuItem);
    }
    return items;
  }

  /**
   * Must run after initViews, because showCurrentFragment uses toolbar and drawerLayout. The fresh
   * transaction created here is the empty one that the first showCurrentFragment call adds to.
   */
  private void showDefaultFragment() {
    this.fragmentManager = getSupportFragmentManager();
    this.fragmentTransaction = this.fragmentManager.beginTransaction();

    selectMenuItem(0);
    showCurrentFragment();
  }

  // Method for Views initializing.
  private void initViews() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);

    drawerList = findViewById(R.id.drawerlist);
    ArrayList<SelectableItem> menuItems = buildMenuItems();

    menuAdapter = new SelectAdapter(this, menuItems);
    menuAdapter.setOnSelectListener(this);

    drawerList.setAdapter(menuAdapter);
    drawerLayout = findViewById(R.id.drawer_layout);

    // MainActivity is passed as both the toggle's owner and its host activity. syncState then sets
    // the toolbar icon to match the drawer's current open or closed state.
    drawerToggle = new MainDrawerToggle(MainActivity.this, MainActivity.this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    drawerLayout.setDrawerListener(drawerToggle);
    drawerToggle.syncState();
  }

  // Method for Initialization of App.
  private void initApp() {
    // Views come first, because showing the default fragment sets the toolbar title and closes the
    // drawer.
    initViews();
    showDefaultFragment();
  }

  // Loading of Native Ads.
  public void loadNativeAd(LinearLayout linearLayout, RelativeLayout relativeLayout) {
    // Each call sends one new AdMob request with default video options. NativeAdRenderer places a
    // loaded ad into linearLayout, and MainNativeAdListener hides relativeLayout if loading fails.
    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativeAdvancedUnitID));

    builder.forUnifiedNativeAd(new NativeAdRenderer(MainActivity.this, relativeLayout, linearLayout));

    VideoOptions videoOptions = new VideoOptions.Builder()
            .build();

    NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
    adOptionsBuilder.setVideoOptions(videoOptions);

    builder.withNativeAdOptions(adOptionsBuilder.build());

    builder.withAdListener(new MainNativeAdListener(MainActivity.this, relativeLayout));

    AdLoader campaignAdLoader = builder.build();
    AdRequest request = new AdRequest.Builder().build();
    campaignAdLoader.loadAd(request);
  }

  @Override
  public void onSelect(int i) {
    // Tapping the entry already shown only closes the drawer, so the fragment is not rebuilt.
    if (this.currentPosition == i) {
      closeDrawer();
      return;
    }
    // Share and Rate open another app; the screen shown, its title and position stay.
    if (i > 1) {
      selectMenuItem(i);
      closeDrawer();
      return;
    }
    // Example: on position 0, tapping 1 sets currentPosition to 1, creates CameraFragment, shows
    // the interstitial and sets the title to "Creation Images".
    this.currentPosition = i;
    selectMenuItem(this.currentPosition);
    showCurrentFragment();
  }

  @Override
  protected void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Request code 111 only replaces currentFragment; the new fragment is not displayed here.
    if (i == 111) {
      this.currentFragment = new MainAlbumFragment();
    }
  }

  @Override
  @SuppressLint("NewApi")
  public void onBackPressed() {
    // Back first closes an open drawer, and finishes the activity only when the drawer is already
    // closed. drawerLayout is set in initViews.
    if (this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
      this.drawerLayout.closeDrawer(Gravity.LEFT);
    } else {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.activity_main);
    MainActivity.this.hideKeyboard(this);

    // Appnext.init runs before setupInterstitialAd, so the SDK is initialised when the
    // interstitial is built.
    Appnext.init(getApplicationContext());
    setupInterstitialAd();

    // The hint appears once, because the flag in CalcApp is cleared right after the dialog is
    // shown, so later launches skip it.
    if (CalcApp.getInstance().shouldShowHint()) {
      HintDialog newFragment = new HintDialog();
      newFragment.show(getFragmentManager(), "");
      CalcApp.getInstance().setShowHint(false);
    }

    // Without the permission the UI is not built here; initApp runs later from
    // onRequestPermissionsResult when the request is granted.
    if (hasPermissions(this, requiredPermissions)) {
      initApp();

    } else {
      ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main_menu, menu);
    lockMenuItem = menu.findItem(R.id.action_lock);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;

      case R.id.action_lock:
        Intent intent;
        // Opens FirstPatternActivity when no pattern is stored, and PatternActivity otherwise. The
        // interstitial is shown right after that screen is started.
        if (CalcApp.getInstance().getPattern().isEmpty()) {
          intent = new Intent(getApplicationContext(), FirstPatternActivity.class);
        } else {
          intent = new Intent(getApplicationContext(), PatternActivity.class);
        }
        startActivity(intent);

        interstitialAd.showAd();
        break;
    }

    // Both handled items still reach the superclass call, and its result is returned.
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    int grantedCount = 0;
    // Grants are counted only under permissionRequestCode. With the single requested permission, a
    // result of [GRANTED] gives 1, which equals strArr.length, so initApp runs.
    for (int i2 = 0; i2 < iArr.length; i2++) {
      if (i == permissionRequestCode && iArr[i2] == PackageManager.PERMISSION_GRANTED) {
        grantedCount++;
      }
    }
    // Empty arrays mean the request was interrupted, which grants nothing.
    if (iArr.length > 0 && grantedCount == strArr.length) {
      initApp();
    } else if (iArr.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, requiredPermissions[0])) {
      // An interrupted request, or a denial the user may still reverse, asks again.
      ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
    } else {
      // A denial for good (or one the platform makes itself) would only come straight back.
      finish();
    }
  }
}
