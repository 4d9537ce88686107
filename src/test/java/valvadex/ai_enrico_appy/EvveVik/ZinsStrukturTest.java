/*
 * These tests drive the ZinsStruktur screen's rate import under Robolectric. The import button
 * queues a download request, the test writes a CSV in the Bundesbank's layout to that request's
 * destination, broadcasts that the download is complete and runs the main looper. The results are
 * then read from three places: the Zinssaetze table through the screen's SQLite component, the
 * date stored under the AppData key ".ZinsstrukturDatum", and the HTML last loaded into the web
 * viewer. The first test also follows the date choice and the diagram button into
 * DiagrammZinsStuktur.
 */
package valvadex.ai_enrico_appy.EvveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.util.YailList;
import enrico.appy.appdata.AppData;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** ZinsStruktur's import as the device runs it: the download lands, its completion is broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ZinsStrukturTest {
  /** A line of the Bundesbank's CSV: the date, then per series its value and an empty flag. */
  private static String zeile(String datum, int tag) {
    // Each of the 24 series adds its value "tag.LL" and then an empty flag cell, so
    // zeile("2024-01-02", 1) gives "2024-01-02,1.01,,1.02,,…,1.24," with a trailing comma.
    StringBuilder line = new StringBuilder(datum);
    for (int laufzeit = 1; laufzeit <= 24; laufzeit++) {
      line.append(',').append(tag).append('.').append(String.format("%02d", laufzeit)).append(',');
    }
    return line.toString();
  }

  /** Starts the screen, presses the import button, puts the CSV at the download's destination and completes it. */
  private static ZinsStruktur importiere(String... zeilen) throws Exception {
    // setup() runs the activity through create, start and resume, so the buttons and components
    // exist before the click.
    ZinsStruktur screen = Robolectric.buildActivity(ZinsStruktur.class).setup().get();
    screen.btnImport.getView().performClick();
    ShadowDownloadManager manager = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
    // Index 0 is the first request enqueued, the one the click just made.
    ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
    assertTrue(request.getUri().toString().startsWith("https://www.bundesbank.de/statistic-rmi/StatisticDownload?"));
    // The test writes the file itself at the path the request names, so the import reads exactly
    // these lines.
    try (FileWriter csv = new FileWriter(new File(request.getDestination().getPath()))) {
      csv.write(",BBMMB.D.EU000A2X2A25.WT,BBMMB.D.EU000A2X2A25.WT_FLAGS\n");
      for (String line : zeilen) {
        csv.write(line + "\n");
      }
    }
    // The completion broadcast is what sets off the import; idling the main looper next delivers
    // it before any assertion runs.
    screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  private static List<Object> select(ZinsStruktur screen, String sql) {
    // An empty argument list, since the queries here have no placeholders.
    return screen.mySQLite.SelectSQL(sql, YailList.makeList(new ArrayList<>()));
  }

  /** The table's rows after the header, each split into its cells. */
  private static List<String[]> zeilen(ZinsStruktur screen) {
    String html = shadowOf((WebView) screen.myWebViewer.getView()).getLastLoadDataWithBaseURL().data;
    List<String[]> rows = new ArrayList<>();
    // Piece 0 is everything before the first row, so the loop starts at 1. Splitting a row on
    // "</td>\n" leaves each cell's text at the end of its piece, plus one trailing piece for the
    // rest of the row, which is why the tests subtract 1 from a row's length.
    String[] parts = html.split("<tr>\n");
    for (int i = 1; i < parts.length; i++) {
      rows.add(parts[i].split("</td>\n"));
    }
    return rows;
  }

  private static String tag(ZinsStruktur screen) {
    // An empty string comes back while no date is stored.
    return new AppData(screen).GetValue(".ZinsstrukturDatum", "");
  }

  @Test
  public void importFillsZinssaetzeAndTheTableShowsEachDateWithTheStoredOneMarked() throws Exception {
    ZinsStruktur screen = importiere(zeile("2024-01-02", 1), zeile("2024-01-03", 2), zeile("2024-01-04", 3));

    // "20J" is the 24th series, so each day's value there is tag.24. DatumText has no leading zero
    // on the day, as in "2.01.2024".
    assertEquals(List.of(List.of("2.01.2024", "2024-01-02", 1.24), List.of("3.01.2024", "2024-01-03", 2.24),
        List.of("4.01.2024", "2024-01-04", 3.24)), select(screen, "SELECT DatumText, Datum, \"20J\" FROM Zinssaetze ORDER BY Datum"));
    // After the import, the newest imported date is the one stored.
    assertEquals("2024-01-04", tag(screen));
    List<String[]> rows = zeilen(screen);
    // One header row plus one row for each of the 24 maturities.
    assertEquals(25, rows.size());
    String[] header = rows.get(0);
    assertEquals(4, header.length - 1);
    assertTrue(header[0].endsWith("Laufzeit"));
    // Columns run newest first, and the stored date's header is wrapped in the blau span.
    assertTrue(header[1].endsWith("<span class='blau'>2024-01-04</span>"));
    assertTrue(header[2].endsWith(">2024-01-03") && header[3].endsWith(">2024-01-02"));
    String[] laufzeiten = {"1T", "1M", "3M", "6M", "1J", "2J", "3J", "4J", "5J", "6J", "7J", "8J", "9J", "10J", "11J",
        "12J", "13J", "14J", "15J", "16J", "17J", "18J", "19J", "20J"};
    for (int i = 1; i <= 24; i++) {
      String[] row = rows.get(i);
      assertTrue(row[0].endsWith(">" + laufzeiten[i - 1]));
      // For i = 5 this gives ",05000", so the newest cell must end in "3,05000": a decimal comma
      // and five decimals.
      String rate = String.format(",%02d000", i);
      assertTrue(row[1].endsWith("<span class='blau'>3" + rate + "</span>"));
      assertTrue(row[2].endsWith(">2" + rate) && row[3].endsWith(">1" + rate));
    }

    // the date picked in the choice becomes the one in use and its column the marked one
    ((android.widget.Spinner) screen.spnDatum.getView()).setSelection(2);
    // Idling lets the spinner's selection handler run before the stored date is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("2024-01-02", tag(screen));
    rows = zeilen(screen);
    assertTrue(rows.get(0)[3].endsWith("<span class='blau'>2024-01-02</span>"));
    // Only the marking moves. The column order stays newest first, so column 3 is now marked and
    // column 1 still shows 3,24000.
    assertTrue(rows.get(24)[3].endsWith("<span class='blau'>1,24000</span>") && rows.get(24)[1].endsWith(">3,24000"));

    screen.btnDiagramm.getView().performClick();
    Intent diagramm = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_enrico_appy.EvveVik.DiagrammZinsStuktur", diagramm.getComponent().getClassName());
    // Opening the diagram also finishes this screen.
    assertTrue(screen.isFinishing());
    // the yield curve opens on the same data: the rates of the date in use
    List<double[]> kurve = Robolectric.buildActivity(DiagrammZinsStuktur.class, diagramm).setup().get().ChartData.getEntries();
    assertEquals(24, kurve.size());
    // The first entry is 1T of the date in use (2024-01-02), i.e. 1.01, and the 24th is 20J, i.e.
    // 1.24.
    assertEquals(1.01, kurve.get(0)[1], 1e-9);
    assertEquals(1.24, kurve.get(23)[1], 1e-9);
  }

  @Test
  public void linesWithAnEmptyOrMissingValueAreSkipped() throws Exception {
    // The second line gets "." as its first value with the flag "No value available"; in the
    // third, the first value becomes empty while the flag stays empty.
    ZinsStruktur screen = importiere(zeile("2024-01-02", 1), zeile("2024-01-03", 2).replaceFirst(",2.01,", ",.,No value available,"),
        zeile("2024-01-04", 3).replaceFirst(",3.01,", ",,"), zeile("2024-01-05", 4));

    // Only the two complete lines reach the table.
    assertEquals(List.of("2024-01-02", "2024-01-05"), select(screen, "SELECT Datum FROM Zinssaetze ORDER BY Datum"));
    String[] header = zeilen(screen).get(0);
    assertEquals(3, header.length - 1);
    // Two dates give three cells before the row's tail; 2024-01-05 is newest, so it comes first
    // and is marked.
    assertTrue(header[1].endsWith(">2024-01-05</span>") && header[2].endsWith(">2024-01-02"));
  }
}
