/*
 * Holds one picker entry's bucket name, file path, date taken and size in final fields.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

class MediaItem {

	final String bucketName;
    final String path;
	final String dateTaken;
	final long size;

	public MediaItem(String name, String path, String dateTaken, long size ) {
		bucketName = name;
		this.path = path;
		this.dateTaken = dateTaken;
		this.size = size;
	}
}
