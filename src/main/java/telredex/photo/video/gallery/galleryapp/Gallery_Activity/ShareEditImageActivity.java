package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import app.share.ShareHelper;
import app.ui.FileUtils;
import telredex.photo.video.gallery.galleryapp.R;

import java.io.File;

/**
 * A creation (ShareHelper.cachedFile, set by the "Creation Images" list): shows it, shares it to
 * an app, deletes it after a confirmation, and holds a native ad slot.
 */
public class ShareEditImageActivity extends AppCompatActivity implements View.OnClickListener {
    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_edit_image);
        imageFile = ShareHelper.cachedFile;
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
        findViewById(R.id.share_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.share_delete).setOnClickListener(this);
        findViewById(R.id.share_whatsapp).setOnClickListener(this);
        loadNativeAd((LinearLayout) findViewById(R.id.share_ad_container), (RelativeLayout) findViewById(R.id.share_ad_placeholder));
    }

    public void loadNativeAd(LinearLayout adContainer, RelativeLayout placeholder) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAdBinder(this, placeholder, adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new NativeAdListener(this, placeholder));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The share button prefers WhatsApp; when it is not installed, the chooser offers every app
     * that takes a picture.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share_delete) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.share_delete_message)
                    .setPositiveButton(R.string.share_delete, new ShareDialogClickListener(this))
                    .setNegativeButton(R.string.share_cancel, new CancelDialogListener(this))
                    .show();
        } else if (id == R.id.share_whatsapp) {
            ShareHelper.shareImage(this, imageFile.getPath(), getString(R.string.app_name), "com.whatsapp");
        }
    }

    /**
     * Delete confirmed: the creation goes from storage and the media store, and the screen closes.
     */
    public void confirmDialogAction() {
        if (imageFile.delete()) {
            FileUtils.scanFile(this, imageFile);
        }
        finish();
    }
}
