/*
 * These tests check EvveVik's helpers under Robolectric: interest and annuity math, dates kept as
 * "d.MM.yyyy" strings with German pattern letters (t, mm, jjjj), number formatting and parsing, a
 * small expression evaluator, file and asset reading, toasts, and the Bundesbank URL and CSV
 * reading. Most helpers are static. Each test gets a fresh Form and an EvveVik built on it,
 * because the directory, asset and toast methods need that context.
 */
package volker.erich.sachs.evvevik;

import static org.junit.Assert.*;

import android.widget.Toast;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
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
public class EvveVikTest {
  private static final double EPS = 1e-6;
  private Form form;
  private EvveVik ev;

  @Before
  public void setUp() {
    // A set-up Form is the context the EvveVik instance reads its files, assets and toasts from.
    form = Robolectric.buildActivity(Form.class).setup().get();
    ev = new EvveVik(form);
  }

  private static String heute() {
    // The format EvveVik falls back to for today: day without a leading zero, month with two
    // digits, e.g. "5.03.2024".
    return LocalDate.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy"));
  }

  @Test
  public void renten() {
    // 12 % a year, 12 periods: 1 % a period; payments of 100 in periods 1 and 2
    assertEquals(100 / 1.01 + 100 / 1.0201, EvveVik.RentenBarwert(100, 12, 2, 0, 12), EPS);
    // The first payment earns one period of 1 %, the last none: 101 + 100 = 201.
    assertEquals(100 * 1.01 + 100, EvveVik.RentenEndwert(100, 12, 2, 0, 12), EPS);
    assertEquals(0, EvveVik.RentenBarwert(100, 12, 2, 2, 12), 0); // no period left
  }

  @Test
  public void barwertUndEndwert() {
    // 10 % a year: 110 a year ahead, 121 two years ahead, 121 paid in year 2 are each worth 100
    assertEquals(100 + 5 + 100 + 100, EvveVik.Barwert(5, 110, 121, 121, 10, 2, 1, 1), EPS);
    // periods in months: 12 months = 1 year, 24 = 2 years
    assertEquals(200, EvveVik.Barwert(0, 110, 0, 121, 10, 24, 12, 12), EPS);
    // 100 over 2 years, 200 from year 1, payment 10 in year 2 (no interest)
    assertEquals(121 + 220 + 10, EvveVik.Endwert(100, 200, 10, 10, 2, 1, 1), EPS);
    // 100 · 1.01^12 ≈ 112.6825, i.e. 1 % a month over twelve months.
    assertEquals(112.682503013, EvveVik.Endwert(100, 0, 0, 12, 12, 0, 12), 1e-8);
  }

  @Test
  public void zinsfaktorenUndInterpolation() {
    // (1.01^12 − 1) · 100 ≈ 12.6825: the effective rate of 12 % compounded in 12 steps.
    assertEquals(12.682503013, EvveVik.konformerEffektivzins(12, 12), 1e-8);
    assertEquals(1.12682503013, EvveVik.qn(1, 12), 1e-10);
    assertEquals(1.05, EvveVik.q(5), EPS);
    assertEquals(1024, EvveVik.pot(2, 10), EPS);
    // Arguments are x, x1, y1, x2, y2; halfway from (0, 10) to (10, 20) gives 15.
    assertEquals(15, EvveVik.lineareInterpolation(5, 0, 10, 10, 20), EPS);
    // 3 + (2 − 1) / (3 − 1) · (14 − 3) = 8.5.
    assertEquals(8.5, EvveVik.lineareInterpolation(2, 1, 3.0, 3, 14.0), EPS);
    // With equal x values, the result is x itself.
    assertEquals(7, EvveVik.lineareInterpolation(7, 4, 1, 4, 9), EPS); // x1 == x2
  }

