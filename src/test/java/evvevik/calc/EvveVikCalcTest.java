/*
 * Checks EvveVikCalc under Robolectric: present and future value formulas, interest under
 * day-count conventions, German date input and arithmetic, number formatting, file I/O in internal
 * and external app storage, toasts, and the parsing of yield-curve rows. A static table of
 * maturities in months drives both the synthetic rate row built by zeile and the expected values
 * in the rate and interpolation tests, so the row and the checks stay aligned. Most calls are
 * static; the Form instance serves the directory and toast tests.
 */
package evvevik.calc;

import static org.junit.Assert.*;

import android.widget.Toast;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.io.FileWriter;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvveVikCalcTest {
  /**
   * Tolerance for double comparisons; tighter bounds are passed where a result is known to more
   * digits.
   */
  private static final double EPS = 1e-6;
  // maturities in months of the 24 rates after the 1-day rate: 1M, 3M, 6M, 1J .. 20J
  private static final int[] MONATE = new int[23];
  static {
    // Indexes 0..2 hold the maturities under a year.
    MONATE[0] = 1; MONATE[1] = 3; MONATE[2] = 6;
    // Year j lands at index j + 2, so index 22 holds 240 months, the longest maturity.
    for (int j = 1; j <= 20; j++) MONATE[j + 2] = 12 * j;
  }
  private Form form;
  private EvveVikCalc calc;

  @Before
  public void setUp() {
    form = Robolectric.buildActivity(Form.class).setup().get();
    calc = new EvveVikCalc(form);
  }

  private static String heute() {
    // Today's date in the d.MM.yyyy shape the date methods return, e.g. 5.03.2024.
    return LocalDate.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy"));
  }

  /** A row as the select gives it: German date, ISO date, 1-day rate 9.9, rate m*m/100 per maturity m. */
  private static String zeile() {
    StringBuilder s = new StringBuilder("[2.01.2024,2024-01-02,9.9");
    // The rate for m months is m*m/100, e.g. 0.09 for 3 and 576.0 for 240, so every column differs
    // and a shifted column would fail the checks.
    for (int m : MONATE) s.append(',').append(m * m / 100.0);
    return s.append(",2024-01-02]").toString();
  }

  @Test
  public void finanzen() {
    // 1 % a period; payments of 100 in periods 1 and 2
    assertEquals(100 / 1.01 + 100 / 1.0201, EvveVikCalc.RentenBarwert(100, 12, 2, 0, 12), EPS);
    // Future value: the first payment earns one period of interest, the second earns none.
    assertEquals(100 * 1.01 + 100, EvveVikCalc.RentenEndwert(100, 12, 2, 0, 12), EPS);
    // With 2 as the fourth argument for 2 payments, the expected value is 0.
    assertEquals(0, EvveVikCalc.RentenEndwert(100, 12, 2, 2, 12), 0);
    // 10 % a year: 110 after a year, 121 after two, 121 paid in year 2 are each worth 100
    assertEquals(100 + 5 + 100 + 100, EvveVikCalc.Barwert(5, 110, 121, 121, 10, 2, 1, 1), EPS);
    // With 24 periods at 12 a year, 110 is discounted one year and 121 two years, each giving 100.
    assertEquals(200, EvveVikCalc.Barwert(0, 110, 0, 121, 10, 24, 12, 12), EPS);
    // Expected 351 = 100 * 1.1^2 + 200 * 1.1 + 10.
    assertEquals(121 + 220 + 10, EvveVikCalc.Endwert(100, 200, 10, 10, 2, 1, 1), EPS);
    // 1.01^12 = 1.12682503013, so 100 grows to 112.682503013 over 12 monthly periods at 12 % a
    // year.
    assertEquals(112.682503013, EvveVikCalc.Endwert(100, 0, 0, 12, 12, 0, 12), 1e-8);
    assertEquals(1.12682503013, EvveVikCalc.qn(1, 12), 1e-10);
    assertEquals(1024, EvveVikCalc.pot(2, 10), EPS);
    // Between (1, 3) and (3, 14) the midpoint x = 2 gives 3 + 11 / 2 = 8.5.
    assertEquals(8.5, EvveVikCalc.lineareInterpolation(2, 1, 3.0, 3, 14.0), EPS);
    assertEquals(7, EvveVikCalc.lineareInterpolation(7, 4, 1, 4, 9), EPS); // x1 == x2
  }

  @Test
  public void zinsenUndZinstage() {
    // 1.01.-31.03.2024: actual 31 + 29 + 30 = 90 days; 30/360: 2*30 + 30 - 1 = 89
    assertEquals(1000 * 0.03 * 90 / 360, EvveVikCalc.Zinsen(1000, 3, "1.01.2024", "31.03.2024", "act/360"), EPS);
    // Short dates give the same day count; act/365 divides by 365 instead.
    assertEquals(1000 * 0.03 * 90 / 365, EvveVikCalc.Zinsen(1000, 3, "1.1.24", "31.3.24", "act/365"), EPS);
    assertEquals(1000 * 0.03 * 89 / 360, EvveVikCalc.Zinsen(1000, 3, "1.01.2024", "31.03.2024", "30/360"), EPS);
    // A null convention yields 0 interest.
    assertEquals(0, EvveVikCalc.Zinsen(1000, 3, "1.01.2024", "31.03.2024", null), 0);
    assertEquals(29, EvveVikCalc.Zinstage("1.02.2024", "1.03.2024", true)); // leap year
    assertEquals(28, EvveVikCalc.Zinstage("1.02.2023", "1.03.2023", true));
    assertEquals(360, EvveVikCalc.Zinstage("1.1.23", "1.1.24", false));
    assertEquals(31, EvveVikCalc.Zinstage("31.01.2024", "1.03.2024", false)); // 31st counts as 30
    assertEquals(29, EvveVikCalc.Zinstage("31.01.2024", "29.02.2024", false)); // February keeps its day
    // 30/360 from the 15th: 2 * 30 + (30 - 15) = 75, with the 31st counted as 30.
    assertEquals(75, EvveVikCalc.Zinstage("15.01.2024", "31.03.2024", false));
    // A null date gives 0 days.
    assertEquals(0, EvveVikCalc.Zinstage(null, "1.1.24", true));
  }

  @Test
  public void datumEingabeUndTeile() {
    int jahr = LocalDate.now().getYear();
    // Commas, spaces and slashes all act as separators, and "24" becomes 2024.
    assertEquals("1.02.2024", EvveVikCalc.InputDateStr("1, 2 /24"));
    // Six digits are read as ddmmyy.
    assertEquals("1.03.2024", EvveVikCalc.InputDateStr("010324"));
    // 29 February in a year that is not a leap year is lowered to the 28th.
    assertEquals("28.02.2023", EvveVikCalc.InputDateStr("29022023"));
    // Three digits are read as day 5 and month 03 of the current year.
    assertEquals("5.03." + jahr, EvveVikCalc.InputDateStr("503"));
    // Day 0 becomes 1, month 13 becomes 12, and "99" becomes 2099, not 1999.
    assertEquals("1.12.2099", EvveVikCalc.InputDateStr("0.13.99"));
    // Years below 1600 are raised to 1600.
    assertEquals("15.03.1600", EvveVikCalc.InputDateStr("15.3.1500"));
    // Text with no digits falls back to today.
    assertEquals(heute(), EvveVikCalc.InputDateStr("abc"));
    // Part codes use the German letters: "T." still gives the day, while "dd" is unknown and gives
    // 0.
    assertEquals(5, EvveVikCalc.DatePart("5.03.2024", "T."));
    assertEquals(3, EvveVikCalc.DatePart("5.03.2024", "m"));
    assertEquals(2024, EvveVikCalc.DatePart("5.03.2024", "J"));
    assertEquals(0, EvveVikCalc.DatePart("5.03.2024", "dd"));
    assertEquals(5, EvveVikCalc.Tag("5/3/24"));
    assertEquals(3, EvveVikCalc.Monat("5/3/24"));
    assertEquals(2024, EvveVikCalc.Jahr("5/3/24"));
    // Each part of a null date is 0, so the sum is 0.
    assertEquals(0, EvveVikCalc.Tag(null) + EvveVikCalc.Monat(null) + EvveVikCalc.Jahr(null));
  }

  @Test
  public void datumRechnenUndFormate() {
    // 31.01.2024 + 1 month = 29.02.2024, a Thursday; days go before months
    assertEquals("29.02.2024 Do", EvveVikCalc.DateAdd(31, 1, 2024, 0, 1, 0, "t.mm.jjjj", true, false));
    // "tt.mm.jj" gives a two-digit day and year: Friday 01.03.24.
    assertEquals("Fr01.03.24", EvveVikCalc.DateAdd(31, 1, 2024, 1, 1, 0, "tt.mm.jj", true, true));
    assertEquals("28.02.2025", EvveVikCalc.DateAdd(29, 2, 2024, 0, 0, 1, "t.mm.jjjj", false, false));
    // The invalid start date 30.02 is refused even though days would be added.
    assertEquals("no Gregorian Date!", EvveVikCalc.DateAdd(30, 2, 2024, 1, 0, 0, "t.mm.jjjj", false, false));
    assertEquals("d.MM.yyyy", EvveVikCalc.normalizeDatePattern("T.mm.JJJJ"));
    // A leading space is trimmed before the ISO date is read.
    assertEquals("5.03.2024", EvveVikCalc.isoDate2DateStr(" 2024-03-05", "t.mm.jjjj"));
    // Input not in ISO form falls back to today.
    assertEquals(heute(), EvveVikCalc.isoDate2DateStr("5.3.2024", "t.mm.jjjj"));
    String[] tage = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
    assertEquals(heute(), EvveVikCalc.Today("t.mm.jjjj", false));
    // getDayOfWeek().getValue() runs 1..7 from Monday, so minus 1 indexes the Mo..So
    // abbreviations.
    assertEquals(tage[LocalDate.now().getDayOfWeek().getValue() - 1] + heute(), EvveVikCalc.Today("t.mm.jjjj", true));
    // The day and hour have no leading zero, the month has two digits, and the time goes to the
    // second.
    String zeit = "\\d{1,2}\\.\\d{2}\\.\\d{4} \\d{1,2}:\\d{2}:\\d{2}";
    assertTrue(EvveVikCalc.now().matches(zeit));
    assertEquals(String.valueOf(LocalDate.now().getYear()), EvveVikCalc.nowFormatted("yyyy"));
    assertTrue(EvveVikCalc.nowFormatted("{").matches(zeit)); // bad pattern
  }

  @Test
  public void monatsenden() {
    // The last day of February 2024 is Thursday the 29th; the weekday flags put "Do" in front.
    assertEquals("Do29.02.2024", EvveVikCalc.MonatsUltimo("15.02.2024", "tt.mm.jjjj", true, true, false));
    assertEquals("28.02.2024", EvveVikCalc.MonatsUltimo("15.02.2024", "tt.mm.jjjj", false, false, true));
    // The month end 31.01.2023 moves to the day before, 30.01.2023, under the last flag.
    assertEquals("30.01.2023", EvveVikCalc.MonatsUltimo("10.01.2023", "tt.mm.jjjj", false, false, true));
    assertEquals(29, EvveVikCalc.MonatsUltimoInt(2, 2024));
    assertEquals(28, EvveVikCalc.MonatsUltimoInt(2, 1900));
    assertEquals(29, EvveVikCalc.MonatsUltimoInt(2, 2000));
    assertEquals(31, EvveVikCalc.MonatsUltimoInt(1, 2024));
    assertEquals(30, EvveVikCalc.MonatsUltimoInt(4, 2024));
    assertEquals(31, EvveVikCalc.MonatsUltimoInt(12, 2023));
  }

  @Test
  @Config(qualifiers = "de-rDE")
  public void zahlenAlsText() {
    // Under the de-DE locale the dot-decimal input comes out with a decimal comma.
    assertEquals("3,14159", EvveVikCalc.Prozent("3.14159", "#0.00000"));
    assertEquals("1.234,50", EvveVikCalc.Prozent(1234.5, "#,##0.00"));
    // A comma decimal is not parsed, and the result is the empty string.
    assertEquals("", EvveVikCalc.Prozent("3,1", "#0.00"));
    // Explicit separators override the locale: '.' for decimals, an apostrophe for grouping.
    assertEquals("1'234'567.89", EvveVikCalc.NumberFormat(1234567.891, "#,##0.00", ".", "'"));
    // Empty separators keep the German locale ones.
    assertEquals("1.234,5", EvveVikCalc.NumberFormat(1234.5, "#,##0.0", "", ""));
    assertEquals("04", EvveVikCalc.formatInteger(4, "%02d"));
    // Java rejects '-' together with '0', and the result is the plain number.
    assertEquals("4", EvveVikCalc.formatInteger(4, "%-05d"));
    assertEquals("ababab", EvveVikCalc.nStr("ab", 3));
    // Parseable strings and numbers come back as Double; anything else returns the given default
    // -1.
    assertEquals(2.5, (Double) EvveVikCalc.convertToNumber("2.5", -1), EPS);
    assertEquals(7.0, (Double) EvveVikCalc.convertToNumber(7, -1), EPS);
    assertEquals(-1, EvveVikCalc.convertToNumber("x", -1));
    // Scientific notation such as "1e3" counts as a number.
    assertTrue(EvveVikCalc.isNumber("1e3") && EvveVikCalc.isNumber(3));
    assertFalse(EvveVikCalc.isNumber("x") || EvveVikCalc.isNumber(null));
    assertTrue(EvveVikCalc.isEmptyString(" ") && EvveVikCalc.isEmptyString(null));
    assertFalse(EvveVikCalc.isEmptyString("a"));
  }

  @Test
  public void dateien() throws Exception {
    String dir = calc.AppDirectory();
    assertEquals(form.getFilesDir() + File.separator, dir);
    // writeFile takes a bare name in the app directory; true overwrites, false appends.
    assertTrue(EvveVikCalc.writeFile("a.csv", "1;2\n", true));
    assertTrue(EvveVikCalc.writeFile("a.csv", "3;4\n", false)); // appends
    assertEquals(Arrays.asList("1;2", "3;4"), EvveVikCalc.readFileIntoList(dir + "a.csv"));
    String ext = calc.AppSpecificExternalDirectory();
    assertEquals(form.getExternalFilesDir(null).getPath() + File.separator, ext);
    // For writeBuffered the flag means append, so false overwrites, the opposite sense to
    // writeFile.
    EvveVikCalc.writeBuffered(ext + "b.txt", "x;1\n", false);
    EvveVikCalc.writeBuffered(ext + "b.txt", "y;2\n", true);
    assertEquals(Arrays.asList("x;1", "y;2"), EvveVikCalc.readBufferedList(ext + "b.txt"));
    EvveVikCalc.writeBuffered(ext + "b.txt", "z;3\n", false); // overwrites
    assertEquals(Arrays.asList("z;3"), EvveVikCalc.readBufferedList(ext + "b.txt"));
    // a write that fails (a full device) is an error, not a silent no-op
    assertThrows(java.io.IOException.class, () -> EvveVikCalc.writeBuffered("/dev/full", "x;1\n", false));
    // A missing file gives an empty list from readBufferedList but an exception from
    // readFileIntoList.
    assertTrue(EvveVikCalc.readBufferedList(dir + "fehlt").isEmpty());
    assertThrows(java.io.FileNotFoundException.class, () -> EvveVikCalc.readFileIntoList(dir + "fehlt"));
  }

  @Test
  public void showAlert() {
    // The last toast, shown with duration 0, is expected to be LENGTH_LONG.
    calc.ShowAlert("Zinsen geladen", 1000);
    calc.ShowAlert("Fertig", 0);
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Fertig", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void listeBundesbankZinsen() throws Exception {
    File csv = new File(form.getFilesDir(), "bbk.csv");
    StringBuilder werte = new StringBuilder(), erwartet = new StringBuilder();
    // 24 rate columns, each followed by an empty flag column; the expected output keeps only the
    // values.
    for (int i = 1; i <= 24; i++) {
      werte.append(",3.").append(i).append(","); // value and an empty flag column
      erwartet.append(",3.").append(i);
    }
    try (FileWriter w = new FileWriter(csv)) {
      w.write(",BBMMB.D.EU000A2X2A25.WT,BBMMB.D.EU000A2X2A25.WT_FLAGS\n");
      w.write("2024-01-02" + werte + "\n");
      // Rows whose first value is '.' or empty are expected to be left out.
      w.write("2024-01-03,.,No value available" + werte + "\n"); // missing value
      w.write("2024-01-04,,," + werte + "\n"); // empty value
      w.write("2024-01-05" + werte + "\n");
    }
    List l = EvveVikCalc.ListeBundesbankZinsen(csv.getPath());
    // Kept rows start with the German date, then the ISO date, and end with a trailing comma.
    assertEquals(Arrays.asList("2.01.2024,2024-01-02" + erwartet + ",", "5.01.2024,2024-01-05" + erwartet + ","), l);
    assertThrows(java.io.FileNotFoundException.class, () -> EvveVikCalc.ListeBundesbankZinsen(csv.getPath() + ".fehlt"));
  }

  @Test
  public void bundesbankRenditen() {
    // 24 values: the 1-day rate, then the 23 maturities, with both dates dropped.
    List r = EvveVikCalc.BundesbankRenditen(zeile());
    assertEquals(24, r.size());
    assertEquals("9.9", r.get(0));
    // String.valueOf of the same double reproduces the text zeile wrote, so string equality is
    // exact.
    for (int k = 0; k < 23; k++) assertEquals(String.valueOf(MONATE[k] * MONATE[k] / 100.0), r.get(k + 1));
    assertNull(EvveVikCalc.BundesbankRenditen("[2.01.2024,2024-01-02,3.1,3.2]")); // too short
  }

  @Test
  public void zinsstrukturInterpoliertMonatlich() {
    List z = EvveVikCalc.Zinsstruktur(zeile());
    assertEquals(241, z.size()); // the 1-day rate, then months 1..240
    assertEquals("9.9", z.get(0));
    // 22 intervals lie between the 23 maturities. For example, month 2 lies halfway between 0.01
    // at 1M and 0.09 at 3M, giving 0.05.
    for (int k = 0; k < 22; k++) {
      int a = MONATE[k], b = MONATE[k + 1];
      double ya = a * a / 100.0, yb = b * b / 100.0;
      for (int m = a; m <= b; m++) {
        // The endpoints belong to both neighbouring intervals, so each maturity month is checked
        // twice.
        assertEquals("Monat " + m, ya + (yb - ya) * (m - a) / (b - a), Double.parseDouble((String) z.get(m)), 1e-9);
      }
    }
    assertNull(EvveVikCalc.Zinsstruktur("[2.01.2024,2024-01-02,3.1,3.2]")); // too short
  }
}
