/*
 * Screen for setting, changing or checking a security question and answer; the intent's "type"
 * extra selects the mode. A spinner listener keeps selectedQuestion current. On submit, onClick
 * validates the question and answer. For "forgot_pass" it compares them with the stored pair and
 * opens FirstPatternActivity on a match; for any other type it stores them in CalcApp and calls
 * finishWithResult. For "change", onCreate preloads the saved answer and restores the saved
 * question's spinner position. The screen also loads a native ad and an Appnext interstitial that
 * only the "add" flow shows.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;
import telredex.photo.video.gallery.patternActivity.FirstPatternActivity;

public class SecurityQuestionActivity extends BaseActivity {
    Button btnSubmit;
    EditText etAnswer;

    RelativeLayout adContainer;
    AppCompatSpinner spinQuestions;
    String selectedQuestion;
    private String[] questions;
    CenterTitleToolbar toolbar;
    private String savedQuestion;
    int selectedIndex;
    private String questionType;
    private Interstitial interstitialAd;

    private void loadInterstitialAd() {
        // A new interstitial is built on each onCreate; finishWithResult shows it only for the
        // "add" type.
        interstitialAd = new Interstitial(this, getString(2131689524));
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();

        // Each callback class receives this activity.
        interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AdErrorListener(this));
    }

    private void finishWithResult() {
        // Only "change" and "add" close the screen here. "add" also opens
        // MainLockActivity and shows the interstitial. Any other type stays open with the result
        // set.
        setResult(RESULT_OK, new Intent());
        if (questionType == null || !questionType.equals("change")) {
            if (questionType == null || !questionType.equals("add")) {
                return;
            }
            finish();
            startActivity(new Intent(this, MainLockActivity.class));
            interstitialAd.showAd();
            return;
        }
        finish();
    }

    public void loadNativeAd(final LinearLayout linearLayout) {
        // One request: NativeAdLoadedListener handles the loaded ad, NativeAdListener handles ad
        // events, and the loaded ad goes into the given layout.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(2131689518));
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this, linearLayout));



        // Video options built with every setting left at its default.
        VideoOptions build = new VideoOptions.Builder().build();

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(build);
        adLoaderBuilder.withNativeAdOptions(optionsBuilder.build());

        adLoaderBuilder.withAdListener(new NativeAdListener(this));
        adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
    }

    public void onClick() {
        Toast toast;

        // The checks run in order and the first failing one picks the toast; the spinner's prompt
        // entry counts as no selection only when the text matches exactly.
        if (selectedQuestion == null || selectedQuestion.equals("Select Your Question")) {
            toast = Toast.makeText(this, "Please select security question", Toast.LENGTH_SHORT);
        } else if (etAnswer.getText().toString().isEmpty()) {
            toast = Toast.makeText(this, "Please enter security answer", Toast.LENGTH_SHORT);
        } else if (questionType == null || !questionType.equals("forgot_pass")) {
            Log.e("FORGOT_PASS",":====forgot_pass");
            CalcApp.getInstance().setSecurityQuestion(selectedQuestion);
            CalcApp.getInstance().setSecurityAnswer(etAnswer.getText().toString());
            finishWithResult();
            return;
        } else if (!selectedQuestion.equalsIgnoreCase(CalcApp.getInstance().getSecurityQuestion())) {
            toast = Toast.makeText(this, "Security question is incorrect!", Toast.LENGTH_SHORT);
        } else {
            if (etAnswer.getText().toString().equalsIgnoreCase(CalcApp.getInstance().getSecurityAnswer())) {
                CalcApp.forgotPassword = true;
                startActivity(new Intent(this, FirstPatternActivity.class));
                setResult(RESULT_OK);
                finish();
                return;
            }
            toast = Toast.makeText(this, "Security answer is incorrect!", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492907);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Security Question");

        adContainer = (RelativeLayout) findViewById(2131296551);
        loadNativeAd((LinearLayout) findViewById(2131296550));
        // Appnext is initialised before loadInterstitialAd builds the Interstitial.
        Appnext.init(getApplicationContext());
        loadInterstitialAd();
        // Without extras questionType stays null, which the submit path treats as a plain save.
        if (getIntent().getExtras() != null) {
            questionType = getIntent().getStringExtra("type");
        }
        // The listener is attached before the "change" block, so the posted restore also sets
        // selectedQuestion through it.
        spinQuestions.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        if (questionType != null && questionType.equals("change")) {
            questions = getResources().getStringArray(2130903042);
            savedQuestion = CalcApp.getInstance().getSecurityQuestion();
            etAnswer.setText(CalcApp.getInstance().getSecurityAnswer());
            int i = 0;
            // A linear search for the saved question leaves selectedIndex at its position, e.g. a
            // match at index 3 posts a restore to 3. If nothing matches, the method returns and
            // the spinner keeps its default entry.
            while (true) {
                String[] strArr = questions;
                if (i < strArr.length) {
                    selectedIndex = i;
                    if (savedQuestion.equals(strArr[i])) {
                        // Posting defers setSelection until the spinner's queued messages run,
                        // instead of setting it during onCreate.
                        spinQuestions.post(new RestoreSelectionRunnable(this));
                        break;
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home button calls finish without calling setResult itself.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
