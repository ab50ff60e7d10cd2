package app.ui;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener
    implements android.view.View.OnTouchListener
{

    final BasePopup popup;

    PopupTouchListener(BasePopup basePopup)
    {
        popup = basePopup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // A touch outside the popup dismisses it and consumes the event.
        if(motionevent.getAction() == MotionEvent.ACTION_OUTSIDE)
        {
            popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
