package model;

/**
 * One audio file: a hidden one in the vault (AudioAdapter) or one of the device's (AllAudioAdapter).
 */
public class AudioItem {
	private String path;
	private long date;
	private boolean checked;
	private boolean checkable;

	public AudioItem(String path, long date) {
		this.path = path;
		this.date = date;
	}

	public String getPath() {
		return path;
	}

	public long getDate() {
		return date;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isSelected() {
		return checked;
	}

	public void setSelected(boolean selected) {
		this.checked = selected;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}
}
