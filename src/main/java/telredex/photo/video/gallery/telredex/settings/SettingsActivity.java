/*
 * Settings screen offering two actions, changing the password pattern and changing the security
 * question, while showing two kinds of ads. onCreate sets the content view and lets the
 * ButterKnife binding fill the view fields and click listeners. It then requests a native ad for
 * the ad container, initialises Appnext, loads an interstitial and sets up the toolbar. Row clicks
 * reach onClick through the binding's listeners, and onClick starts the matching activity and
 * shows the interstitial.
 */
package telredex.photo.video.gallery.telredex.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;
import telredex.photo.video.gallery.patternActivity.OldPatternActivity;

public class SettingsActivity extends BaseActivity {

    /**
     * SettingsActivity_ViewBinding fills these fields, which is why they are package-private. They
     * are null before ButterKnife.bind runs and again after unbind.
     */
    LinearLayout LLChangePassword, LLChangeQuestion;
    LinearLayout RLFeeds;
    CenterTitleToolbar toolbar;
    TextView txt1;
    TextView txt4;

    private LinearLayout adContainer;
    /**
     * Created in setupInterstitialAd during onCreate; onClick shows it for both actions.
     */
    private Interstitial interstitialAd;

    /**
     * Attaches one listener to each Appnext interstitial event, and each listener receives this
     * activity.
     */
    private void setupInterstitialAd() {
        interstitialAd = new Interstitial(this, getString(2131689524));
        interstitialAd.loadAd();

        interstitialAd.setOnAdLoadedCallback(new AppnextLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AppnextOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AppnextClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AppnextClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AppnextErrorListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Looked up in onCreate and handed to both native ad listeners, which hide it once the ad
     * loads or fails.
     */
    RelativeLayout placeholderLayout;

    /**
     * Builds a single AdLoader that carries two listeners. NativeAdLoadedListener renders a
     * returned ad into adContainer, and NativeAdListener handles failure; both hide
     * placeholderLayout. The video options are the builder's defaults.
     */
    public void loadNativeAd(final LinearLayout adContainer, RelativeLayout placeholderLayout) {

        AdLoader.Builder
                adLoaderBuilder =
                new AdLoader.Builder(this, getString(2131689518));
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this, placeholderLayout, adContainer));

        // Set ad options
        VideoOptions videoOptions =
                new VideoOptions.Builder().build();
        NativeAdOptions.Builder
                adOptions =
                new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adLoaderBuilder.withNativeAdOptions(adOptions.build());


        AdLoader adLoader =
                adLoaderBuilder
                        .withAdListener(new NativeAdListener(this, placeholderLayout))
                        .build();
        adLoader.loadAd(
                new AdRequest.Builder()
                        .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
        // A successful result for request 121 is consumed here
        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                return;
            }
        }
        // Every other result goes to the base class, including a non-OK result for request 121.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives clicks from the binding's debouncing listeners and dispatches on the view id. Any
     * id other than the two rows returns without action.
     */
    public void onClick(View view)  {
        switch (view.getId()) {
            default:
                return;
            case R.id.LLChangeQuestion:
                 {

                    // The question screen opens with the extra type=change, and this activity
                    // stays in the back stack.
                    startActivity(new Intent(SettingsActivity.this, SecurityQuestionActivity.class).putExtra("type", "change"));
                    interstitialAd.showAd();
                    return;
                }
            case R.id.LLChangePassword:
                CalcApp.changingPassword = true;
                Intent intent = new Intent(this, OldPatternActivity.class);
                // Unlike the question path, this path finishes the activity. If an
                // OldPatternActivity already exists in the task, CLEAR_TOP removes the activities
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                interstitialAd.showAd();
                finish();
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind and findViewById look views up. The
        // toolbar field is set only by the bind, so setupToolbar has to come after it.
        setContentView(2131492979);
        ButterKnife.bind(this);

        placeholderLayout = (RelativeLayout)findViewById(R.id.placeholder_layout);
        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        loadNativeAd(adContainer,placeholderLayout);
        // Appnext is initialised before setupInterstitialAd creates the Interstitial.
        Appnext.init(getApplicationContext());
        setupInterstitialAd();
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)  {
        // The up arrow enabled in setupToolbar finishes the screen. The item is still passed to
        // super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
