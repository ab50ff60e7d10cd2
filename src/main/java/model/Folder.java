package model;

/**
 * One album of the gallery: a media store bucket, its name, the path of its newest file, how many
 * images and videos it holds, and the media type of that newest file.
 */
public class Folder {
	private String bucketId;
	private String name;
	private String path;
	private int count;
	private int mediaType;

	public Folder(String bucketId, String name, String path, int count, int mediaType) {
		this.bucketId = bucketId;
		this.name = name;
		this.path = path;
		this.count = count;
		this.mediaType = mediaType;
	}

	public String getBucketId() {
		return bucketId;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public int getCount() {
		return count;
	}

	public int getMediaType() {
		return mediaType;
	}
}
