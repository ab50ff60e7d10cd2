package telredex.photo.video.gallery.telredex.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device administrator. It enforces no policy: while it is active the app cannot be
 * uninstalled.
 */
public class PolicyManager extends DeviceAdminReceiver {
}
