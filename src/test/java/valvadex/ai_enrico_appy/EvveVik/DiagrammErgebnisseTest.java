/*
 * Starts DiagrammErgebnisse the way Ergebnisse does and checks what the screen builds from it. The
 * chart gets one entry per table row, axis labels, a domain and a range, plus a title and a data
 * label that change on entry clicks and button touches. The tests also check navigation back to
 * Ergebnisse and the runtime alerts for bad input. The tags are stored in @Before, and every test
 * then starts a new activity that reads them.
 */
package valvadex.ai_enrico_appy.EvveVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import enrico.appy.appdata.AppData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** DiagrammErgebnisse started as Ergebnisse starts it: the loan table as start value, Eingabe's tags set. */
@RunWith(RobolectricTestRunner.class)
public class DiagrammErgebnisseTest {
  private AppData tags;

  @Before
  public void setTags() {
    // The Form serves only as a context for AppData; the screen started later is a separate
    // activity and still reads these tags.
    tags = new AppData(Robolectric.buildActivity(Form.class).setup().get());
    tags.SetTag("Vorlaufzeit", "2");
    tags.SetTag("Zinsbindungsdauer", "5");
    tags.SetTag("Restschuld", "187345.5");
    tags.SetTag("Kreditbetrag", "250000");
    tags.SetTag(".ZinsstrukturDatum", "2024-01-02");
  }

  private static DiagrammErgebnisse start(String table) {
    // The table travels as text under runtime.START_VALUE, the key from which App Inventor screens
    // read their start value.
    Intent intent = new Intent().putExtra(runtime.START_VALUE, table);
    return Robolectric.buildActivity(DiagrammErgebnisse.class, intent).setup().get();
  }

  @Test
  public void plotsTheRemainingDebtOfEachRow() {
    // Item 4 of each row, counting from 1, is the remaining debt that gets plotted.
    DiagrammErgebnisse screen = start("[[2, 3.1, 4.1, 250000, 0], [3, 3.2, 4.2, 249000.5, 0], [4, 3.3, 4.3, 248000, 0]]");

    List<Double> debts = new ArrayList<>();
    for (double[] entry : screen.ChartData.getEntries()) {
      debts.add(entry[1]);
    }
    assertEquals(List.of(250000.0, 249000.5, 248000.0), debts);
    // The x values are row indexes counted from 0, so the third row sits at 2.0 rather than at its
    // first item, 4.
    assertEquals(0.0, screen.ChartData.getEntries().get(0)[0], 0);
    assertEquals(2.0, screen.ChartData.getEntries().get(2)[0], 0);
    // The labels run from the Vorlaufzeit tag 2 through the Zinsbindungsdauer tag 5, and the
    // domain is that same pair.
    assertEquals("[\"2\",\"3\",\"4\",\"5\"]", runtime.getDisplayRepresentation(screen.myChart.Labels()));
    assertArrayEquals(new double[] {2, 5}, screen.myChart.getDomain(), 0);
    // The top of the range equals the Kreditbetrag tag 250000; the bottom lies below the
    // Restschuld tag 187345.5.
    assertArrayEquals(new double[] {180000, 250000}, screen.myChart.getRange(), 0);
    assertEquals("Verlauf des Darlehen vom 2024-01-02", screen.Title());
    assertEquals("Restschuld \u20ac im monatlichen Verlauf", screen.ChartData.Label());

    // A click puts the clicked month and its amount into the label in German format: 249000.5
    // becomes "249.000,50 €", joined by nSpace(2).
    screen.myChart.EntryClick(screen.ChartData, 3, 249000.5);
    assertEquals("Laufzeit 3 Monate" + tags.nSpace(2) + "Restschuld 249.000,50 \u20ac", screen.ChartData.Label());

    // TouchDown swaps in a back hint as the title, and TouchUp puts the dated title back.
    screen.btnBack.TouchDown();
    assertTrue(screen.Title().contains("zur\u00fcck zu Auswertung Darlehen"));
    screen.btnBack.TouchUp();
    assertEquals("Verlauf des Darlehen vom 2024-01-02", screen.Title());
  }

  @Test
  public void clickAndBackKeyOpenErgebnisse() {
    DiagrammErgebnisse screen = start("[[2, 3.1, 4.1, 250000]]");
    // A click and the back key both start Ergebnisse and finish this screen.
    screen.btnBack.getView().performClick();
    assertEquals(Ergebnisse.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertTrue(screen.isFinishing());

    DiagrammErgebnisse other = start("[[2, 3.1, 4.1, 250000]]");
    other.onBackPressed();
    assertEquals(Ergebnisse.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    assertTrue(other.isFinishing());
  }

  @Test
  public void emptyTableGivesNoEntries() {
    // An empty table adds no entries and raises no error.
    DiagrammErgebnisse screen = start("[]");
    assertTrue(screen.ChartData.getEntries().isEmpty());
    assertEquals(null, ShadowDialog.getLatestDialog());
  }

  /** The rules the job rests on: 1-based items, coercion by the blocks' types; the error shows as an alert. */
  @Test
  public void rowsTooShortOrBadNumbersShowTheRuntimeError() {
    // With only three items in the row, reading item 4 fails at once, so the alert appears and no
    // entry is added.
    DiagrammErgebnisse shortRows = start("[[2, 3.1, 4.1]]");
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Invalid list operation", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("item number 4 of a list of length 3"));
    assertTrue(shortRows.ChartData.getEntries().isEmpty());

    // Set after @Before, this tag is read by the newly started screen, and the non-numeric value
    // fails in a division.
    tags.SetTag("Restschuld", "viel");
    start("[[2, 3.1, 4.1, 250000]]");
    alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Bad arguments to yail-divide", shadowOf(alert).getTitle().toString());
  }
}
