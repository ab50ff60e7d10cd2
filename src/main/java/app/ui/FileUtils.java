/*
 * Static helpers for the gallery. loadMedia fills AppState.allMedia from the media store.
 * loadAlbums then groups that list by bucket into AppState.albums and AppState.albumGrid, so
 * loadMedia must run first. Other helpers rename, delete, copy, scan, share and open files; rename
 * and delete also update or remove the media store row matching the item's _id. The rest build the
 * album info dialog and compute popup coordinates. copyFile keeps its buffer and stream in static
 * fields.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import model.Folder;
import telredex.photo.video.gallery.galleryapp.R;
import model.MediaItem;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public class FileUtils {
	private static int bufferSize = 0x100000; // 1048576
	private static byte[] copyBuffer;
	private static int chunkSize;
	private static int bytesAvailable;
	private static int bytesRead;
	private static FileInputStream copyInput;
	
	public static float dpToPixels(Context ctx, float dp) {
		return dp * ctx.getResources().getDisplayMetrics().density;
	}

	
	/**
	 * Substrings are matched case-sensitively in a fixed order and the first match wins, so a name
	 * containing both Camera and Favorite gets the camera icon; a name that matches nothing gets
	 * the folder icon.
	 */
	public static int albumIconResId(String albumName) {
		if (albumName.contains("Camera")) {
			return R.drawable.ic_camera;
		} else if (albumName.contains("Favorite")) {
			return R.drawable.ic_favorite;
		} else if (albumName.contains("WhatsApp")) {
			return R.drawable.ic_whatsapp;
		} else if (albumName.contains("facebook")) {
			return R.drawable.ic_facebook;
		} else if (albumName.contains("hike")) {
			return R.drawable.ic_hike;
		} else if (albumName.contains("Instagram")) {
			return R.drawable.ic_instagram;
		} else if (albumName.contains("Skype")) {
			return R.drawable.ic_skype;
		} else if (albumName.contains("Twitter")) {
			return R.drawable.ic_twitter;
		} else {
			return R.drawable.ic_folder;
		}
	}

	/**
	 * Creates Pictures and then its Gallery child, one level at a time, when they are absent, and
	 * returns the Gallery directory.
	 */
	public static File getGalleryDirectory() {
		File externalStorage = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), Environment.DIRECTORY_PICTURES);
		if (!externalStorage.exists()) {
			externalStorage.mkdir();
		}
		File gallery = new File(externalStorage, "Gallery");
		if (!gallery.exists()) {
			gallery.mkdir();
		}
		return gallery;
	}
	
	public static String formatFileSize(long bytes) {
		// Zero or negative sizes return a bare "0" with no unit, because log10 has no finite value
		// there.
		if (bytes <= 0) {
			return "0";
		}
		// digitGroups is the power of 1024 at or below the size: 1536 bytes gives
		// log10(1536)/log10(1024) ≈ 1.06, so group 1 and "1.5 KB".
		int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
		return new DecimalFormat("###0.##").format(bytes / Math.pow(1024, digitGroups)) + " " + new String[] { "B", "KB", "MB", "GB", "TB" }[digitGroups];
	}

	/**
	 * Renames the file within its parent directory. Returns the new absolute path, or null when
	 * the source is missing, the target already exists, or renameTo fails. On success the media
	 * store row with the item's id gets the new path.
	 */
	public static String renameMedia(Context context, MediaItem media, String newName) {
		File file = new File(media.getMediaPath());
		File file2 = new File(file.getParent() + File.separator + newName);
		if (file.exists() && !file2.exists()) {
			if (file.renameTo(file2) && file2.exists()) {
				ContentValues cv = new ContentValues();
				cv.put(MediaStore.Files.FileColumns.DATA, file2.getAbsolutePath());
				context.getContentResolver().update(MediaStore.Files.getContentUri("external"), cv, "_id=" + media.getMediaId(), null);
				Toast.makeText(context, "Rename successfully", Toast.LENGTH_SHORT).show();
				return file2.getAbsolutePath();
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Builds one Folder per distinct bucket in allMedia, in first-seen order, counting each bucket
	 * with its own media store query. The first item seen in a bucket supplies the folder's cover
	 * path and type; since loadMedia sorts by date taken descending, that is the newest item.
	 */
	public static void loadAlbums(Context ctx) {
		Uri uri = MediaStore.Files.getContentUri("external");
		String[] projection = new String[] { MediaStore.Files.FileColumns.MEDIA_TYPE, "bucket_id" };
		AppState.albums.clear();
		AppState.albumGrid.clear();
		HashSet buckets = new HashSet();

		for (MediaItem item : AppState.allMedia) {
			if (!buckets.contains(item.getBucketId())) {
				try {
					Cursor cursor = ctx.getContentResolver().query(uri, projection,
							"(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
									+ MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")" + " AND "
									+ "bucket_id" + "='" + item.getBucketId() + "'", null, null);
					AppState.albums.add(
							new Folder(item.getBucketId(), item.getBucketName(), item.getMediaPath(), cursor.getCount(), item.getMediaType()));
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The bucket id is recorded even when its query throws, so later items of that
				// bucket are not retried.
				buckets.add(item.getBucketId());
			}
		}

		// Sorting happens before the Favorite folder is inserted, so that folder stays at index 0.
		Collections.sort(AppState.albums, new FileNameComparator());

		DatabaseHelper gallery = new DatabaseHelper(ctx);
		try {
			ArrayList faves = gallery.getFavorites();
			if (faves != null && !faves.isEmpty()) {
				MediaItem firstFav = (MediaItem) faves.get(0);
				if (firstFav != null) {
					// The Favorite folder takes the newest favorite as its cover and counts only
					// favorites whose files still exist.
					AppState.albums.add(0, new Folder(firstFav.getBucketId(), firstFav.getBucketName(), firstFav.getMediaPath(), faves.size(), firstFav.getMediaType()));
				}
				faves.clear();
			}
			gallery.close();
			// A null entry is inserted before every fourth album after the first
			for (int i = 0; i < AppState.albums.size(); i++) {
				// The null slots fall at grid indices 4, 9, 14 and so on; six albums A to F give A
				// B C D null E F.
				if (i % 4 == 0 && i != 0) {
					AppState.albumGrid.add(null);
				}
				AppState.albumGrid.add(AppState.albums.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
			gallery.close();
		} catch (Throwable th) {
			gallery.close();
			throw th;
		}
	}

	/**
	 * Adds up the on-disk length of each allMedia item in the folder's bucket, with missing files
	 * counting as 0 bytes. Then shows a dialog with the folder's name, total size, count and the
	 * parent directory of its cover path.
	 */
	public static void showAlbumInfo(Context ctx, Folder folder) {
		try {
			Iterator it = AppState.allMedia.iterator();
			long totalSize = 0;
			while (it.hasNext()) {
				MediaItem item = (MediaItem) it.next();
				if (item.getBucketId().equals(folder.getBucketId())) {
					totalSize += new File(item.getMediaPath()).length();
				}
			}
			final Dialog dialog = new Dialog(ctx, 2131755212);
			dialog.setContentView(R.layout.dialog_album_info);
			((TextView) dialog.findViewById(R.id.albumName)).setText(folder.getName());
			((TextView) dialog.findViewById(R.id.albumSize)).setText(formatFileSize(totalSize));
			((TextView) dialog.findViewById(R.id.count)).setText(String.valueOf(folder.getCount()));
			((TextView) dialog.findViewById(R.id.albumPath)).setText(new File(folder.getPath()).getParent());
			dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogCloseListener(dialog));
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On API 19 and later the scan is requested by broadcasting the file URI; older versions
	 * connect to the scanner directly and ignore its completion callback.
	 */
	public static void scanFile(Context context, File file) {
		if (Build.VERSION.SDK_INT >= 19) {
			Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			scanFileIntent.setData(Uri.fromFile(file));
			context.sendBroadcast(scanFileIntent);
			return;
		}
		MediaScannerConnection.scanFile(context, new String[] { file.toString() }, null, new NoOpScanListener());
	}

	/**
	 * On API 24 and later the file is exposed through the FileProvider authority "package name +
	 * .provider", since plain file URIs may not leave the app there. Earlier versions pass a file
	 * URI. Failures, such as having no player installed, are only printed.
	 */
	@SuppressLint("WrongConstant")
	public static void openVideo(Context ctx, String path) {
		try {
			Uri uri;
			Intent intent;
			if (Build.VERSION.SDK_INT >= 24) {
				File f = new File(path);
				intent = new Intent(Intent.ACTION_VIEW);
				// Lets the viewer read the content URI.
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				uri = FileProvider.getUriForFile(ctx,
						ctx.getPackageName() + ".provider", f);
				intent.setDataAndType(uri, "video/*");
				ctx.startActivity(intent);
				return;
			}
			File file = new File(path);
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "video/*");
			ctx.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("WrongConstant")
	public static void shareImages(Context ctx, ArrayList<Uri> imageUris) {
		if (imageUris != null) {
			Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
			intent.setType("image/*");
			intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		}
	}

	/**
	 * Returns false without touching the media store when the file does not exist.
	 */
	public static boolean deleteMedia(Context context, MediaItem media) {
		File file = new File(media.getMediaPath());
		if (file.exists()) {
			context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_id=" + media.getMediaId(), null);
			// The resolver delete may already have removed the file, in which case the result is
			// true without calling delete.
			return !file.exists() || file.delete();
		} else {
			return false;
		}
	}

	/**
	 * Returns true once dst holds a full copy of src, and false when both paths resolve to the
	 * same file or any step throws.
	 */
	public static boolean copyFile(String src, String dst) {
		DataOutputStream outputStream = null;
		try {
			File srcFile = new File(src);
			// Opening the output empties it, so a file is never copied onto itself.
			if (srcFile.getCanonicalPath().equals(new File(dst).getCanonicalPath())) {
				return false;
			}
			outputStream = new DataOutputStream(new FileOutputStream(new File(dst)));
			copyInput = new FileInputStream(srcFile);
			// Each chunk is the smaller of the available count and the buffer size, and the buffer
			// is sized from the first chunk. A 2.5 MiB file reads 1 MiB, 1 MiB, then 0.5 MiB; then
			// available is 0, the zero-length read returns 0, and the loop ends. An empty file
			// yields an empty copy and true.
			bytesAvailable = copyInput.available();
			chunkSize = Math.min(bytesAvailable, bufferSize);
			copyBuffer = new byte[chunkSize];
			bytesRead = copyInput.read(copyBuffer, 0, chunkSize);
			while (bytesRead > 0) {
				outputStream.write(copyBuffer, 0, bytesRead);
				bytesAvailable = copyInput.available();
				chunkSize = Math.min(bytesAvailable, bufferSize);
				bytesRead = copyInput.read(copyBuffer, 0, chunkSize);
			}
			copyInput.close();
			outputStream.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// A failed open, read or write may leave the streams open; they are closed here.
			try {
				if (outputStream != null) outputStream.close();
				if (copyInput != null) copyInput.close();
			} catch (Exception ignored) {
			}
			return false;
		}
	}

	/**
	 * Pins the popup to the screen's right edge, placing it below the anchor when it fits and
	 * above it otherwise. With a screen height of 1920 and an anchor at 1700 that is 100 tall, 120
	 * pixels remain below, so a 300-pixel popup goes at y 1400.
	 */
	public static int[] computePopupPosition(View anchor, View contentView) {
		int[] xy = new int[2];
		int[] anchorLoc = new int[2];
		anchor.getLocationOnScreen(anchorLoc);
		int anchorHeight = anchor.getHeight();
		int screenWidth = ((WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		int screenHeight = ((WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
		// measure(0, 0) passes UNSPECIFIED in both directions, so the content reports its natural
		// size.
		contentView.measure(0, 0);
		int popupHeight = contentView.getMeasuredHeight();
		int popupWidth = contentView.getMeasuredWidth();
		Boolean onTop = null;
		if ((screenHeight - anchorLoc[1]) - anchorHeight < popupHeight) {
			onTop = Boolean.valueOf(true);
		}
		if (onTop != null) {
			xy[0] = screenWidth - popupWidth;
			xy[1] = anchorLoc[1] - popupHeight;
		} else {
			xy[0] = screenWidth - popupWidth;
			xy[1] = anchorLoc[1] + anchorHeight;
		}
		return xy;
	}

	/**
	 * Replaces allMedia with each image and video in the media store whose file exists, newest
	 * first by date taken, with each date formatted as "dd MMM yyyy".
	 */
	public static void loadMedia(Context ctx) {
		String[] projection = new String[] { MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE, "datetaken",
				"bucket_id", "bucket_display_name" };

		Cursor cursor = ctx.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, null, "datetaken DESC");
		try {
			// The list is cleared only when the query returns rows, so an empty result keeps the
			// previous contents.
			if (cursor.moveToFirst()) {
				AppState.allMedia.clear();
				Calendar cal = Calendar.getInstance();
				while (!cursor.isAfterLast()) {
					if (new File(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))).exists()) {
						long timeMillis = cursor.getLong(cursor.getColumnIndex("datetaken"));
						cal.setTimeInMillis(timeMillis);
						AppState.allMedia.add(new MediaItem(cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)), cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)), timeMillis, DateFormat.format("dd MMM yyyy", cal).toString(), cursor.getString(cursor.getColumnIndex("bucket_id")), cursor.getString(cursor.getColumnIndex("bucket_display_name")), cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))));
					}
					cursor.moveToNext();
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			cursor.close();
		} catch (Throwable th) {
			cursor.close();
			throw th;
		}
	}
}
