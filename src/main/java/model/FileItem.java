/*
 * Holds a file's path and modified time, plus two list flags: whether this item is ticked and
 * whether its list is in selection mode. Both flags start false, and callers set them.
 */
package model;

/**
 * One hidden file in the vault.
 */
public class FileItem {
	private String path;
	private long lastModified;
	private boolean selected;
	private boolean selectionMode;

	public FileItem(String path, long lastModified) {
		this.path = path;
		this.lastModified = lastModified;
	}

	public String getPath() {
		return path;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelectionMode() {
		return selectionMode;
	}

	public void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}
}
