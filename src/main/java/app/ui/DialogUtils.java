package app.ui;

import android.app.Dialog;
import android.widget.PopupWindow;

/**
 * Dismisses a dialog or a popup only while it shows; a window that is already gone is ignored.
 */
public class DialogUtils {
	public static void dismiss(Dialog dialog) {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void closeDialog(Dialog dialog) {
		dismiss(dialog);
	}

	public static void dismissDialog(Dialog dialog) {
		dismiss(dialog);
	}

	public static void dismissSafely(Dialog dialog) {
		dismiss(dialog);
	}

	public static void dismissPopup(PopupWindow popup) {
		try {
			if (popup != null && popup.isShowing()) {
				popup.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dismissSafely(PopupWindow popup) {
		dismissPopup(popup);
	}
}
