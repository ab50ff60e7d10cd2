package app.ui;

import android.view.View;

/**
 * Handles a click on the entry at one position and column of an ArrowPopup.
 */
class ItemClickListener
    implements android.view.View.OnClickListener
{

    final ArrowPopup adapter;
    final int position;
    final int column;

    ItemClickListener(ArrowPopup arrowPopup, int i, int j)
    {
        adapter = arrowPopup;
        position = i;
        column = j;
    }

    @Override
    public void onClick(View view)
    {
        // The listener is notified before the popup is dismissed.
        if(adapter.positionListener != null)
            adapter.positionListener.onPositionChanged(adapter, position, column);

        MenuItem2 menuItem2 = adapter.getItem(position);
        if(!menuItem2.isSelected() )
        {
            adapter.suppressDismiss = true;
            adapter.dismiss();
        }
    }
}
