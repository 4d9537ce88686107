package sachs.volker.erich.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

import java.io.File;
import java.net.URLConnection;

/**
 * App Inventor extension that hands downloads to the system DownloadManager and raises
 * DownloadCompleted when any download finishes.
 */
public class Download extends AndroidNonvisibleComponent implements Component, OnDestroyListener {

    private Context context;
    public DownloadManager downloadManager;
    public String aFileName;

    public Download(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

       // set us up to listen for download manager events
       downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
       // The filter is not restricted to this component's downloads, so the event also fires for
       // downloads enqueued by other code in the process.
       context.registerReceiver(completed, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
       // stop listening when the screen is destroyed
       form.registerForOnDestroy(this);
    }

    public void onDestroy() {
       context.unregisterReceiver(completed);
    }

    /**
     * Field initializers run before the constructor body, so completed is already set when
     * registerReceiver uses it.
     */
    public BroadcastReceiver completed = new DownloadCompletedReceiver(this);

    public void DownloadCompleted() {
       EventDispatcher.dispatchEvent(this, "DownloadCompleted");
    }

    public void DownloadFile(String FileUrl, String LocalFileName) {
       //Create a File instance pointing to the file you want to download
       File aFile = new File(context.getExternalFilesDir(""), LocalFileName);
       aFile = aFile.getAbsoluteFile();
       // delete file if exists
       aFile.delete();
       // Uri.parse does not validate, so a malformed URL only fails when enqueue or the download
       // itself rejects it.
       DownloadManager.Request request = new DownloadManager.Request(Uri.parse(FileUrl));
       // set mime type
       request.setMimeType(URLConnection.getFileNameMap().getContentTypeFor(FileUrl));
       // show a notification while downloading and after completion
       request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
       //Set the local destination for the downloaded file to a path within the application's external files directory
       request.setDestinationInExternalFilesDir(context, "", LocalFileName);
       // Each request is enqueued independently; aFileName only remembers the most recent one.
       // hand the request over to the system download manager
       downloadManager.enqueue(request);

       aFileName = LocalFileName;
    }

    public void CreateDownloadDirInASD() {
       // getExternalFilesDir returns null when external storage is unavailable, and new File then
       // falls back to the relative path.
       File downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "");
       if (!downloadDir.exists()) {
          downloadDir.mkdirs();
       }
    }

    public void CreateSubfolder(String SubfolderName) {
       File subfolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), SubfolderName);
       if (!subfolder.exists()) {
          subfolder.mkdirs();
       }
    }

    public String AppSpecificExternalDirectory() {
       // The trailing separator lets callers append a file name directly.
       return(context.getExternalFilesDir(null).getPath() + File.separator);
    }

    public void CreateAppSpecificDirectory() {
       if (!context.getExternalFilesDir(null).exists()) {
          context.getExternalFilesDir(null).mkdirs();
       }
    }

    public String AppSpecificDirectory() {
       return(context.getFilesDir() + File.separator);
    }

}
