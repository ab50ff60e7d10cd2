package app.ui;

import android.graphics.drawable.Drawable;

/**
 * One popup menu entry's id, title and icon. The no-argument form gives id -1 with no title or
 * icon, and selected stays false because nothing here sets it.
 */
public class PopupMenuItem {
    private int id= -1;
    private String title;
    private Drawable icon;
    private boolean selected;

    public PopupMenuItem() {
        this(-1,null,null);
    }

    public PopupMenuItem(int id, String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.id=id;
    }

    public int getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
