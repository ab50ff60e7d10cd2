/*
 * Holds a label, an icon resource that defaults to a checked mark, and an int selected state that
 * starts at 0. Because selected is public, it can be changed without the setter.
 */
package model;

import telredex.photo.video.gallery.galleryapp.R;

public class SelectableItem {
    private int iconResId = R.drawable.sb_checked_mark;
    private String label = "";
    public int selected = 0;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected ;
    }
}