  @Test
  public void zinsenNachMethode() {
    // 1.01.-31.03.2024: actual 31 + 29 + 30 = 90 days; 30/360: 2*30 + 30 - 1 = 89
    assertEquals(1000 * 0.03 * 90 / 360, EvveVik.Zinsen(1000, 3, "1.01.2024", "31.03.2024", "act/360"), EPS);
    // Two-digit years are read as 20xx, so the day count is the same 90.
    assertEquals(1000 * 0.03 * 90 / 365, EvveVik.Zinsen(1000, 3, "1.1.24", "31.3.24", "act/365"), EPS);
    assertEquals(1000 * 0.03 * 89 / 360, EvveVik.Zinsen(1000, 3, "1.01.2024", "31.03.2024", "30/360"), EPS);
    // A null day-count method gives exactly 0, not an exception.
    assertEquals(0, EvveVik.Zinsen(1000, 3, "1.01.2024", "31.03.2024", null), 0);
  }

  @Test
  public void zinstageRegeln() {
    assertEquals(29, EvveVik.Zinstage("1.02.2024", "1.03.2024", true)); // leap year
    assertEquals(28, EvveVik.Zinstage("1.02.2023", "1.03.2023", true));
    // true counts actual days, 366 in the leap year 2024; false counts 30/360.
    assertEquals(366, EvveVik.Zinstage("1.1.24", "1.1.25", true));
    assertEquals(360, EvveVik.Zinstage("1.1.23", "1.1.24", false));
    // 31.01 is treated as 30.01: 2 · 30 + (1 − 30) = 31.
    assertEquals(31, EvveVik.Zinstage("31.01.2024", "1.03.2024", false)); // 31st counts as 30
    assertEquals(29, EvveVik.Zinstage("31.01.2024", "29.02.2024", false)); // February keeps its day
    // 31.03 becomes 30.03 when the start day is below 31: 2 · 30 + (30 − 15) = 75.
    assertEquals(75, EvveVik.Zinstage("15.01.2024", "31.03.2024", false)); // end 31st counts as 30
    // an empty date is today
    assertEquals(10, EvveVik.Zinstage("", EvveVik.DateStrAdd("", 10, 0, 0, "t.mm.jjjj"), true));
    // A null date gives 0 days.
    assertEquals(0, EvveVik.Zinstage(null, "1.1.24", true));
  }

  @Test
  public void inputDateStr() {
    int jahr = LocalDate.now().getYear();
    // Commas, spaces and slashes all separate the parts.
    assertEquals("1.02.2024", EvveVik.InputDateStr("1, 2 /24"));
    // Six digits are read as ddmmyy, eight as ddmmyyyy, three as d plus mm in the current year.
    assertEquals("1.03.2024", EvveVik.InputDateStr("010324"));
    assertEquals("28.02.2023", EvveVik.InputDateStr("29022023")); // capped at month end
    assertEquals("5.03." + jahr, EvveVik.InputDateStr("503"));
    assertEquals("7.11." + jahr, EvveVik.InputDateStr("7.11"));
    assertEquals("30.04.2024", EvveVik.InputDateStr("31.4.2024"));
    // Each part is pulled into its range: day 0 becomes 1, month 13 becomes 12, year 99 becomes
    // 2099.
    assertEquals("1.12.2099", EvveVik.InputDateStr("0.13.99"));
    // Years before 1600 are raised to 1600.
    assertEquals("15.03.1600", EvveVik.InputDateStr("15.3.1500"));
    assertEquals(heute(), EvveVik.InputDateStr(" "));
    // A blank or unreadable input gives today, not an error.
    assertEquals(heute(), EvveVik.InputDateStr("abc"));
  }

