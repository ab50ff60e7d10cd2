// Stand-in for Android's media provider, which Robolectric lacks (a MediaStore query answers null
// there). It answers the "media" authority's Files, Images, Video and Audio queries from the files
// really present on external storage, and carries out deletes and _data updates. The start and the
// tests register it with Robolectric.setupContentProvider; the app never does.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " media_type INTEGER, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
                + " _display_name TEXT, title TEXT, _size INTEGER, datetaken INTEGER,"
                + " date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Rescans external storage before every query, so files a test creates or deletes show up
        // at once; Android's provider sees only what its scanner reported.
        scan();
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts nothing and returns null, where Android's media provider adds a row and returns
        // its content URI; rows come only from scan().
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, whereas the real provider names the MIME type of the row or
        // directory.
        return null;
    }

    /** content://media/external/{file | images/media | video/media | audio/media} */
    private static String where(Uri uri, String selection) {
        String path = uri.getPath();
        String filter = null;
        if (path.contains("/images/")) {
            filter = "media_type=1";
        } else if (path.contains("/audio/")) {
            filter = "media_type=2";
        } else if (path.contains("/video/")) {
            filter = "media_type=3";
        }
        if (TextUtils.isEmpty(selection)) {
            return filter;
        }
        return filter == null ? selection : filter + " AND (" + selection + ")";
    }

    /** Like the media scanner: rows for new files, none for files that are gone; hidden folders are skipped. */
    private void scan() {
        Cursor cursor = db.query("files", new String[] {"_id", "_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            if (!new File(cursor.getString(1)).exists()) {
                db.delete("files", "_id=?", new String[] {cursor.getString(0)});
            }
        }
        cursor.close();
        scan(Environment.getExternalStorageDirectory());
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            Cursor cursor = db.query("files", new String[] {"_id"}, "_data=?", new String[] {file.getAbsolutePath()}, null, null, null);
            boolean known = cursor.moveToFirst();
            cursor.close();
            if (!known) {
                db.insert("files", null, row(file));
            }
        }
    }

    private static ContentValues row(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = mimeType(extension);
        int mediaType = 0;
        if (mimeType != null) {
            mediaType = mimeType.startsWith("image/") ? 1 : mimeType.startsWith("audio/") ? 2 : 3;
        }
        File parent = file.getParentFile();
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("media_type", mediaType);
        values.put("mime_type", mimeType);
        values.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", parent.getName());
        values.put("_display_name", name);
        values.put("title", dot < 0 ? name : name.substring(0, dot));
        values.put("_size", file.length());
        values.put("datetaken", file.lastModified());
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        return values;
    }

    private static String mimeType(String extension) {
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + extension;
            case "mp4":
            case "3gp":
            case "webm":
            case "mkv":
                return "video/" + extension;
            case "mp3":
                return "audio/mpeg";
            case "wav":
            case "ogg":
            case "aac":
            case "flac":
            case "m4a":
                return "audio/" + extension;
            default:
                return null;
        }
    }
}
