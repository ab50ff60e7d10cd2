/*
 * Describes one image or video from the media store. It holds the id, type, capture time in
 * milliseconds, a formatted date, the bucket id and name, the file path, and UI selection flags.
 * It is Parcelable so lists can pass between screens; writeToParcel and CREATOR must keep the same
 * field order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
	private int mediaId;
	private int mediaType;
	private long dateTaken;
	private String dateText;
	private String bucketId;
	private String bucketName;
	private String mediaPath;
	private boolean selected;
	private boolean selectable;


	public MediaItem() {
	}
	
	/**
	 * Selection flags start false. FileUtils.loadMedia fills every field from one cursor row,
	 * while favorites are built with the empty constructor and setters.
	 */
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

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	/** The vault passes its list to the full-screen view in an Intent; selection isn't carried. */
	public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
		@Override
		public MediaItem createFromParcel(Parcel in) {
			// Reads fields back in the order writeToParcel writes them: two ints, a long, then
			// four strings. selected and selectable come back false.
			return new MediaItem(in.readInt(), in.readInt(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString());
		}

		@Override
		public MediaItem[] newArray(int size) {
			return new MediaItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A field added here must be read at the same position in createFromParcel, or every later
		// value shifts.
		dest.writeInt(mediaId);
		dest.writeInt(mediaType);
		dest.writeLong(dateTaken);
		dest.writeString(dateText);
		dest.writeString(bucketId);
		dest.writeString(bucketName);
		dest.writeString(mediaPath);
	}

	@Override
	public String toString() {
		// Debug text showing only the id, bucket name and path.
		return "CustomMedia{" +
				"mediaId=" + mediaId +
				", mediaParent='" + bucketName + '\'' +
				", mediaPath='" + mediaPath + '\'' +
				'}';
	}
}