  @Test
  public void dateAddUndDateStrAdd() {
    // 31.01.2024 + 1 month = 29.02.2024, a Thursday; days go before months
    assertEquals("29.02.2024 Do", EvveVik.DateAdd(31, 1, 2024, 0, 1, 0, "t.mm.jjjj", true, false));
    // With the weekday first it is joined without a space, and "tt.mm.jj" pads the day and
    // shortens the year.
    assertEquals("Fr01.03.24", EvveVik.DateAdd(31, 1, 2024, 1, 1, 0, "tt.mm.jj", true, true));
    assertEquals("28.02.2025", EvveVik.DateAdd(29, 2, 2024, 0, 0, 1, "t.mm.jjjj", false, false));
    // An invalid start date gives this text instead of a date.
    assertEquals("no Gregorian Date!", EvveVik.DateAdd(30, 2, 2024, 1, 0, 0, "t.mm.jjjj", false, false));
    // 2023 is no leap year, so the month end is 28.
    assertEquals("28.02.2023", EvveVik.DateStrAdd("31.1.23", 0, 1, 0, "tt.mm.jjjj"));
    assertEquals("2024-01-01", EvveVik.DateStrAdd("31.12.2023", 1, 0, 0, "jjjj-mm-tt"));
  }

  @Test
  public void datumsteile() {
    // Part names ignore case and trailing characters, but only the German letters count: "dd" is
    // unknown and gives 0.
    assertEquals(5, EvveVik.DatePart("5.03.2024", "T"));
    assertEquals(3, EvveVik.DatePart("5.03.2024", "m."));
    assertEquals(2024, EvveVik.DatePart("5.03.2024", "J"));
    assertEquals(0, EvveVik.DatePart("5.03.2024", "dd"));
    assertEquals(5, EvveVik.Tag("5/3/24"));
    assertEquals(3, EvveVik.Monat("5/3/24"));
    assertEquals(2024, EvveVik.Jahr("5/3/24"));
    // A null date gives 0 for each part.
    assertEquals(0, EvveVik.Tag(null));
    assertEquals(0, EvveVik.Monat(null));
    assertEquals(0, EvveVik.Jahr(null));
  }

  @Test
  public void datumsvergleiche() {
    // DateCompare gives 1 when the first date is later, −1 when earlier, 0 for the same day
    // however written, and −2 for a null date.
    assertEquals(1, EvveVik.DateCompare("1.3.24", "29.2.2024"));
    assertEquals(-1, EvveVik.DateCompare("29.2.2024", "1.3.24"));
    assertEquals(0, EvveVik.DateCompare("01.03.2024", "1.3.24"));
    assertEquals(-2, EvveVik.DateCompare(null, "1.3.24"));
    // Both bounds are included.
    assertTrue(EvveVik.DateBetween("29.2.24", "1.2.2024", "29.02.2024"));
    assertTrue(EvveVik.DateBetween("1.2.24", "1.2.2024", "29.02.2024"));
    assertFalse(EvveVik.DateBetween("1.3.24", "1.2.2024", "29.02.2024"));
    assertFalse(EvveVik.DateBetween(null, "1.2.2024", "29.02.2024"));
    assertEquals("1.12.2023", EvveVik.minDate("5.3.24", "1.12.2023"));
    // The result is normalised to "d.MM.yyyy".
    assertEquals("5.03.2024", EvveVik.maxDate("5.3.24", "1.12.2023"));
    // When one side is null, the other date is returned.
    assertEquals("1.12.2023", EvveVik.minDate(null, "1.12.2023"));
  }

