package model;

/**
 * One tile of the vault home: its title, how many files it hides, and its icon.
 */
public class Album {
	private String title;
	private int hiddenCount;
	private int iconResId;

	public Album(String title, int hiddenCount, int iconResId) {
		this.title = title;
		this.hiddenCount = hiddenCount;
		this.iconResId = iconResId;
	}

	public String getTitle() {
		return title;
	}

	public int getHiddenCount() {
		return hiddenCount;
	}

	public int getIconResId() {
		return iconResId;
	}
}
