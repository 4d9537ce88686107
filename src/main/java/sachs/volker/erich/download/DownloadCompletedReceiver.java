/*
 * Forwards every broadcast it receives to its Download component, which registers it for
 * download-complete broadcasts and raises DownloadCompleted.
 */
package sachs.volker.erich.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DownloadCompletedReceiver extends BroadcastReceiver {

    private Download download;

    public DownloadCompletedReceiver(Download download) {
        super();
        this.download = download;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so no download ID is checked.
        download.DownloadCompleted();
    }
}
