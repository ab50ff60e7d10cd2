/*
 * Hosts the albums screen. On creation it binds the toolbar, creates and starts loading an
 * interstitial ad, installs the toolbar as the action bar, and on a first start adds
 * AlbumsFragment. loadInterstitialAd and showInterstitialAd both skip a null ad, so they do
 * nothing until initInterstitialAd has run. The settings menu item starts SettingsActivity and
 * then shows the interstitial if it has finished loading.
 */
package telredex.photo.video.gallery.telredex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import telredex.photo.video.gallery.telredex.album.AlbumsFragment;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.settings.SettingsActivity;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class MainLockActivity extends BaseActivity {
    CenterTitleToolbar toolbar;
    private InterstitialAd interstitialAd;

    /**
     * Adds rather than replaces, so it must run once per fresh activity; onCreate checks for saved
     * state first.
     */
    private void addAlbumsFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add( R.id.activity_main_container, new AlbumsFragment());
        ft.commit();
    }

    private void setupToolbar() {
        setSupportActionBar( toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
    }

    public void initInterstitialAd(Context context){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.fb_interstitial_id));
        interstitialAd.setAdListener(new MainInterstitialListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly; no fragment back stack is popped.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_lock);
        // Fills toolbar through the generated binding; setupToolbar below needs it non-null.
        ButterKnife.bind(this);
        initInterstitialAd(this);
        loadInterstitialAd();
        setupToolbar();
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) addAlbumsFragment();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            // The interstitial shows over SettingsActivity only if loading has finished; otherwise
            // nothing shows and no new load starts.
            showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void loadInterstitialAd(){
        if(interstitialAd != null)  interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(){
        if(interstitialAd!= null && interstitialAd.isLoaded()) interstitialAd.show();
    }
}
