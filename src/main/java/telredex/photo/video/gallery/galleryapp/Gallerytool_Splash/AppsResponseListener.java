/*
 * Turns the server's JSON reply into AppItem entries and places them in LetsGoActivity's grid.
 * Each object in the "moreapp" array becomes one item appended to the activity's apps list. The
 * list is then shuffled, and a new AppsAdapter is attached together with the activity's layout
 * manager. A parse error is printed and stops the loop before any adapter is set, so items already
 * added stay in the list but this call attaches no adapter.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.util.Log;

import com.android.volley.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

class AppsResponseListener implements Response.Listener<String> {
    final LetsGoActivity activity;

    AppsResponseListener(LetsGoActivity letsGoActivity) {
        activity = letsGoActivity;
    }

    @Override
    public void onResponse(String response) {
        if (response != null) {
            try {
                Log.e("response", "===:" + response);
                // getJSONArray and getString throw when a key is missing, so one incomplete entry
                // ends the handling of the whole reply.
                JSONArray jSONArray = new JSONObject(response).getJSONArray("moreapp");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    String name = jSONObject.getString("appname");
                    String image = jSONObject.getString("appimage");
                    String link = jSONObject.getString("applink");
                    AppItem appItem = new AppItem();
                    appItem.setName(name);
                    appItem.setImage(image);
                    appItem.setLink(link);
                    activity.apps.add(appItem);

                    if (("https://play.google.com/store/apps/details?id=" + activity.getPackageName()).equalsIgnoreCase(link)) {
                        activity.apps.remove(i);
                    }

                }
                Collections.shuffle(activity.apps);
                activity.adapter = new AppsAdapter(activity, activity.apps);
                activity.appList.setLayoutManager(activity.layoutManager);
                activity.appList.setAdapter(activity.adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
