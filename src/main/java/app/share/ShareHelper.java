/*
 * Shares an image with a generated message. shareImage turns the path into a FileProvider content
 * URI and fills a send intent with the image, text and subject. It can pin the intent to an
 * installed app whose package starts with a given prefix, then opens a chooser for a result. The
 * text joins a randomly picked phrase, a folder name and a store link for this app's package.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import telredex.photo.video.gallery.galleryapp.R;

import java.io.File;
import java.util.List;

public class ShareHelper {

    public static File cachedFile = null;

    public static int randomInRange(int min, int max) {
        // Rounding min plus a uniform value in [0, max - min + 1) yields min to max + 1, and max +
        // 1 is clamped to max. For 0..3 the chances are 1/8, 1/4, 1/4 and 3/8.
        double range = max - min + 1;
        int rounded = Math.round((float) (min + Math.random() * range));
        return rounded >= max ? max : rounded;
    }

    public static String randomPrefix() {
        try {
            String[] items = {"A beautiful", "Cool", "An Awesome", "The best"};
            int positionIndex = randomInRange(0, items.length - 1);
            return items[positionIndex];
        } catch (Exception ex) {
            ex.printStackTrace();
            return "A beautiful";
        }
    }

    public static String buildMessage(Context context, String folderName) {
        return randomPrefix() + " application of \"" + folderName
                + "\" download from the following link: http://play.google.com/store/apps/details?id="
                + context.getPackageName();
    }

	@SuppressLint("WrongConstant")
    public static void shareImage(Activity context, String filePath, String message, String sharePackageName) {
        Intent share = new Intent(Intent.ACTION_SEND);
        try {
            File file = new File(filePath);
            // The authority must match a FileProvider declared for this app. A file outside its
            // configured paths makes this call throw, and the catch below then skips sharing.
            Uri bmpUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

            String type = "image/*";

            String shareMessage = "";
            shareMessage += buildMessage(context, message);
            message = shareMessage;
            shareMessage = "";
            shareMessage += context.getString(R.string.share_application_subject);

            String title = shareMessage;

            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.putExtra(Intent.EXTRA_TEXT, message);
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.setType(type);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            setPreferredPackage(context, share, sharePackageName);
            context.startActivityForResult(Intent.createChooser(share, "Share image by..."), 108);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setPreferredPackage(Context context, Intent share, String pkg) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> lst = pm.queryIntentActivities(share, 0);
        for (int i = 0; i < lst.size(); ++i) {
            Log.e("packageName:", "" +  lst.get(i).activityInfo.packageName.toLowerCase());
            // Only the installed package names are lowercased, not pkg, so a prefix containing
            // capitals never matches. With no match the intent stays open to every app in the
            // chooser.
            if (lst.get(i).activityInfo.packageName.toLowerCase().startsWith(pkg)) {
                share.setPackage(lst.get(i).activityInfo.packageName);
                break;
            }
        }
    }
}
