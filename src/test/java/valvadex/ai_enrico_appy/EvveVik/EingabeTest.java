/*
 * Types values into Eingabe's seven fields through their Android views and presses the calculate
 * button. Accepted input must be stored as AppData tags, with Verkaufspreis and Zinsertrag added
 * as "0", and must open Ergebnisse. An empty or out-of-range field must show a toast naming it,
 * and nothing must be stored or opened.
 */
package valvadex.ai_enrico_appy.EvveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.google.appinventor.components.runtime.TextBox;
import enrico.appy.appdata.AppData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Eingabe as the app starts it: values typed into the fields, then the calculate button. */
@RunWith(RobolectricTestRunner.class)
public class EingabeTest {
  private Eingabe screen;

  @Before
  public void start() {
    screen = Robolectric.buildActivity(Eingabe.class).setup().get();
  }

  /**
   * Setting the text on the underlying TextView is what the component reads back, as with typed
   * input.
   */
  private static void type(TextBox field, String text) {
    ((TextView) field.getView()).setText(text);
  }

  /** Kreditbetrag, Sicherheiten, Sollzins, Tilgung, Marge, Vorlaufzeit, Zinsbindungsdauer. */
  private void typeAll(String... values) {
    // Values are matched to fields by position, so fewer than seven values would throw.
    TextBox[] fields = {screen.txtKreditbetrag, screen.txtSicherheiten, screen.txtSollzins, screen.txtTilgung,
        screen.txtMarge, screen.txtVorlaufzeit, screen.txtZinsbindungsdauer};
    for (int i = 0; i < fields.length; i++) {
      type(fields[i], values[i]);
    }
  }

  private String tag(String name) {
    // The default "-" tells an unset tag apart from any typed value.
    return new AppData(screen).GetValue(name, "-");
  }

  @Test
  public void acceptedInputIsKeptAsTagsAndOpensErgebnisse() {
    typeAll("250000", "300000", "3.5", "2", "0", "12", "240");
    screen.btnBerechnen.getView().performClick();

    assertEquals(0, ShadowToast.shownToastCount());
    assertEquals("250000", tag("Kreditbetrag"));
    assertEquals("300000", tag("Sicherheiten"));
    assertEquals("3.5", tag("Sollzins"));
    assertEquals("2", tag("Tilgung"));
    assertEquals("0", tag("Marge"));
    assertEquals("12", tag("Vorlaufzeit"));
    assertEquals("240", tag("Zinsbindungsdauer"));
    // These two tags have no fields here and are stored as "0".
    assertEquals("0", tag("Verkaufspreis"));
    assertEquals("0", tag("Zinsertrag"));
    assertEquals("valvadex.ai_enrico_appy.EvveVik.Ergebnisse",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void emptyFieldAndValuesPastABoundAreRefused() {
    // Only Sollzins is wrong here, and its toast is the one expected.
    typeAll("250000", "300000", "", "2", "0.8", "12", "120");
    screen.btnBerechnen.getView().performClick();
    assertEquals("Bitte Sollzins in % p.a. eingeben.", ShadowToast.getTextOfLatestToast());

    type(screen.txtSollzins, "3.5");
    // One above 240, the largest value the first test accepts.
    type(screen.txtZinsbindungsdauer, "241");
    screen.btnBerechnen.getView().performClick();
    assertEquals("Zinsbindung bis Monat: erlaubt sind Werte von 1 bis 240.", ShadowToast.getTextOfLatestToast());

    type(screen.txtZinsbindungsdauer, "120");
    // One below the lower bound 0.
    type(screen.txtTilgung, "-1");
    screen.btnBerechnen.getView().performClick();
    assertEquals("anf\u00e4ngliche Tilgung in % p.a.: erlaubt sind Werte von 0 bis 100.",
        ShadowToast.getTextOfLatestToast());

    // Each refused click showed exactly one toast, stored no Kreditbetrag tag, and started no
    // activity.
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals("-", tag("Kreditbetrag"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
