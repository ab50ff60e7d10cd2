package model;

/**
 * One image or video entry built from a media store row or a favorite row. With the no-argument
 * constructor, every field keeps its default until a setter assigns it.
 */
public class MediaItem {
	private int mediaId;
	private int mediaType;
	private long dateTaken;
	private String dateText;
	private String bucketId;
	private String bucketName;
	private String mediaPath;


	public MediaItem() {
	}
	
	public MediaItem(int mediaId, int mediaType, long dateTaken, String dateText, String bucketId, String bucketName, String mediaPath) {
		super();
		this.mediaId = mediaId;
		this.mediaType = mediaType;
		this.dateTaken = dateTaken;
		this.dateText = dateText;
		this.bucketId = bucketId;
		this.bucketName = bucketName;
		this.mediaPath = mediaPath;
	}

	public String getBucketId() {
		return bucketId;
	}

	public void setMediaId(int mediaId) {
		this.mediaId = mediaId;
	}

	public void setDateTaken(long dateTaken) {
		this.dateTaken = dateTaken;
	}

	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}

	public int getMediaId() {
		return mediaId;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

	public String getMediaPath() {
		return mediaPath;
	}

	public void setDateText(String dateText) {
		this.dateText = dateText;
	}

	public long getDateTaken() {
		return dateTaken;
	}

	public int getMediaType() {
		return this.mediaType;
	}

	@Override
	public String toString() {
		// Prints only id, bucket name (labelled mediaParent) and path. Type, date and bucket id
		// are left out.
		return "CustomMedia{" +
				"mediaId=" + mediaId +
				", mediaParent='" + bucketName + '\'' +
				", mediaPath='" + mediaPath + '\'' +
				'}';
	}
}
