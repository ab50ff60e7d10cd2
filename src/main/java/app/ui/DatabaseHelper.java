/*
 * Keeps the app's SQLite database, stored as a file named gallery under AppState's gallery path,
 * with a favorite table and a hide table. Favorites are keyed by media store id, which the table
 * holds unique, so inserting the same id twice adds no second row. getFavorites rebuilds MediaItem
 * objects from the rows and deletes rows whose file has gone. Hidden rows record the old path,
 * which is unique ignoring case, together with the new path.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.MediaItem;

import java.io.File;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	final private String favoriteTableSql = "CREATE TABLE favorite(_id INTEGER PRIMARY KEY AUTOINCREMENT,media_id INTEGER UNIQUE,media_type INTEGER,datetaken INTEGER,bucket_id TEXT,bucket_display_name TEXT,_data TEXT)";
	final private String hideTableSql = "CREATE TABLE hide(_id INTEGER PRIMARY KEY AUTOINCREMENT,media_id INTEGER,media_type INTEGER,datetaken INTEGER,bucket_id TEXT,bucket_display_name TEXT,_data TEXT UNIQUE COLLATE NOCASE,new_data TEXT)";

	public DatabaseHelper(Context context) {
		// Version 1 with no upgrade steps; reading AppState.galleryPathWithSlash runs AppState's
		// static initializer first, so the path is set here.
		super(context, AppState.galleryPathWithSlash + "gallery", null, 1);
	}

	// Returns null when the favorite table has no rows; missing files are removed from it
	public ArrayList<MediaItem> getFavorites() {
		ArrayList favs = new ArrayList();
		try {
			// Descending _id puts the most recently added favorite first.
			Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM favorite ORDER BY _id DESC", null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					if (new File(cursor.getString(cursor.getColumnIndex("_data"))).exists()) {
						MediaItem media = new MediaItem();
						media.setMediaId(cursor.getInt(cursor.getColumnIndex("media_id")));
						media.setMediaType(cursor.getInt(cursor.getColumnIndex("media_type")));
						media.setDateText("");
						media.setDateTaken(cursor.getLong(cursor.getColumnIndex("datetaken")));
						media.setBucketId(cursor.getString(cursor.getColumnIndex("bucket_id")));
						// Each favorite is labelled with the Favorite bucket name and an empty
						// date text, so the album built from these rows shows under that name.
						media.setBucketName("Favorite");
						media.setMediaPath(cursor.getString(cursor.getColumnIndex("_data")));
						favs.add(media);
					} else {
						// A row whose file no longer exists is deleted from the table instead of
						// being returned.
						removeFavorite(cursor.getInt(cursor.getColumnIndex("media_id")));
					}
					cursor.moveToNext();
				}
				cursor.close();
				return favs;
			}
			cursor.close();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			// On an error the favorites gathered so far are returned, possibly an empty list but
			// not null.
			return favs;
		}
	}

	/**
	 * Runs once, when the database file is first created; both tables are made in the same call.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(hideTableSql);
		db.execSQL(favoriteTableSql);
	}


	public void addFavorite(MediaItem item) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("media_id", item.getMediaId());
		values.put("media_type", item.getMediaType());
		values.put("datetaken", item.getDateTaken());
		values.put("bucket_id", item.getBucketId());
		values.put("bucket_display_name", item.getBucketName());
		values.put("_data", item.getMediaPath());
		db.insert("favorite", null, values);
		db.close();
	}

	public void addHidden(MediaItem item, String newPath) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("media_id", item.getMediaId());
		values.put("media_type", item.getMediaType());
		values.put("datetaken", item.getDateTaken());
		values.put("bucket_id", item.getBucketId());
		values.put("bucket_display_name", item.getBucketName());
		values.put("_data", item.getMediaPath());
		values.put("new_data", newPath);
		db.insert("hide", null, values);
		db.close();
	}

	public boolean isFavorite(int pid) {
		try {
			Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM favorite WHERE media_id=" + pid, null);
			boolean found = cursor.moveToFirst();
			cursor.close();
			return found;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void removeFavorite(int idd) {
		getWritableDatabase().delete("favorite", "media_id=" + idd, null);
	}
}
