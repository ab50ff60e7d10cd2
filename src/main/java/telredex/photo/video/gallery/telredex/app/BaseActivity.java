/*
 * Base activity that wraps its context for Calligraphy fonts and offers background tasks that
 * build media lists. Two tasks query the system media store for audio and video under the external
 * storage root, and three list the hidden Files, Video and Audio folders from StoragePaths. Each
 * task builds its list in doInBackground and then, on the main thread, passes it to its public
 * listener field, which callers must set before execute for the result to be delivered. The tasks
 * are inner classes, so each needs an enclosing activity instance.
 */
package telredex.photo.video.gallery.telredex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import listener.AudioLoadListener;
import listener.AudioQueryListener;
import listener.FileLoadListener;
import listener.VideoLoadListener;
import listener.VideoQueryListener;

import model.AudioItem;
import model.FileItem;
import model.VideoItem;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    /**
     * Written by LoadAudioTask on its worker thread and replaced with a new list on every run.
     */
    ArrayList<AudioItem> audioFiles;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts when layouts are inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public class LoadAudioTask extends AsyncTask<Void, Void, ArrayList<AudioItem>> {

        public AudioQueryListener listener;

        @Override
        protected ArrayList<AudioItem> doInBackground(Void... voids) {
            // Assigns the shared field as well as returning the list, so the activity keeps the
            // last audio result.
            audioFiles = new ArrayList<AudioItem>();
            Cursor cursor = getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            // A null cursor, or one with no rows, skips the loop and yields an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                int pathColumn = cursor
                        .getColumnIndex(MediaStore.Audio.Media.DATA);
                int dateColumn = cursor
                        .getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED);
                do {
                    String audioPath = cursor.getString(pathColumn);
                    // This is a substring test against the storage root: with root
                    // /storage/emulated/0, /storage/emulated/0/Music/a.mp3 is kept and a path on
                    // another volume is dropped.
                    if (audioPath.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        AudioItem audioItem = new AudioItem(audioPath, cursor.getLong(dateColumn));
                        audioFiles.add(audioItem);
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null)
                cursor.close();
            return audioFiles;
        }

        @Override
        protected void onPostExecute(ArrayList<AudioItem> audioItems) {
            super.onPostExecute(audioItems);
            // Without a listener the result is dropped, though audioFiles still holds it.
            if (listener != null)
                listener.onAudioQueried(audioItems);
        }
    }


    public class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<VideoItem>> {

        public VideoQueryListener listener;

        @Override
        protected ArrayList<VideoItem> doInBackground(Void... voids) {
            ArrayList<VideoItem> files = new ArrayList<>();

            // Only the path and the modification date are requested, the two values VideoItem
            // takes here.
            String[] proj = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_MODIFIED};
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
            try {
                // A null cursor or an empty result throws on the reads below; the catch logs it
                // and the method returns what was collected, which is empty in both cases.
                cursor.moveToFirst();
                do {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    // The date is read as text here, unlike the long date that the hidden-video
                    // task passes.
                    String date = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    if (path.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        files.add(new VideoItem(path, date));
                    }
                } while (cursor.moveToNext());
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Closes the cursor on failure, since the close inside the try block was skipped.
                if (cursor != null)
                    cursor.close();
            }
            return files;
        }

        @Override
        protected void onPostExecute(ArrayList<VideoItem> videoItems) {
            super.onPostExecute(videoItems);
            if (listener != null)
                listener.onVideosQueried(videoItems);
        }
    }


    public class LoadHiddenFilesTask extends AsyncTask<Void, Void, ArrayList<FileItem>> {
        public FileLoadListener listener;

        @Override
        protected ArrayList<FileItem> doInBackground(Void... voids) {
            ArrayList<FileItem> files = new ArrayList<>();
            File hiddenDir = new File(StoragePaths.hiddenFilesDir);
            // A missing folder yields null rather than an empty list, so the listener must handle
            // null; an existing empty folder yields an empty list.
            if (!hiddenDir.exists())
                return null;
            File[] hiddenFiles = hiddenDir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read.
            if (hiddenFiles == null)
                return null;
            for (File f : hiddenFiles) {
                Log.e("PATH", "" + f.getAbsolutePath());
                // A failing FileItem constructor skips only that file; the rest are still added.
                try {
                    files.add(new FileItem(f.getAbsolutePath(), f.lastModified()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return files;
        }

        @Override
        protected void onPostExecute(ArrayList<FileItem> fileItems) {
            super.onPostExecute(fileItems);
            // Runs on the main thread after doInBackground; fileItems may be null as described
            // above.
            if (listener != null)
                listener.onHiddenFilesLoaded(fileItems);
        }
    }

    public class LoadHiddenVideoTask extends AsyncTask<Void, Void, ArrayList<VideoItem>> {
        public VideoLoadListener listener;

        @Override
        protected ArrayList<VideoItem> doInBackground(Void... voids) {
            ArrayList<VideoItem> files = new ArrayList<>();
            File hiddenDir = new File(StoragePaths.hiddenVideoDir);
            // Same null-versus-empty rule as the hidden files task, here applied to the hidden
            // video folder.
            if (!hiddenDir.exists())
                return null;
            File[] hiddenFiles = hiddenDir.listFiles();
            if (hiddenFiles == null)
                return null;
            for (File f : hiddenFiles) {
                Log.e("PATH", "" + f.getAbsolutePath());
                try {
                    // Passes lastModified as a long, in milliseconds since the epoch.
                    files.add(new VideoItem(f.getAbsolutePath(), f.lastModified()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return files;
        }

        @Override
        protected void onPostExecute(ArrayList<VideoItem> videoItems) {
            super.onPostExecute(videoItems);
            if (listener != null)
                listener.onHiddenVideosLoaded(videoItems);
        }
    }

    public class LoadHiddenAudioTask extends AsyncTask<Void, Void, ArrayList<AudioItem>> {
        public AudioLoadListener listener;

        @Override
        protected ArrayList<AudioItem> doInBackground(Void... voids) {
            ArrayList<AudioItem> files = new ArrayList<>();
            File hiddenDir = new File(StoragePaths.hiddenAudioDir);
            // Null when the hidden audio folder is missing; an empty folder gives an empty list.
            if (!hiddenDir.exists())
                return null;
            File[] hiddenFiles = hiddenDir.listFiles();
            if (hiddenFiles == null)
                return null;
            for (File f : hiddenFiles) {
                Log.e("PATH", "" + f.getAbsolutePath());
                try {
                    files.add(new AudioItem(f.getAbsolutePath(), f.lastModified()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return files;
        }

        @Override
        protected void onPostExecute(ArrayList<AudioItem> audioItems) {
            super.onPostExecute(audioItems);
            // Delivers either null or a list to the listener, matching the cases in
            // doInBackground.
            if (listener != null)
                listener.onHiddenAudioLoaded(audioItems);
        }
    }
}