  @Test
  public void monatsendenUndSchaltjahre() {
    // With the weekday flag, " Do" is appended after a space.
    assertEquals("29.02.2024 Do", EvveVik.MonatsUltimo("15.02.2024", "tt.mm.jjjj", true, false, false));
    assertEquals("28.02.2024", EvveVik.MonatsUltimo("15.02.2024", "tt.mm.jjjj", false, false, true));
    // With the last flag set, the month end is capped at 30 (30.01.2023), February gives 28 even
    // in 2024, and April's 30 stays.
    assertEquals("30.01.2023", EvveVik.MonatsUltimo("10.01.2023", "tt.mm.jjjj", false, false, true));
    assertEquals("30.04.2023", EvveVik.MonatsUltimo("10.04.2023", "tt.mm.jjjj", false, false, true));
    assertEquals(29, EvveVik.MonatsUltimoInt(2, 2024));
    assertEquals(28, EvveVik.MonatsUltimoInt(2, 2023));
    // The Gregorian rule: a century year is a leap year only when divisible by 400, so 1900 is not
    // and 2000 is.
    assertEquals(28, EvveVik.MonatsUltimoInt(2, 1900));
    assertEquals(29, EvveVik.MonatsUltimoInt(2, 2000));
    assertEquals(31, EvveVik.MonatsUltimoInt(1, 2024));
    assertEquals(30, EvveVik.MonatsUltimoInt(4, 2024));
    assertEquals(31, EvveVik.MonatsUltimoInt(12, 2023));
    assertTrue(EvveVik.isDate(29, 2, 2024));
    assertFalse(EvveVik.isDate(29, 2, 2023));
    assertFalse(EvveVik.isDate(31, 4, 2024));
    assertFalse(EvveVik.isDate(0, 1, 2024));
    assertFalse(EvveVik.isDate(1, 13, 2024));
    assertFalse(EvveVik.isDate(31, 12, 1582));
    assertTrue(EvveVik.isLeapYear(2000));
    assertFalse(EvveVik.isLeapYear(1900));
    assertTrue(EvveVik.isLeapYear(2024));
    assertFalse(EvveVik.isLeapYear(2023));
  }

  @Test
  public void heuteUndJetzt() {
    String[] tage = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
    assertEquals(heute(), EvveVik.Today("t.mm.jjjj", false));
    // The weekday comes from Monday = 1, so tage[value − 1], prefixed without a space.
    assertEquals(tage[LocalDate.now().getDayOfWeek().getValue() - 1] + heute(), EvveVik.Today("t.mm.jjjj", true));
    // Day and hour may have one or two digits; month, minutes and seconds have two.
    String zeit = "\\d{1,2}\\.\\d{2}\\.\\d{4} \\d{1,2}:\\d{2}:\\d{2}";
    assertTrue(EvveVik.now().matches(zeit));
    assertEquals(String.valueOf(LocalDate.now().getYear()), EvveVik.nowFormatted("yyyy"));
    // An invalid pattern falls back to the now() format instead of throwing.
    assertTrue(EvveVik.nowFormatted("{").matches(zeit)); // bad pattern
  }

  @Test
  public void datumsformate() {
    // The German letters are mapped without regard to case: T to d, mm to MM, JJJJ to yyyy.
    assertEquals("d.MM.yyyy", EvveVik.normalizeDatePattern("T.mm.JJJJ"));
    assertEquals("2024-03-05", EvveVik.FormatDateStr("5.3.24", "jjjj-mm-tt"));
    assertEquals("5.03.2024", EvveVik.isoDate2DateStr(" 2024-03-05", "t.mm.jjjj"));
    // Input that is not an ISO date gives today.
    assertEquals(heute(), EvveVik.isoDate2DateStr("5.3.2024", "t.mm.jjjj"));
  }

  @Test
  @Config(qualifiers = "de-rDE")
  public void zahlenAlsText() {
    assertEquals("1.234,50", EvveVik.Euro(1234.5, false));
    // Rounded to two decimals; the flag appends " €".
    assertEquals("-1.234.567,89 €", EvveVik.Euro(-1234567.891, true));
    assertEquals("3,14159", EvveVik.Prozent("3.14159", "#0.00000"));
    assertEquals("1.234,50", EvveVik.Prozent(1234.5, "#,##0.00"));
    // The text is parsed with a decimal point, so "3,1" fails and gives "".
    assertEquals("", EvveVik.Prozent("3,1", "#0.00"));
    assertEquals("1'234'567.89", EvveVik.NumberFormat(1234567.891, "#,##0.00", ".", "'"));
    // Empty separators keep the locale's own.
    assertEquals("1.234,5", EvveVik.NumberFormat(1234.5, "#,##0.0", "", ""));
    assertEquals("04", EvveVik.formatInteger(4, "%02d"));
    // Java's Formatter rejects the '-' and '0' flags together; the result is then the plain
    // number.
    assertEquals("4", EvveVik.formatInteger(4, "%-05d"));
  }

