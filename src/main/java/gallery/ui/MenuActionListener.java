package gallery.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import telredex.photo.video.gallery.galleryapp.R;
import app.ui.AppState;
import app.ui.ArrowPopup;
import app.ui.FileUtils;

class MenuActionListener implements ArrowPopup.OnItemClickListener {

    final MenuClickListener parent;

    MenuActionListener(MenuClickListener parent) {
        this.parent = parent;
    }

    /**
     * id is the menu id set in MenuClickListener, where 1 confirms deleting and 2 shows details.
     * The popup passes its row as pos; the album is the row of the tapped button, its index in
     * AppState.albumGrid. Other ids do nothing.
     */
    public void onItemClick(ArrowPopup popup, int pos, int id) {
        Dialog dialog;
        pos = parent.holder.getAdapterPosition();
        switch (id) {
            case 1:
                dialog = new Dialog(parent.adapter.context, R.style.AppTheme_NoActionBar);
                dialog.setContentView(R.layout.progress_dialog_delete);
                TextView dismissButton = (TextView) dialog.findViewById(R.id.dismiss);
                TextView deleteButton = (TextView) dialog.findViewById(R.id.delete);

                TextView tv = (TextView) dialog.findViewById(R.id.txt_progress_title);
                // The count shown is the folder's file count at the moment the dialog opens.
                tv.setText("Are you sure to delete " + AppState.albumGrid.get(pos).getCount() + " files?");
                dismissButton.setOnClickListener(new DismissClickListener(this, dialog));
                deleteButton.setOnClickListener(new DeleteClickListener(this, dialog, pos));
                dialog.show();
                break;
            case 2:
                FileUtils.showAlbumInfo(parent.adapter.context, AppState.albumGrid.get(pos));
                InputMethodManager imm = (InputMethodManager) parent.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the album row's window token.
                imm.hideSoftInputFromWindow(parent.holder.itemLayout.getWindowToken(), 0);
                break;
        }
    }
}
