/*
 * Writes rows of yields into the Zinssaetze table of EvveVik.db through the app's SQLite
 * component, then starts DiagrammZinsStuktur. The screen is expected to plot the 24 yields of the
 * latest row dated on or before the `.ZinsstrukturDatum` tag, with maturity labels, axis bounds
 * and a title built from the tag. Its button and the back key both lead to ZinsStruktur. With no
 * rows, the screen still opens and shows the runtime's error alert.
 */
package valvadex.ai_enrico_appy.EvveVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;
import enrico.appy.appdata.AppData;
import java.util.ArrayList;
import java.util.List;
import org.bennedum.SQLite.SQLite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** DiagrammZinsStuktur as ZinsStruktur opens it: the yields in EvveVik.db, the date in `.ZinsstrukturDatum`. */
@RunWith(RobolectricTestRunner.class)
public class DiagrammZinsStukturTest {
  /**
   * Serves as the context for both AppData and the SQLite component.
   */
  private Form app;

  @Before
  public void setDate() {
    app = Robolectric.buildActivity(Form.class).setup().get();
    new AppData(app).SetTag(".ZinsstrukturDatum", "2024-02-20");
  }

  /** 24 rates of a date, in maturity order, not sorted by size. */
  private static List<Double> rates(double base) {
    List<Double> rates = new ArrayList<>();
    for (int i = 0; i < 24; i++) {
      // Because 7 and 24 share no factor, (i*7)%24 visits 0..23 once each, so the offsets run from
      // 0.0 to 2.3 out of order: i=1 gives base+0.7, i=4 gives base+0.4.
      rates.add(base + ((i * 7) % 24) / 10.0);
    }
    return rates;
  }

  /** Writes the rows through the app's own SQLite component, the values as parameters. */
  private void writeRow(String datumText, String datum, List<Double> rates) throws Exception {
    // The insert does not create Zinssaetze, so it relies on that table already existing in the
    // database opened under this name.
    SQLite db = new SQLite(app);
    db.DBName("EvveVik.db");
    db.OpenDatabase();
    List<Object> values = new ArrayList<>(List.of(datumText, datum));
    values.addAll(rates);
    // 26 placeholders: the date as text, the ISO date, and the 24 rates.
    db.ExecuteSQL("INSERT INTO Zinssaetze VALUES (?" + ",?".repeat(25) + ")", YailList.makeList(values));
    db.CloseDatabase();
  }

  private static DiagrammZinsStuktur start() {
    return Robolectric.buildActivity(DiagrammZinsStuktur.class).setup().get();
  }

  private static String zinsStruktur() {
    return "valvadex.ai_enrico_appy.EvveVik.ZinsStruktur";
  }

  @Test
  public void plotsTheLatestRatesOnOrBeforeTheDate() throws Exception {
    // Rows go in out of date order, and one lies after the date tag, so rates(3.0) must be chosen
    // as the latest on or before the tag, not as the last insert or the newest row.
    writeRow("15.01.2024", "2024-01-15", rates(1.0));
    writeRow("15.03.2024", "2024-03-15", rates(5.0));
    writeRow("15.02.2024", "2024-02-15", rates(3.0));
    writeRow("20.12.2023", "2023-12-20", rates(0.5));

    DiagrammZinsStuktur screen = start();

    List<Double> plotted = new ArrayList<>();
    for (int i = 0; i < screen.ChartData.getEntries().size(); i++) {
      double[] entry = screen.ChartData.getEntries().get(i);
      // The x values are 1 through 24, one per maturity in label order.
      assertEquals(i + 1, entry[0], 0);
      plotted.add(entry[1]);
    }
    assertEquals(rates(3.0), plotted);
    assertEquals("[\"1T\",\"1M\",\"3M\",\"6M\",\"1J\",\"2J\",\"3J\",\"4J\",\"5J\",\"6J\",\"7J\",\"8J\",\"9J\",\"10J\","
        + "\"11J\",\"12J\",\"13J\",\"14J\",\"15J\",\"16J\",\"17J\",\"18J\",\"19J\",\"20J\"]",
        runtime.getDisplayRepresentation(screen.myChart.Labels()));
    assertArrayEquals(new double[] {1, 24}, screen.myChart.getDomain(), 0);
    // The range is the lowest rate minus 0.2 to the highest plus 0.4: for base 3.0 these are 3.0
    // at i=0 and 5.3 at offset 2.3. The tolerance absorbs floating-point sums.
    assertArrayEquals(new double[] {3.0 - 0.2, 5.3 + 0.4}, screen.myChart.getRange(), 1e-9);
    // The title shows the date tag, not the date of the plotted row.
    assertEquals("Geldmarkt- und Zerobond-Renditen per 2024-02-20", screen.Title());
    assertEquals(null, ShadowDialog.getLatestDialog());

    screen.btnBack.getView().performClick();
    assertEquals(zinsStruktur(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertTrue(screen.isFinishing());

    DiagrammZinsStuktur other = start();
    other.onBackPressed();
    assertEquals(zinsStruktur(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    assertTrue(other.isFinishing());
  }

  /** The app ships the table empty: the screen opens and the error is shown as the runtime's alert. */
  @Test
  public void emptyDatabaseShowsTheRuntimeError() {
    // Taking the minimum of an empty list of rates fails; the title is set all the same, and no
    // entry is added.
    DiagrammZinsStuktur screen = start();

    assertEquals("Geldmarkt- und Zerobond-Renditen per 2024-02-20", screen.Title());
    assertTrue(screen.ChartData.getEntries().isEmpty());
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Bad arguments to minl", shadowOf(alert).getTitle().toString());
  }
}
