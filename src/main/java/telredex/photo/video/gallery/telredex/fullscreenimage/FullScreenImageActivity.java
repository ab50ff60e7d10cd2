/*
 * Shows a swipeable full-screen pager of media items passed in the starting intent, with a native
 * ad loaded into a container on the same screen. onCreate binds the views, starts the ad request,
 * fills the pager from the intent's list and start position, then sets up a toolbar that begins
 * hidden. PageChangeListener keeps the title on the current file's name, and toggleToolbar slides
 * the toolbar in and out.
 */
package telredex.photo.video.gallery.telredex.fullscreenimage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.utils.CustomViewPager;

import java.io.File;
import java.util.ArrayList;

import pager.ImagePagerAdapter;
import model.MediaItem;

public class FullScreenImageActivity extends BaseActivity {
    int itemCount;
    ImagePagerAdapter pagerAdapter;
    ArrayList<MediaItem> items;
    private int position;
    private LinearLayout adContainer;
    RelativeLayout adPlaceholder;

    RelativeLayout mainLinear;
    Toolbar toolbar;
    CustomViewPager viewPager;
    int initialPage = 1;

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);

        // The title comes from the page chosen by setCurrentItem, so this must run after the pager
        // is filled.
        if (items != null) {
            File file = new File(this.items.get(this.viewPager.getCurrentItem()).getMediaPath());
            getSupportActionBar().setTitle(file.getName());
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();
    }

    /**
     * Builds a native ad request. On success UnifiedAdLoadedHandler fills adContainer and hides
     * placeHolder; on failure NativeAdListener hides placeHolder. Results arrive later through
     * those callbacks.
     */
    public void loadNativeAd(final LinearLayout adContainer, final RelativeLayout placeHolder) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_native_id));
        builder.forUnifiedNativeAd(new UnifiedAdLoadedHandler(this, placeHolder, adContainer));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new NativeAdListener(this, placeHolder));

        AdLoader adLoader = builder.build();
        AdRequest.Builder request = new AdRequest.Builder();
        adLoader.loadAd(request.build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_full_screen_view);
        ButterKnife.bind(this);

        // Looked up by id, because they are not among the fields that the view binding fills.
        adPlaceholder = (RelativeLayout) findViewById(R.id.ad_placeholder);
        adContainer = (LinearLayout) findViewById(R.id.ad_container);

        loadNativeAd(adContainer, adPlaceholder);

        // Without extras the pager gets no adapter or items, but the page listener is still
        // attached below.
        if (getIntent().getExtras() != null) {
            items = getIntent().getParcelableArrayListExtra("object");
            // Defaults to the first page when the intent carries no position.
            position = getIntent().getIntExtra("position", 0);

            pagerAdapter = new ImagePagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);

            if (items != null) {
                itemCount = items.size();
                pagerAdapter.setItems(items);
                viewPager.setCurrentItem(position);
                setupToolbar();
            }
        }
        // Added after the initial setCurrentItem, so the first title comes from setupToolbar
        // rather than from this listener.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void toggleToolbar() {
        if (getSupportActionBar().isShowing()) {
            // Hiding slides the toolbar up by its own height with acceleration; showing slides it
            // back to zero with deceleration. Each branch also hides or shows the action bar so
            // isShowing matches on the next toggle.
            toolbar.animate().translationY(-toolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2.0f)).start();
            getSupportActionBar().hide();
            return;
        }
        toolbar.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator(2.0f)).start();
        getSupportActionBar().show();
    }
}
