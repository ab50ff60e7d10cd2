/*
 * WebViewClient for WebActivity that keeps http and https pages inside the WebView and hands any
 * other scheme to an outside app through a view intent. Load errors are shown as a short toast
 * with the system's description.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebActivityClient extends WebViewClient {
    final WebActivity activity;

    WebActivityClient(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself, and false lets it load as
        // usual. The prefix checks are case-sensitive, so "HTTP:" is sent to an outside app.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles this scheme; the page stays as it is.
            }
            return true;
        } else {
            return false;
        }
    }
}
