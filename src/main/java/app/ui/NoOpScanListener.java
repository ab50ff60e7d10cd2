package app.ui;

import android.net.Uri;

/**
 * Scan-completion callback that ignores the result, for fire-and-forget media scans.
 */
final class NoOpScanListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener
{

    @Override
    public void onScanCompleted(String s, Uri uri)
    {
    }
}
