/*
 * A picker bucket: a cover path and an image count that starts at 1 for the first image.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

class BucketItem extends MediaItem {

	int count = 1;
	final int bucketId;

	public BucketItem(String name, String path, String dateTaken, int bucketId) {
		super(name, path, dateTaken, 0);
		this.bucketId = bucketId;
	}
}
