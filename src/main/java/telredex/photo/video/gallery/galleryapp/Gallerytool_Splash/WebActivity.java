package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the page at AppSettings.webUrl; WebActivityClient keeps its links in the view.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebActivityClient(this));
        webView.loadUrl(AppSettings.webUrl);
    }
}
