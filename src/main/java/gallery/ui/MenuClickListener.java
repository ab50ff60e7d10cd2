/*
 * Opens an album tile's overflow menu: each click builds a new popup with Delete (id 1) and Detail
 * (id 2) and shows it at the tapped button. Item taps go to a MenuActionListener that reaches the
 * adapter and holder through this listener.
 */
package gallery.ui;

import android.view.View;

import app.ui.ArrowPopup;
import app.ui.PopupMenuItem;

class MenuClickListener implements View.OnClickListener {

    final GalleryAdapter.GalleryHolder holder;
    final GalleryAdapter adapter;

    MenuClickListener(GalleryAdapter adapter, GalleryAdapter.GalleryHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View button) {

        PopupMenuItem itemDelete = new PopupMenuItem(1, "Delete", null);
        PopupMenuItem itemDetail = new PopupMenuItem(2, "Detail", null);

        ArrowPopup popup = new ArrowPopup(adapter.context, 1);
        popup.addItem(itemDelete);
        popup.addItem(itemDetail);
        popup.showAt(button);

        popup.setOnItemClickListener(new MenuActionListener(this));
        popup.setDismissListener(new MenuDismissListener(this));
    }
}
