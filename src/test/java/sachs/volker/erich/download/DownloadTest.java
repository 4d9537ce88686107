/*
 * Runs the Download component inside a Form activity built by Robolectric, where the shadow
 * DownloadManager records each enqueued request instead of carrying it out. The first test
 * inspects those requests and checks that an existing file at the destination is removed first.
 * The second test checks the directory helpers against real paths under the app's internal and
 * external storage. The third test registers an event handler with the static EventDispatcher and
 * checks that a completion broadcast raises DownloadCompleted only while the screen lives. setUp
 * builds a fresh screen and component for every test.
 */
package sachs.volker.erich.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Kept so the completion test can destroy the activity partway through.
     */
    private ActivityController<Form> controller;
    private Form form;
    private Download download;
    private File ext;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Form.class).setup();
        form = controller.get();
        download = new Download(form);
        // The top-level external files directory: the expected download destination, and the
        // directory the second test deletes and expects to see created again.
        ext = form.getExternalFilesDir(null);
    }

    /**
     * Returns the shadow of the request enqueued under id, which exposes its URI, destination,
     * MIME type and notification visibility. The tests use id 0 for the first DownloadFile call
     * and id 1 for the second.
     */
    private ShadowDownloadManager.ShadowRequest request(ShadowDownloadManager dm, long id) {
        return shadowOf(dm.getRequest(id));
    }

    @Test
    public void downloadFileEnqueuesRequestsIntoExternalFilesAndDeletesTheOldFile() throws Exception {
        // An empty file is placed at the future destination so the test can see it deleted before
        // the download is queued.
        File old = new File(ext, "zins.csv");
        assertTrue(old.createNewFile());
        download.DownloadFile("https://example.org/data/zins.csv", "zins.csv");
        // no old file of that name: nothing to delete, still enqueued
        download.DownloadFile("https://example.org/doc.pdf", "doc.pdf");

        ShadowDownloadManager dm = shadowOf((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, dm.getRequestCount());
        assertFalse("old file at the destination is removed first", old.exists());
        ShadowDownloadManager.ShadowRequest csv = request(dm, 0), pdf = request(dm, 1);
        assertEquals(Uri.parse("https://example.org/data/zins.csv"), csv.getUri());
        // The destination joins the given name to the external files directory and ignores the
        // URL's own path, so it is the same file as old.
        assertEquals(Uri.fromFile(old), csv.getDestination());
        // The notification shows while the download runs and stays after it completes.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, csv.getNotificationVisibility());
        assertEquals("application/pdf", pdf.getMimeType());
        assertEquals(Uri.fromFile(new File(ext, "doc.pdf")), pdf.getDestination());
        // aFileName holds the name from the latest call, so the second call overwrites the first.
        assertEquals("doc.pdf", download.aFileName);
    }

    @Test
    public void directoriesAreMadeInTheAppsOwnStorage() {
        // File.delete removes only an empty directory, and setUp creates nothing in it, so
        // isDirectory below proves that CreateAppSpecificDirectory made it again.
        assertTrue(ext.delete());
        download.CreateAppSpecificDirectory();
        assertTrue(ext.isDirectory());
        download.CreateDownloadDirInASD();
        download.CreateSubfolder("zins/alt");
        // Both levels of zins/alt exist after one CreateSubfolder call, under the Downloads
        // subdirectory of the external files directory.
        assertTrue(new File(form.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zins/alt").isDirectory());
        // callers append a file name
        assertEquals(ext.getPath() + "/x.csv", download.AppSpecificExternalDirectory() + "x.csv");
        // Both getters end with a separator, so a bare file name can be appended, for example the
        // internal files path plus "/x.csv".
        assertEquals(form.getFilesDir().getPath() + "/x.csv", download.AppSpecificDirectory() + "x.csv");
    }

    @Test
    public void completionBroadcastRaisesDownloadCompletedUntilTheScreenIsDestroyed() {
        List<Component> seen = new ArrayList<>();
        // Accepts every event and records the component that raised it.
        HandlesEventDispatching screen = new HandlesEventDispatching() {
            public boolean dispatchEvent(Component c, String name, String event, Object[] args) {
                seen.add(c);
                return true;
            }

            public void dispatchGenericEvent(Component c, String event, boolean notHandled, Object[] args) {
            }
        };
        // The component's events go out under the name Download1, and this registration routes
        // them to the handler above.
        EventDispatcher.registerEventForDelegation(screen, "Download1", "DownloadCompleted");
        try {
            form.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // Idling the main looper delivers the broadcast to the receiver before the activity is
            // destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            controller.destroy();
            // The Form is destroyed, so the broadcast goes through the application context; a
            // receiver still registered would raise a second event.
            form.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The registration lives in static state, so it is removed even on failure to keep
            // later tests from dispatching into this handler.
            EventDispatcher.unregisterEventForDelegation(screen, "Download1", "DownloadCompleted");
        }
        // Only the broadcast sent before destroy produced an event.
        assertEquals(1, seen.size());
        assertSame(download, seen.get(0));
    }
}
