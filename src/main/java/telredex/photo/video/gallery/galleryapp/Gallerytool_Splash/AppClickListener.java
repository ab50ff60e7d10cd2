/*
 * Opens the store link of one app entry when its grid cell is tapped, or shows a long toast when
 * no installed app can handle the view intent.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class AppClickListener implements View.OnClickListener {
    final AppsAdapter adapter;
    final int position;

    AppClickListener(AppsAdapter appsAdapter, int position) {
        this.adapter = appsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The item is looked up by the stored position at click time, in the same list object
            // the adapter holds.
            intent.setData(Uri.parse(adapter.items.get(position).getLink()));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