  @Test
  public void textZuZahl() {
    // Grouping dots, a decimal comma and the currency sign are handled; "-3.5" shows that a lone
    // dot counts as the decimal point.
    assertEquals(1234.56, EvveVik.Text2Number("1.234,56 €"), EPS);
    assertEquals(-3.5, EvveVik.Text2Number("-3.5"), EPS);
    // Unreadable or null text gives 0.
    assertEquals(0, EvveVik.Text2Number("abc"), 0);
    assertEquals(0, EvveVik.Text2Number(null), 0);
    assertEquals(2.5, (Double) EvveVik.convertToNumber("2.5", -1), EPS);
    assertEquals(7.0, (Double) EvveVik.convertToNumber(7, -1), EPS);
    // On failure, the given default comes back as it is, here the Integer −1.
    assertEquals(-1, EvveVik.convertToNumber("x", -1));
    assertTrue(EvveVik.isNumber("1e3"));
    assertTrue(EvveVik.isNumber(3));
    assertFalse(EvveVik.isNumber("x"));
    assertTrue(EvveVik.isNumeric("-3.5"));
    // isNumber accepts exponent notation and non-String numbers; isNumeric takes only plain signed
    // decimals and rejects blanks.
    assertFalse(EvveVik.isNumeric("1e3"));
    assertFalse(EvveVik.isNumeric(" "));
    assertTrue(EvveVik.isEmptyString("  "));
    assertFalse(EvveVik.isEmptyString("a"));
    // The padding is U+2004 (three-per-em space), not the ASCII space.
    assertEquals("\u2004\u2004\u2004", EvveVik.nSpace(3));
    assertEquals("ababab", EvveVik.nStr("ab", 3));
  }

  @Test
  public void mathEval() {
    assertEquals(14.0, ((Number) EvveVik.mathEval("2*(3+4)")).doubleValue(), EPS);
    // Function names ignore case; ln is natural, lg base 10, int truncates, and e and pi are
    // constants.
    assertEquals(6.0, ((Number) EvveVik.mathEval("SQRT(16) + abs(-2)")).doubleValue(), EPS);
    assertEquals(1.0, ((Number) EvveVik.mathEval("ln(e)")).doubleValue(), EPS);
    assertEquals(2 * Math.PI, ((Number) EvveVik.mathEval("2*pi")).doubleValue(), EPS);
    assertEquals(3.0, ((Number) EvveVik.mathEval("lg(1000)")).doubleValue(), EPS);
    assertEquals(7.0, ((Number) EvveVik.mathEval("int(7.9)")).doubleValue(), EPS);
    // An unknown name returns the expression text unevaluated; a blank one returns 0.
    assertEquals("2+x", EvveVik.mathEval("2+x"));
    assertEquals(0, EvveVik.mathEval(" "));
  }

