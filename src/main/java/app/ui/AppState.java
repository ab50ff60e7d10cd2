package app.ui;

import android.os.Environment;

import model.Folder;
import model.MediaItem;

import java.util.ArrayList;

/**
 * Process-wide state. loadMedia fills allMedia, and loadAlbums fills albums and albumGrid, where
 * albumGrid can hold null spacers.
 */
public class AppState {
	public static ArrayList<Folder> albums = new ArrayList<Folder>();
	public static ArrayList<Folder> albumGrid = new ArrayList<Folder>();
	public static ArrayList<MediaItem> allMedia = new ArrayList<MediaItem>();
	public static String galleryPathWithSlash = null;
	public static String galleryDir = null;
	public static ArrayList<MediaItem> favorites = new ArrayList<MediaItem>();
	/** The open album's media, which the album screen fills and the viewer pages over. */
	public static ArrayList<MediaItem> items = new ArrayList<MediaItem>();
	/** Set when the open album is the Favorite album, whose media come from the favorite table. */
	public static boolean isFavorite = false;
	public static String albumNameKey = "INT_albumName";
	public static String bucketIdKey = "INT_bucketId";
	public static String positionKey = "INT_position";
	public static boolean selectionMode = false;

	static {
		// Runs once at class load. galleryPathWithSlash is also the prefix for the DatabaseHelper
		// database file.
		galleryDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gallery";
		galleryPathWithSlash = galleryDir + "/";
	}
}
