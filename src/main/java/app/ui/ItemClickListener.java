package app.ui;

import android.view.View;

/**
 * Handles a click on the entry at one position, with its action id, of an ArrowPopup.
 */
class ItemClickListener
    implements android.view.View.OnClickListener
{

    final ArrowPopup popup;
    final int position;
    final int actionId;

    ItemClickListener(ArrowPopup arrowPopup, int i, int j)
    {
        popup = arrowPopup;
        position = i;
        actionId = j;
    }

    @Override
    public void onClick(View view)
    {
        // The listener is notified before the popup is dismissed.
        if(popup.itemClickListener != null)
            popup.itemClickListener.onItemClick(popup, position, actionId);

        PopupMenuItem item = popup.getItem(position);
        if(!item.isSelected() )
        {
            popup.suppressDismiss = true;
            popup.dismiss();
        }
    }
}
