/*
 * Keeps the vault's settings in a PreferenceHelper under fixed keys, mirrors whether a security
 * question exists in the static securityQuestionSet, and counts the hidden files by listing each
 * vault folder. onCreate must run before any getter, because it sets the singleton instance and
 * the helper. The Volley queue is built on first use and shared by every request added through
 * addToRequestQueue.
 */
package telredex.photo.video.gallery.telredex.app;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.File;

import app.ui.FileUtils;
import prefs.PreferenceHelper;

/**
 * The application: the vault's stored pattern, security question and hint flag, the hidden counts,
 * and the one Volley request queue.
 */
public class CalcApp extends Application {
    public static final String TAG = CalcApp.class.getSimpleName();

    /**
     * Set in onCreate from the stored question and refreshed by setSecurityQuestion, so it tracks
     * the saved value without a preference read.
     */
    public static boolean securityQuestionSet;
    public static boolean forgotPassword;
    public static boolean changingPassword;

    private static CalcApp instance;

    private PreferenceHelper preferenceHelper;
    private RequestQueue requestQueue;

    public static synchronized CalcApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        preferenceHelper = new PreferenceHelper(this);
        securityQuestionSet = !getSecurityQuestion().isEmpty();
    }

    public String getPattern() {
        return preferenceHelper.getString("pattern");
    }

    public void setPattern(String pattern) {
        preferenceHelper.putString("pattern", pattern);
    }

    public String getSecurityQuestion() {
        return preferenceHelper.getString("security_question");
    }

    public void setSecurityQuestion(String question) {
        preferenceHelper.putString("security_question", question);
        // Both null and "" count as not set.
        securityQuestionSet = !TextUtils.isEmpty(question);
    }

    public String getSecurityAnswer() {
        return preferenceHelper.getString("security_answer");
    }

    public void setSecurityAnswer(String answer) {
        preferenceHelper.putString("security_answer", answer);
    }

    public void setEmail(String email) {
        preferenceHelper.putString("email", email);
    }

    public boolean shouldShowHint() {
        return preferenceHelper.getBoolean("show_hint", true);
    }

    public void setShowHint(boolean showHint) {
        preferenceHelper.putBoolean("show_hint", showHint);
    }

    public int getImageCount() {
        return countFiles(StoragePaths.hiddenImageDir);
    }

    public int getVideoCount() {
        return countFiles(StoragePaths.hiddenVideoDir);
    }

    public int getAudioCount() {
        return countFiles(StoragePaths.hiddenAudioDir);
    }

    public int getFileCount() {
        return countFiles(StoragePaths.hiddenFilesDir);
    }

    /**
     * listFiles gives null for a missing or unreadable folder, which counts as 0. Subfolders are
     * counted like files.
     */
    private static int countFiles(String dir) {
        File[] files = new File(dir).listFiles();
        return files == null ? 0 : files.length;
    }

    public String formatFileSize(long size) {
        return FileUtils.formatFileSize(size);
    }

    public RequestQueue getRequestQueue() {
        // Built with the application context, so the queue does not hold on to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to TAG, so every request carries a tag to cancel it by.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }
}
