/*
 * Builds the loan table that Ergebnisse should show by running EvveVikCalc and EvveVikTabelle on
 * the same tag values and stored yields the screen uses. It then compares that table cell by cell
 * with the HTML the screen loads into its WebView, including the CSS class of each row. Further
 * checks cover the Restschuld tag, the start value handed to DiagrammErgebnisse, the back key
 * leading to Eingabe, and the toast shown when the database has no yields for the date.
 * storeYields must run before the screen starts, and expectedTable must mirror the tag values set
 * in setTags.
 */
package valvadex.ai_enrico_appy.EvveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import enrico.appy.appdata.AppData;
import evvevik.calc.EvveVikCalc;
import evvevik.tabelle.EvveVikTabelle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.bennedum.SQLite.SQLite;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import volker.erich.sachs.evvevik.EvveVik;

/** Ergebnisse as the app starts it: Eingabe's tags set, the yields of the stored date in EvveVik.db. */
@RunWith(RobolectricTestRunner.class)
public class ErgebnisseTest {
  /** The amount items of a row, in the order of the table's columns. */
  private static final int[] AMOUNTS = {4, 6, 9, 10, 12, 13, 14, 15};
  /**
   * Captures a cell's class and its text. An optional <b>, or a <nobr> with an optional &nbsp;, is
   * skipped, and the text ends at the next '<'.
   */
  private static final Pattern CELL = Pattern.compile("<td class=\"([^\"]+)\">(?:<b>|<nobr>(?:&nbsp;)?)?([^<]*)<");

  private Form form;
  private AppData tags;

  @Before
  public void setTags() {
    form = Robolectric.buildActivity(Form.class).setup().get();
    tags = new AppData(form);
    tags.SetTag("Kreditbetrag", "250000");
    tags.SetTag("Vorlaufzeit", "3");
    tags.SetTag("Zinsbindungsdauer", "26");
    tags.SetTag("Verkaufspreis", "0");
    tags.SetTag("Sicherheiten", "150000");
    tags.SetTag("Zinsertrag", "0");
    tags.SetTag("Sollzins", "3.5");
    tags.SetTag("Tilgung", "2");
    tags.SetTag("Marge", "1");
    tags.SetTag(".ZinsstrukturDatum", "2024-01-05");
  }

  /** The 24 yields of 2.01.2024: maturity k (1T, 1M, 3M, 6M, 1J .. 20J) at 2 + k/8 percent. */
  private static double rendite(int k) {
    // For k=0 the yield is 2.0, for k=1 it is 2.125, and for k=23 it is 4.875.
    return 2 + k / 8.0;
  }