  @Test
  public void dateien() throws Exception {
    String dir = ev.AppDirectory();
    // The app directory comes with a trailing separator, so names are simply appended.
    assertEquals(form.getFilesDir() + File.separator, dir);
    // writeFile takes a name relative to the app directory; true overwrites and false appends.
    assertTrue(EvveVik.writeFile("a.csv", "1;2\n", true));
    assertTrue(EvveVik.writeFile("a.csv", "3;4\n", false)); // appends
    // readFileIntoList drops the line breaks, while readCSV2String keeps them.
    assertEquals(Arrays.asList("1;2", "3;4"), EvveVik.readFileIntoList(dir + "a.csv"));
    EvveVik.writeFile("a.csv", "5;6\n", true); // overwrites
    assertEquals("5;6\n", EvveVik.readCSV2String(dir + "a.csv"));
    String ext = ev.AppSpecificExternalDirectory();
    assertEquals(form.getExternalFilesDir(null).getPath() + File.separator, ext);
    // writeBuffered takes a full path, and its flag is the other way round: true appends.
    EvveVik.writeBuffered(ext + "b.txt", "ä;1\n", false);
    EvveVik.writeBuffered(ext + "b.txt", "ö;2\n", true);
    // a path that cannot be opened is an error, not a silent no-op
    assertThrows(java.io.FileNotFoundException.class, () -> EvveVik.writeBuffered(ext + "fehlt/b.txt", "x", false));
    EvveVik.copyFile(ext + "b.txt", dir + "c.txt");
    // The umlauts survive writing, copying and reading, so the encodings agree.
    assertEquals(Arrays.asList("ä;1", "ö;2"), EvveVik.readBufferedList(dir + "c.txt"));
    // a missing file
    assertTrue(EvveVik.readBufferedList(dir + "fehlt").isEmpty());
    assertEquals("", EvveVik.readCSV2String(dir + "fehlt"));
    assertThrows(java.io.FileNotFoundException.class, () -> EvveVik.readFileIntoList(dir + "fehlt"));
    EvveVik.copyFile(dir + "fehlt", dir + "d.txt");
    assertFalse(new File(dir + "d.txt").exists());
  }

  @Test
  public void assetLesen() throws Exception {
    byte[] jpg = Files.readAllBytes(Paths.get("src/main/assets/grayBackground.jpg"));
    // The asset is read whole, byte for byte, as a String.
    assertEquals(new String(jpg), ev.readFromAsset2String("grayBackground.jpg"));
    assertEquals("", ev.readFromAsset2String("fehlt.txt"));
  }

  @Test
  public void showAlert() {
    ev.ShowAlert("Zinsen geladen", 1000);
    ev.ShowAlert("Fertig", 0);
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Fertig", ShadowToast.getTextOfLatestToast());
    // A duration of 0 gives Toast.LENGTH_SHORT.
    assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void urlZinssaetze() {
    String url = EvveVik.urlZinssaetze("15.3.24");
    // The range runs from the first of the given date's month to that date, in ISO form.
    assertTrue(url.endsWith("its_from=2024-03-01&its_to=2024-03-15"));
    // Splitting with −1 keeps trailing empty pieces, so this counts every series id: 24.
    assertEquals(24, url.split("tsId=", -1).length - 1);
    assertTrue(url.contains("R01XX") && url.contains("R20XX") && !url.contains("R21XX"));
  }

  @Test
  public void listeBundesbankZinsen() throws Exception {
    File csv = new File(form.getFilesDir(), "bbk.csv");
    StringBuilder werte = new StringBuilder(), erwartet = new StringBuilder();
    for (int i = 1; i <= 24; i++) {
      // Each series gets value 3.i and an empty flag; the expected line keeps only the values.
      werte.append(",3.").append(i).append(","); // value and an empty flag column
      erwartet.append(",3.").append(i);
    }
    try (FileWriter w = new FileWriter(csv)) {
      w.write(",BBMMB.D.EU000A2X2A25.WT,BBMMB.D.EU000A2X2A25.WT_FLAGS\n");
      w.write("2024-01-02" + werte + "\n");
      w.write("2024-01-03,.,No value available" + werte + "\n"); // missing value
      w.write("2024-01-04,,," + werte + "\n"); // empty value
      w.write("2024-01-05" + werte + "\n");
    }
    List l = EvveVik.ListeBundesbankZinsen(csv.getPath());
    // Each kept line holds the date as "d.MM.yyyy", the ISO date, the 24 values and a trailing
    // comma; lines with "." or an empty value are dropped.
    assertEquals(Arrays.asList("2.01.2024,2024-01-02" + erwartet + ",", "5.01.2024,2024-01-05" + erwartet + ","), l);
    assertThrows(java.io.FileNotFoundException.class, () -> EvveVik.ListeBundesbankZinsen(csv.getPath() + ".fehlt"));
  }
}
