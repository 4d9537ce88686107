/*
 * Runs the AppData component under Robolectric on a real Form activity and checks it only through
 * assertions. It covers tag storage in a key=value file in the app directory, file helpers, asset
 * copying, date parsing and arithmetic, text helpers, device queries, view intents and the
 * registration check. setUp gives each test a fresh Form and component. The directory path the
 * component reports is reused to build every expected file path. Because one test switches the
 * data file, the After method sets the default filename back.
 */
package enrico.appy.appdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    private Form form;
    private AppData app;
    private String dir;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the Form is a usable
        // context before AppData is built on it.
        form = Robolectric.buildActivity(Form.class).setup().get();
        app = new AppData(form);
        // Expected paths append file names directly, e.g. dir + "AppData.txt", so the test relies
        // on this path ending in a separator.
        dir = app.AppDirectory();
    }

    @After
    public void resetFileName() {
        // Undoes SetAppDataFilename("Zweit.txt") from the file test, so later tests see
        // AppData.txt again.
        app.SetAppDataFilename("AppData.txt");
    }

    /**
     * Reads the whole file as UTF-8 so raw file content can be compared with what the component
     * reports.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void tagsAreStoredInThePropertiesFileOfTheAppDirectory() throws Exception {
        // An int value is stored in its string form: GetValue later returns "250000".
        app.SetTag("Kreditbetrag", 250000);
        // The key is trimmed to Vorlaufzeit, so the later SetTag of Vorlaufzeit with "6" replaces
        // this entry instead of adding a second one.
        app.SetTag(" Vorlaufzeit ", "3");
        app.SetTag(".ZinsstrukturDatum", "30.06.2023");
        // A key holding '=' is refused: GetValue of "a=b" falls back to the default 1, and GetTags
        // does not list it.
        app.SetTag("a=b", "refused");
        app.SetTag("Vorlaufzeit", "6");

        // a new component (another screen) reads the same file
        AppData other = new AppData(form);
        // The second argument is the default, returned as a string when the tag is missing, as for
        // Restschuld.
        assertEquals("250000", other.GetValue("Kreditbetrag", 1));
        assertEquals("6", other.GetValue("Vorlaufzeit ", 1));
        assertEquals("1", other.GetValue("Restschuld", 1));
        assertEquals("1", other.GetValue("a=b", 1));
        // GetTags is expected in sorted order with the two bookkeeping entries "..erstellt" and
        // ".AppData-Filename" first, since '.' sorts before letters.
        assertEquals(Arrays.asList("..erstellt", ".AppData-Filename", ".ZinsstrukturDatum", "Kreditbetrag", "Vorlaufzeit"),
                other.GetTags());
        String file = dir + "AppData.txt";
        assertEquals(file, other.GetAppDataFileName());
        assertEquals(file, other.AppDataFileName());
        // The newlines around the entry show that it sits on its own line of the key=value file.
        assertTrue(read(file).contains("\nKreditbetrag=250000\n"));

        app.DeleteTag("Kreditbetrag");
        assertEquals("0", app.GetValue("Kreditbetrag", 0));
        assertEquals("6", app.GetValue("Vorlaufzeit", 0));
        // DeleteTags removes the user tags but keeps the two bookkeeping entries.
        app.DeleteTags();
        assertEquals(Arrays.asList("..erstellt", ".AppData-Filename"), app.GetTags());
    }

    @Test
    public void valuesKeepEqualsSignsUmlautsAndLineBreaks() {
        // A value with '=', a euro sign and a trailing space comes back unchanged, so only the key
        // side is split off.
        app.SetTag("Formel", "x=1+2 € Zinsbindungsdauer ");
        assertEquals("x=1+2 € Zinsbindungsdauer ", app.GetValue("Formel", ""));
        // Real line breaks, a literal backslash-n and a carriage return must survive the
        // line-based file without creating extra tags, as the GetTags check shows.
        app.SetTag("Notiz", "Zeile 1\nZeile=2 \\n\r");
        assertEquals("Zeile 1\nZeile=2 \\n\r", app.GetValue("Notiz", ""));
        assertEquals(Arrays.asList("..erstellt", ".AppData-Filename", "Formel", "Notiz"), app.GetTags());
    }

    @Test
    public void tagFilesAreReadWrittenAndCopied() throws Exception {
        app.SetTag("Kreditbetrag", "100");
        app.SetTag("Zins", "4,5 €");
        // AppDataToString is expected to equal the file's exact content, and GetAppData returns
        // the same text.
        assertEquals(read(dir + "AppData.txt"), app.AppDataToString());
        assertEquals(app.AppDataToString(), app.GetAppData());
        // The folder sicherung does not exist yet, so AppDataToFile must create it before
        // getTagInLines can read the copy back.
        String archiv = dir + "sicherung/alt.txt";
        app.AppDataToFile(archiv);
        assertEquals("100", app.getTagInLines(archiv, "Kreditbetrag"));
        assertEquals("", app.getTagInLines(archiv, "Kredit")); // only the tag itself, not one it begins
        // The first line "Zins" has no '=', so the lookup has to skip it and find the value on the
        // next line.
        app.StringToFile("Zins\nZins=4,5", dir + "zeilen.txt");
        assertEquals("4,5", app.getTagInLines(dir + "zeilen.txt", "Zins"));
        // A missing tag yields "0" in the value list, while a missing file yields an empty list
        // rather than one "0" per tag.
        assertEquals(Arrays.asList("100", "0"), app.getValuesFromList(archiv, Arrays.asList("Kreditbetrag", "fehlt")));
        assertEquals("", app.getTagInLines(dir + "fehlt.txt", "Kreditbetrag"));
        assertEquals(Collections.emptyList(), app.getValuesFromList(dir + "fehlt.txt", Arrays.asList("Kreditbetrag")));

        // The new filename points the component at an empty file in the same directory; earlier
        // tags stay in AppData.txt.
        app.SetAppDataFilename("Zweit.txt");
        assertEquals(dir + "Zweit.txt", app.GetAppDataFileName());
        assertEquals("", app.AppDataToString());
        assertEquals("leer", app.GetValue("Zins", "leer"));
        // Loading the archive copy brings back its tags; loading a missing file afterwards leaves
        // them as they are.
        app.AppDataFromFile(archiv);
        assertEquals("4,5 €", app.GetValue("Zins", "leer"));
        app.AppDataFromFile(dir + "fehlt.txt");
        assertEquals("4,5 €", app.GetValue("Zins", "leer"));
    }

    @Test
    public void filesAreWrittenListedCopiedAndDeleted() throws Exception {
        // StringToFile overwrites: a.csv is written twice and keeps only "vier".
        app.StringToFile("eins", dir + "b.csv");
        app.StringToFile("zwei", dir + "a.csv");
        app.StringToFile("drei", dir + "c.txt");
        app.StringToFile("vier", dir + "a.csv");
        assertEquals("vier", read(dir + "a.csv"));
        // With false as the third argument the names come without extension. The extension matches
        // with or without its leading dot, and a missing directory gives an empty list.
        assertEquals(Arrays.asList("a", "b"), app.FileListOfExtension(dir, ".csv", false, true));
        assertEquals(Arrays.asList("c.txt"), app.FileListOfExtension(dir, "txt", true, false));
        assertEquals(Collections.emptyList(), app.FileListOfExtension(dir + "fehlt", ".csv", true, true));

        // CopyFile creates the folder neu and overwrites an existing target; a missing source
        // copies nothing.
        app.CopyFile(dir + "b.csv", dir + "neu/b.csv");
        app.CopyFile(dir + "a.csv", dir + "neu/b.csv");
        assertEquals("vier", read(dir + "neu/b.csv"));
        app.CopyFile(dir + "fehlt.csv", dir + "neu/fehlt.csv");
        assertFalse(app.FileExists(dir + "neu/fehlt.csv"));

        assertTrue(app.FileExists(dir + "b.csv"));
        // DeleteFile reports true on success and false once the file is gone.
        assertTrue(app.DeleteFile(dir + "b.csv"));
        assertFalse(app.FileExists(dir + "b.csv"));
        assertFalse(app.DeleteFile(dir + "b.csv"));
    }

    @Test
    public void assetIsCopiedToTheAppSpecificExternalDirectory() throws Exception {
        String ext = app.AppSpecificExternalDirectory();
        // The expected path is the activity's external files dir with a trailing slash.
        assertEquals(form.getExternalFilesDir(null).getPath() + "/", ext);
        assertTrue(app.copyAssetFileToExternalStorage("grayBackground.jpg", "bilder", "grau.jpg"));
        try (InputStream in = form.getAssets().open("grayBackground.jpg")) {
            // The copy is compared with the n bytes one read returns, which is the whole asset
            // only if it fits the 4096-byte buffer.
            byte[] asset = new byte[4096];
            int n = in.read(asset);
            assertArrayEquals(Arrays.copyOf(asset, n), Files.readAllBytes(new File(ext + "bilder/grau.jpg").toPath()));
        }
        // A missing asset gives false instead of an exception.
        assertFalse(app.copyAssetFileToExternalStorage("fehlt.jpg", "bilder", "fehlt.jpg"));
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/", app.GetExternalStorageDirectory());
    }

    @Test
    public void datesAreAddedSplitAndFormatted() {
        // 31.01.2024 plus one month is clamped to 29.02.2024, a Thursday. The first flag adds the
        // weekday, and with the second false it goes after the date.
        assertEquals("29.02.2024 Do", app.DateAdd(31, 1, 2024, 0, 1, 0, "t.mm.jjjj", true, false));
        // Upper-case letters work the same. 29.02.2024 plus three days is Sunday 3.03.2024, and
        // true, true puts the weekday in front.
        assertEquals("So3.03.2024", app.DateAdd(29, 2, 2024, 3, 0, 0, "T.MM.JJJJ", true, true));
        // One year after 29 February 2024 is clamped to 28.02.2025.
        assertEquals("28.02.2025", app.DateAdd(29, 2, 2024, 0, 0, 1, "dd.MM.yyyy", false, false));
        // An impossible start date such as 30 February gives the text "no Gregorian Date!" instead
        // of a date.
        assertEquals("no Gregorian Date!", app.DateAdd(30, 2, 2024, 0, 0, 0, "t.mm.jjjj", false, false));
        assertEquals(7, app.DatePart("5.07.2023", "m"));
        assertEquals(5, app.DatePart("5.07.2023", "T"));
        assertEquals(2023, app.DatePart("5.07.2023", "J"));
        // An unknown part letter gives 0.
        assertEquals(0, app.DatePart("5.07.2023", "x"));
        // The two-digit year 23 is read as 2023.
        assertEquals("2023-07-05", app.FormatDateStr("5/7/23", "jjjj-mm-tt"));
        // The German letters t, m and j map to the java.time letters d, M and y, whatever their
        // case.
        assertEquals("dd.MM.yyyy", app.normalizeDatePattern("TT.mm.JJJJ"));
    }

    @Test
    public void inputDatesAreReadInTheirShortFormsAndClamped() {
        // Built with "d.MM.yyyy", the day-without-zero, month-with-zero shape the component
        // returns, e.g. 5.07.2023.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy"));
        int year = LocalDate.now().getYear();
        assertEquals("1.02.2024", app.InputDateStr("1.2.24"));
        // Surrounding spaces are ignored, and '/', '-' and '.' all act as separators.
        assertEquals("15.03.2023", app.InputDateStr(" 15/3-2023 "));
        // Eight digits are read as ddmmyyyy, and 31 February is lowered to the month end
        // 29.02.2024; five digits such as 51223 give day 5, month 12 and year 2023.
        assertEquals("29.02.2024", app.InputDateStr("31022024"));
        assertEquals("5.12.2023", app.InputDateStr("51223"));
        // Without a year the current one is used, and 31 April becomes 30 April.
        assertEquals("30.04." + year, app.InputDateStr("31.4"));
        // Day 0 is raised to 1, month 13 is lowered to 12, and the year 1234 is raised to 1600.
        assertEquals("1.12.1600", app.InputDateStr("0.13.1234"));
        // Empty or separator-only input falls back to today.
        assertEquals(today, app.InputDateStr(""));
        assertEquals(today, app.InputDateStr("-."));
        assertEquals(today, app.Today("t.mm.jjjj", false));
        assertTrue(app.now().startsWith(today + " "));
        // With 2 as argument, date and time are expected to be separated by two U+2004 spaces.
        assertTrue(app.nowFormatted(false, 2).startsWith(today + "\u2004\u2004"));
    }

    @Test
    public void monthEndsAndCalendarRules() {
        // In each case shown, the last flag gives the day before the month end: 28.02.2024 instead
        // of 29.02.2024, and Monday 30.12.2024 instead of 31.12.2024.
        assertEquals("29.02.2024", app.MonatsUltimo("10.02.2024", "t.mm.jjjj", false, false, false));
        assertEquals("28.02.2024", app.MonatsUltimo("10.02.2024", "t.mm.jjjj", false, false, true));
        assertEquals("Mo30.12.2024", app.MonatsUltimo("1.12.2024", "t.mm.jjjj", true, true, true));
        // 2000 is divisible by 400 and has a 29 February; 1900 is divisible by 100 but not 400 and
        // has only 28 days in February.
        assertEquals(29, app.MonatsUltimoInt(2, 2000));
        assertEquals(28, app.MonatsUltimoInt(2, 1900));
        assertEquals(31, app.MonatsUltimoInt(1, 2023));
        assertEquals(30, app.MonatsUltimoInt(11, 2023));
        assertTrue(app.isDate(29, 2, 2024));
        assertFalse(app.isDate(29, 2, 2023));
        assertFalse(app.isDate(31, 4, 2023));
        // isDate is expected to refuse a date in 1582.
        assertFalse(app.isDate(1, 1, 1582));
        assertTrue(app.isLeapYear(2000));
        assertFalse(app.isLeapYear(2100));
    }

    @Test
    public void textHelpers() {
        // The padding character is U+2004, not an ASCII space.
        assertEquals("\u2004\u2004", app.nSpace(2));
        assertEquals("ababab", app.nStr("ab", 3));
        // "7" is padded to width 3 with U+2004 spaces, and one U+2006 goes in front for the
        // argument 1.
        assertEquals("\u2006\u2004\u20047", app.nStrRight("7", 3, 1));
        // ReplaceAll takes a regular expression: [,.] removes both separators.
        assertEquals("12345", app.ReplaceAll("1,234.5", "[,.]", ""));
        assertEquals("a-b.c", app.ReplaceFirst("a.b.c", "\\.", "-"));
        // An invalid pattern such as "(" leaves the text unchanged instead of throwing.
        assertEquals("a(b", app.ReplaceAll("a(b", "(", "x"));
        // TrueOrFalse trims and ignores case; other text such as "ja" is false.
        assertTrue(app.TrueOrFalse(" TRUE "));
        assertFalse(app.TrueOrFalse("ja"));
        assertTrue(app.isEmptyString(" "));
        assertTrue(app.isEmptyString(null));
        List<String> list = Arrays.asList("a", "b", "c");
        // ListenElement gives the item at a zero-based index together with the list size, and
        // [size, -1] when the index is out of range.
        assertEquals(Arrays.asList("b", 3), app.ListenElement(1, list));
        assertEquals(Arrays.asList(3, -1), app.ListenElement(3, list));
    }

    @Test
    public void deviceFacts() {
        // The test expects the runtime to report API level 35 and its release name.
        assertEquals(35, AppData.AndroidSdkVersion());
        assertEquals("Vanilla Ice Cream", AppData.AndroidVersionName());
        assertEquals(android.os.Build.VERSION.RELEASE, AppData.AndroidVersion());
        assertEquals(android.os.Build.SERIAL, AppData.DeviceSerialNo());
        Settings.Secure.putString(form.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3a0c");
        // DeviceID is expected to be the ANDROID_ID setting in upper case.
        assertEquals("9F3A0C", app.DeviceID());
        ConnectivityManager cm = form.getSystemService(ConnectivityManager.class);
        assertTrue(app.isConnected2Internet());
        // With no active network the check reports false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(app.isConnected2Internet());
    }

    @Test
    public void otherAppsAreStartedWithViewIntents() {
        assertTrue(app.ViewPDF("file:///sdcard/Download/Zins.pdf"));
        Intent pdf = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(Uri.parse("file:///sdcard/Download/Zins.pdf"), pdf.getData());
        assertEquals("application/pdf", pdf.getType());
        // assertEquals on getFlags requires FLAG_ACTIVITY_CLEAR_TOP to be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, pdf.getFlags());
        app.openBrowserUrl("https://www.bundesbank.de/");
        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://www.bundesbank.de/"), web.getData());
    }

    @Test
    public void wrongAndEmptyKeysAreRefused() {
        // The later expiry date does not replace the first one, so ExpiryDate keeps 31.12.2024.
        app.setExpiryDate("31.12.2024");
        app.setExpiryDate("1.01.2030");
        assertEquals("31.12.2024", app.ExpiryDate());
        assertEquals("nein", app.isRegistered("EvveVik", "x", "enrico", "AAAAAAAAAAAAAAAAAAAAAA==", "ja", "nein"));
        assertEquals("nein", app.isRegistered("EvveVik", "x", "enrico", "kein Schlüssel", "ja", "nein"));
        assertEquals("nein", app.isRegistered("EvveVik", "x", "enrico", "", "ja", "nein"));
        // After the refused keys the component reports not fully registered, keeps the expiry date
        // and has no user name.
        assertFalse(app.fullyRegistered());
        assertEquals("31.12.2024", app.ExpiryDate());
        assertEquals("", app.UserName());
    }
}