  private void storeYields() throws Exception {
    SQLite sqlite = new SQLite(form);
    sqlite.DBName("EvveVik.db");
    sqlite.OpenDatabase(); // the app's database, from the asset
    // Opening through the component once puts the app's database file in place, so the direct open
    // below finds it.
    sqlite.CloseDatabase();
    // Two date columns followed by 24 yields; marks grows in step until it holds 26 placeholders.
    Object[] row = new Object[26];
    row[0] = "2.01.2024";
    // This ISO date lies before the date tag, so it is the row the screen should pick.
    row[1] = "2024-01-02";
    StringBuilder marks = new StringBuilder("?,?");
    for (int k = 0; k < 24; k++) {
      row[k + 2] = rendite(k);
      marks.append(",?");
    }
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(form.getDatabasePath("EvveVik.db").getPath(), null,
        SQLiteDatabase.OPEN_READWRITE)) {
      db.execSQL("INSERT INTO Zinssaetze VALUES (" + marks + ")", row);
    }
  }

  /** The table the job is to show: RechenTabelle of the tags and the monthly rates of the yields. */
  @SuppressWarnings("unchecked")
  private List<List<Object>> expectedTable() {
    // The same row as comma-joined text, the form that Zinsstruktur parses into monthly rates.
    StringBuilder text = new StringBuilder("2.01.2024,2024-01-02");
    for (int k = 0; k < 24; k++) {
      text.append(',').append(rendite(k));
    }
    List<Object> rates = new ArrayList<>();
    // "*list*" heads a list in the App Inventor runtime's representation.
    rates.add("*list*");
    rates.addAll(EvveVikCalc.Zinsstruktur(text.toString()));
    // The literal values set as tags in setTags; a change to a tag there must be mirrored here.
    return new EvveVikTabelle(form).RechenTabelle(0, 150000, 250000, 0, 3, 26, 3.5, 2, rates, 1);
  }

  private static Ergebnisse start() {
    return Robolectric.buildActivity(Ergebnisse.class).setup().get();
  }

  private static double number(Object value) {
    return ((Number) value).doubleValue();
  }

  @Test
  public void showsTheLoanTableKeepsRestschuldAndOpensItsDiagram() throws Exception {
    storeYields();
    List<List<Object>> table = expectedTable();
    Ergebnisse screen = start();

    // The HTML most recently loaded with a base URL.
    String html = shadowOf((WebView) screen.myWebViewer.getView()).getLastLoadDataWithBaseURL().data;
    // Each row begins with "<tr> ", so the split yields a leading piece and then one piece per
    // row.
    String[] rows = html.split("<tr> ");
    assertEquals(27, table.size());
    assertEquals(table.size(), rows.length - 1);
    for (int i = 0; i < table.size(); i++) {
      List<Object> row = table.get(i);
      List<String> cells = new ArrayList<>();
      List<String> classes = new ArrayList<>();
      for (Matcher cell = CELL.matcher(rows[i + 1]); cell.find(); ) {
        classes.add(cell.group(1));
        cells.add(cell.group(2));
      }
      List<String> expected = new ArrayList<>();
      expected.add(row.get(0).toString());
      // Items 2 and 3 are shown as percentages with five decimals, and the AMOUNTS items, counted
      // from 1, as euro amounts.
      expected.add(EvveVik.Prozent(row.get(1), "#0.00000"));
      expected.add(EvveVik.Prozent(row.get(2), "#0.00000"));
      for (int item : AMOUNTS) {
        expected.add(EvveVik.Euro(number(row.get(item - 1)), false));
      }
      assertEquals(expected, cells);
      // The percent text uses a decimal comma followed by exactly five digits.
      assertTrue(cells.get(1), cells.get(1).matches("\\d+,\\d{5}"));
      // Rows whose month is a multiple of 12 start with a bold cell and use tab-T1-1 for all
      // cells. The other rows alternate tab-D-bg1 and tab-D-bg2 by their index in the whole table.
      // The set reduces each row's classes to the single expected one.
      boolean marked = (Integer) row.get(0) % 12 == 0;
      assertEquals("month " + row.get(0), marked, rows[i + 1].startsWith("<td class=\"tab-T1-1\"><b>"));
      assertEquals(marked ? List.of("tab-T1-1") : List.of(i % 2 == 0 ? "tab-D-bg1" : "tab-D-bg2"),
          new ArrayList<>(new java.util.LinkedHashSet<>(classes)));
    }

    List<Object> last = table.get(table.size() - 1);
    // The stored Restschuld tag equals item 4 of the last row.
    assertEquals(number(last.get(3)), Double.parseDouble(tags.GetValue("Restschuld", "")), 0);

    screen.btnDiagramm.getView().performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(DiagrammErgebnisse.class.getName(), started.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    // The start value is JSON text with one array per row.
    JSONArray startValue = new JSONArray(started.getStringExtra(runtime.START_VALUE));
    assertEquals(table.size(), startValue.length());
    // Starting the diagram from the very intent checks the handoff end to end.
    DiagrammErgebnisse diagramm = Robolectric.buildActivity(DiagrammErgebnisse.class, started).setup().get();
    List<double[]> entries = diagramm.ChartData.getEntries();
    assertEquals(table.size(), entries.size());
    for (int i = 0; i < table.size(); i++) {
      assertEquals(number(table.get(i).get(3)), startValue.getJSONArray(i).getDouble(3), 0);
      assertEquals(number(table.get(i).get(3)), entries.get(i)[1], 0);
    }

    // A new instance is needed because the first one is already finishing.
    Ergebnisse again = start();
    again.onBackPressed();
    assertEquals(Ergebnisse.class.getPackage().getName() + ".Eingabe",
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutYieldsForTheDateTheScreenSaysSo() {
    // Without yields for the date, the screen shows the date tag in a toast, loads nothing, raises
    // no alert and stays open.
    Ergebnisse screen = start();
    assertEquals("Keine Zinss\u00e4tze zum 2024-01-05 in der Datenbank", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf((WebView) screen.myWebViewer.getView()).getLastLoadDataWithBaseURL());
    assertNull(ShadowDialog.getLatestDialog());
    assertFalse(screen.isFinishing());
  }
}
