/*
 * Receives the popup's dismiss callback and takes no action on it.
 */
package gallery.ui;

import app.ui.ArrowPopup;

class MenuDismissListener implements ArrowPopup.DismissListener {

    final MenuClickListener parent;

    MenuDismissListener(MenuClickListener parent) {
        this.parent = parent;
    }

    public void onDismiss() {
    }
}
