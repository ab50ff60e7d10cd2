/*
 * Holds a video's path, a timestamp and two list flags. isChecked/setChecked and
 * isSelected/setSelected read and write the same field, so either pair sees the other's change.
 */
package model;

/**
 * One video file: a hidden one in the vault (VideoAdapter) or one of the device's (AllVideoAdapter).
 */
public class VideoItem {
	private String path;
	private long timestamp;
	private boolean selected;
	private boolean selectionMode;

	/**
	 * The date text must be a plain decimal number, for example "1500" becomes 1500; any other
	 * text makes Long.parseLong throw NumberFormatException before the object exists.
	 */
	public VideoItem(String path, String date) {
		this(path, Long.parseLong(date));
	}

	public VideoItem(String path, long lastModified) {
		this.path = path;
		this.timestamp = lastModified;
	}

	public String getPath() {
		return path;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isChecked() {
		return selected;
	}

	public void setChecked(boolean checked) {
		this.selected = checked;
	}

	public boolean isSelectionMode() {
		return selectionMode;
	}

	public void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}
}
