/*
 * Parses the settings JSON from the server into static AppSettings fields. After 5000 ms it routes
 * the splash to LetsGoActivity when the flag is true, and to SecondActivity otherwise. Every
 * object in the "setting" array overwrites the same fields, so with several entries the last one
 * wins. An empty array leaves AppSettings unchanged and routes on its current flag.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.os.Handler;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SettingsResponseListener implements Response.Listener<String> {
    final SplashActivity activity;

    SettingsResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("setting");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject settingsData = jsonArray.getJSONObject(i);

                // getString and getBoolean throw JSONException for a missing key. Fields set
                // before that key keep their new values, the rest are skipped, and control jumps
                // to the catch.
                AppSettings.packageName = settingsData.getString("packagename");
                AppSettings.flag = settingsData.getBoolean("flag");

                AppSettings.fbAppId = settingsData.getString("fb_app_id_in");
                AppSettings.fbNativeId = settingsData.getString("fb_native_in");
                AppSettings.fbBanner = settingsData.getString("fb_banner");
                AppSettings.fbInit = settingsData.getString("fb_init");

                AppSettings.versionCode = settingsData.getString("version_code");
                AppSettings.whatsNew = settingsData.getString("whatsnew_in");
                AppSettings.newPackage = settingsData.getString("new_package");
            }
            // Both branches wait 5000 ms. A JSON error goes on to SecondActivity, as flag false
            // does.
            if (AppSettings.flag) {
                // new Handler() binds to the calling thread's looper. Volley delivers responses on
                // the main thread, so the runnable runs there.
                Handler handler = new Handler();
                handler.postDelayed(new OpenLetsGoRunnable(this), 5000);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new OpenSecondActivityRunnable(this), 5000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new Handler().postDelayed(new OpenSecondActivityRunnable(this), 5000);
        }
    }
}
