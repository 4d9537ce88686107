/*
 * Bundles helpers for an App Inventor extension: a key=value tag store kept in a UTF-8 text file
 * in the app's private files directory, lenient date parsing and formatting with German-style
 * pattern letters, a registration check based on AES with a key hashed from two prefixes, file and
 * asset copying, and device, network and string-padding utilities. Every tag operation reloads the
 * whole file through loadProperties, changes the resulting Properties and writes everything back
 * through saveProperties. The file name, the tag cache, the cipher key and the registration
 * results are static, so all instances share them. Calling SetAppDataFilename redirects every
 * later tag call, and ExpiryDate, UserName and fullyRegistered only report something after
 * decrypt, isRegistered or setExpiryDate has run.
 */
package enrico.appy.appdata;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A non-visible component whose public methods are called from app blocks; the form passed to the
 * superclass is also used for system services.
 */
public class AppData extends AndroidNonvisibleComponent {

    /**
     * Taken from the container at construction; used for the files directories, the content
     * resolver, the assets and starting activities.
     */
    private Context context;

    /**
     * Name relative to AppDirectory; because it is static, a change through SetAppDataFilename
     * applies to every instance at once.
     */
    private static String fileName = "AppData.txt";
    /**
     * Holds only the most recently loaded tags; each tag method reassigns it from loadProperties
     * before reading it, so it is never trusted as a cache.
     */
    private static Properties tagProperties = new Properties();


    ///***** AES-Verschlüsselung *******************************
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d.MM.yyyy");

    /**
     * Indexed with DayOfWeek.getValue() minus one, so Monday (1) gives "Mo" and Sunday (7) gives
     * "So", whatever the device locale.
     */
    private static final String[] WEEKDAY_NAMES = new String[]{
            "Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"
    };

    static {
        // das Muster wird nur erzeugt, aber nicht verwendet
        DateTimeFormatter.ofPattern("eee d.MM.yyyy H:mm:ss.SSS");
    }

    /**
     * Both are overwritten by every initKey call; decrypt and encrypt always call initKey first,
     * so each works with the key from its own prefixes.
     */
    private static byte[] keyBytes;
    private static SecretKeySpec cipherKey;

    ///**** Ende der Verschlüsselungsvariablen ****

    private static boolean isRegisterd = false;
    /**
     * Filled by setExpiryDate and restored into expiryDate when isRegistered fails with an
     * exception.
     */
    private static String defaultExpiryDate = "";
    /**
     * Set as a side effect of decrypt and isRegistered; stays "" until one of them or
     * setExpiryDate succeeds.
     */
    private static String expiryDate = "";
    private static String userName = "";

    /**
     * Returns the API level that AndroidVersionName maps to a name.
     */
    public static int AndroidSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String AndroidVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Maps API levels 1 to 35 to fixed names; any other level, including later releases, gets the
     * default text.
     */
    public static String AndroidVersionName() {
        String aktAndroid;
        switch (AndroidSdkVersion()) {
            case 1:
                aktAndroid = "Base";
                break;
            case 2:
                aktAndroid = "Base 1.1";
                break;
            case 3:
                aktAndroid = "Cupcake";
                break;
            case 4:
                aktAndroid = "Donut";
                break;
            case 5:
                aktAndroid = "Eclair";
                break;
            case 6:
                aktAndroid = "Eclair 0.1";
                break;
            case 7:
                aktAndroid = "Eclair MR1";
                break;
            case 8:
                aktAndroid = "Froyo";
                break;
            case 9:
                aktAndroid = "Gingerbread";
                break;
            case 10:
                aktAndroid = "Gingerbread MR1";
                break;
            case 11:
                aktAndroid = "Honeycomb";
                break;
            case 12:
                aktAndroid = "Honeycomb MR1";
                break;
            case 13:
                aktAndroid = "Honeycomb MR2";
                break;
            case 14:
                aktAndroid = "Ice Cream Sandwich";
                break;
            case 15:
                aktAndroid = "Ice Cream Sandwich MR1";
                break;
            case 16:
                aktAndroid = "Jelly Bean";
                break;
            case 17:
                aktAndroid = "Jelly Bean MR1";
                break;
            case 18:
                aktAndroid = "Jelly Bean MR2";
                break;
            case 19:
                aktAndroid = "KitKat";
                break;
            case 20:
                aktAndroid = "KitKat Watch";
                break;
            case 21:
                aktAndroid = "Lollipop";
                break;
            case 22:
                aktAndroid = "Lollipop MR1";
                break;
            case 23:
                aktAndroid = "Marshmallow";
                break;
            case 24:
                aktAndroid = "Nougat";
                break;
            case 25:
                aktAndroid = "Nougat MR1";
                break;
            case 26:
                aktAndroid = "Oreo";
                break;
            case 27:
                aktAndroid = "Oreo MR1";
                break;
            case 28:
                aktAndroid = "Pie";
                break;
            case 29:
                aktAndroid = "Queen Cake";
                break;
            case 30:
                aktAndroid = "Red Velvet Cake";
                break;
            case 31:
                aktAndroid = "Snow Cone";
                break;
            case 32:
                aktAndroid = "Snow Cone2";
                break;
            case 33:
                aktAndroid = "Tiramisu";
                break;
            case 34:
                aktAndroid = "Upside Down Cake";
                break;
            case 35:
                aktAndroid = "Vanilla Ice Cream";
                break;
            default:
                aktAndroid = "unkekannter Android-Name";
        }
        return aktAndroid;
    }

    public static String DeviceSerialNo() {
        return android.os.Build.SERIAL;
    }


    /**
     * Reads the store as UTF-8 line by line and splits each line at its first '=', so values may
     * contain '=' but keys cannot; "a=b=c" gives key "a" and value "b=c". Lines without '=' are
     * skipped. Any failure, including a file that does not exist yet, yields an empty set, so the
     * first SetTag starts from nothing.
     */
    private Properties loadProperties() {
        Properties props = new Properties();
        File file = new File(this.GetAppDataFileName());
        try (
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(file),"UTF8"))
        ) {
            String line;
            while ((line = reader.readLine()) != null) {
                int idx = line.indexOf('=');
                if (idx != -1) {
                    props.setProperty(line.substring(0, idx), unescapeValue(line.substring(idx + 1)));
                }
            }
        } catch (Exception e) {
            props = new Properties();
        }
        return props;
    }

    /* hebt die Maskierung von saveProperties auf: \n, \r und \\ */
    private static String unescapeValue(String value) {
        // Reverses the escaping of saveProperties, left to right: backslash-n becomes a newline,
        // backslash-r a carriage return and a double backslash one backslash. Since the pair is
        // consumed together, a stored double backslash followed by n yields a backslash and the
        // letter n rather than a newline. A backslash before any other character is kept.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length() && "nr\\".indexOf(value.charAt(i + 1)) >= 0) {
                c = value.charAt(++i);
                c = c == 'n' ? '\n' : c == 'r' ? '\r' : '\\';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /*Generiert aus dem Passwort einen 128-Bit-Schlüssel für die Verschlüsselung.

      speichert die Bytes in 'keyBytes'
      und den AES-Schlüssel in 'cipherKey'
      */
    private static void initKey(String password) {

        // The UTF-8 password bytes go through SHA-1 (20 bytes), and the first 16 bytes become an
        // AES-128 key; if SHA-1 is unavailable, cipherKey keeps its previous value.
        try {
            /*nutzt den Passwort-String und verwandelt ihn in einen Array von byte*/
            keyBytes = password.getBytes(StandardCharsets.UTF_8);

            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            keyBytes = sha.digest(keyBytes);  // Key -> Bytes durch SHA-1 Filter schleusen
            keyBytes = Arrays.copyOf(keyBytes, 16);
            cipherKey = new SecretKeySpec(keyBytes, "AES"); //128 Bit Verschlüsselung
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before each write, two bookkeeping entries are set, the timestamp under "..erstellt" and the
     * file path under ".AppData-Filename", so they reappear even after DeleteTags. Keys are
     * written in TreeSet order and the file is replaced entirely. Unlike loadProperties, a write
     * failure is not swallowed but rethrown as UncheckedIOException.
     */
    private void saveProperties(Properties props) {
        props.setProperty("..erstellt", now());
        props.setProperty(".AppData-Filename", GetAppDataFileName());
        TreeSet<String> sortedKeys = new TreeSet<>(props.stringPropertyNames());
        File file = new File(this.GetAppDataFileName());
        try (
                Writer w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
        ) {
            for (String entry : sortedKeys) {
                // Zeilenumbrüche und '\' werden maskiert, damit ein Wert eine Zeile bleibt
                w.append(entry + "=" + props.get(entry).toString().replace("\\", "\\\\")
                        .replace("\n", "\\n").replace("\r", "\\r") + "\n");
            }
            w.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }


    /*Entschlüsselt den registration-Key*/
    public static String decrypt(String prefix1, String prefix2, String key) {

        // Both prefixes form the password "$" + prefix1 + "#" + prefix2 in upper case + "!", the
        // same as in encrypt. The decrypted text is split into a 10-character expiry date and the
        // user name after it. Any failure (bad Base64, wrong key, text shorter than 10 characters)
        // returns "". The plaintext is decoded with the platform default charset, while encrypt
        // encodes with UTF-8.
        try {
            initKey("$" + prefix1 + "#" + prefix2.toUpperCase() + "!");/*Key für Verschlüsselung generieren*/
            Cipher clearable = Cipher.getInstance("AES");
            clearable.init(Cipher.DECRYPT_MODE, cipherKey);
            byte[] bytes = Base64.getDecoder().decode(key); //gescrambelter String
            String erg = new String(clearable.doFinal(bytes));  //entschlüsselter String
            expiryDate = erg.substring(0, 10);
            userName = erg.substring(10);
            return erg;
        } catch (Exception ex) {
            return "";
        }

    }

    /*gibt den Scramble-String der übergebenen Zeichenkette zurück*/
    public static String encrypt(String prefix1, String correction, String prefix2, String dateString) {
        try {
            initKey("$" + prefix1 + "#" + prefix2.toUpperCase() + "!");/*Key für Verschlüsselung generieren*/
            Cipher scrambler = Cipher.getInstance("AES");
            scrambler.init(Cipher.ENCRYPT_MODE, cipherKey);
            String cyphered = dateString + correction;
            byte[] encrypted = scrambler.doFinal(cyphered.getBytes("UTF-8"));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception ex) {
            return "";
        }
    }


    /**
     * The container's form becomes the component's form, and its context is kept for all file and
     * activity calls.
     */
    public AppData(ComponentContainer container) {
        super(container.$form());
        container.$context();
        context = container.$context();
    }


    /**
     * Gives the same path as GetAppDataFileName: the private files directory plus the current
     * static file name.
     */
    public String AppDataFileName() {
        return this.AppDirectory() + fileName;
    }

    /**
     * Replaces the tag file with a copy of fileSrc; CopyFile already ignores IOExceptions, so
     * nothing reports a failed import.
     */
    public void AppDataFromFile(String fileSrc) {

        try {
            this.CopyFile(fileSrc, this.AppDirectory() + fileName);
        } catch (Exception e) {
        }
    }


    /*Die Daten von App-Data werden in eine Datei "fileDest" geschrieben.
     Fehler werden ignoriert.*/
    public void AppDataToFile(String fileDest) {

        // Copies the current tag file to fileDest; failures are ignored just as in
        // AppDataFromFile.
        try {
            this.CopyFile(this.AppDirectory() + fileName, fileDest);
        } catch (Exception e) {
        }
    }

    /*Lädt die AppData-Datei und liefert ihren Inhalt als String zurück.
     Bei einem Fehler wird ein leerer String geliefert.*/
    public String AppDataToString() {
        // Decodes as UTF-8 like loadProperties, whereas GetAppData uses the platform default
        // charset.
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(this.GetAppDataFileName()));
            return new String(bytes, StandardCharsets.UTF_8);

        } catch (IOException e) {
            return "";
        }

    }

    /*
liefert den Datenbereich, in dem sich App-Daten und alle AppData-Files befinden.*/
    public String AppDirectory() {
        // Ends with a separator so that the bare file name can be appended directly.
        return context.getFilesDir() + File.separator;
    }

    //  liefert das app-spezifische externe Verzeichnis
    public String AppSpecificExternalDirectory() {
        return context.getExternalFilesDir(null).getPath() + File.separator;
    }

    /**
     * Creates missing parent folders of the target, then copies and overwrites an existing target;
     * the IOException catch means callers cannot tell whether the copy happened.
     */
    public void CopyFile(String srcFile, String dstFile) {
        try {
            // Quelle + Ziel
            Path source = new File(srcFile).toPath();
            Path target = new File(dstFile).toPath();
            // CopyOption: Replace
            CopyOption[] copyOption = new CopyOption[]{
                    StandardCopyOption.REPLACE_EXISTING
            };
            // Kopieren
            Files.createDirectories(target.getParent());
            Files.copy(source, target, copyOption);

        } catch (IOException e) {
            // Fehler werden ignoriert
        }
    }

    /**
     * Rejects the start date through isDate, then adds days, months and years in that order, which
     * changes results: 31.01.2023 plus one month gives 28.02.2023 because plusMonths clamps to the
     * month's end. With addCharacters the weekday abbreviation is put directly in front when first
     * is true, or after a space otherwise.
     */
    public String DateAdd(int day, int month, int year, int addDays, int addMonth, int addYears, String datePattern, boolean addCharacters, boolean first) {
        if (this.isDate(day, month, year)) {
            LocalDate result = LocalDate.of(year, month, day);
            result = result.plusDays(addDays);
            result = result.plusMonths(addMonth);
            result = result.plusYears(addYears);
            int dow = DayOfWeek.from(result).getValue();
            String weekday = WEEKDAY_NAMES[dow - 1];

            DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(normalizeDatePattern(datePattern));

            String sResult = dateFormat.format(result);

            if (addCharacters) {
                if (first) {
                    sResult = weekday + sResult;
                } else {
                    sResult = sResult + " " + weekday;
                }
            }
            return sResult;
        } else {
            return "no Gregorian Date!";
        }
    }


    /* Gibt Tag, Monat oder Jahr von 'datum0' zurück, je nach Wert von 'datePart'.
     'datum0' muss im Format "d.MM.yyyy" vorliegen.
     'datePart': "d" (auch D, T, t) --> Tag, "m" (auch M) --> Monat, "y" (auch Y, J, j) --> Jahr.
     Andere Werte liefern 0.
     Die Fehlerbehandlung obliegt dem Aufrufer.
    */


    public int DatePart(String datum0, String datePart) {

        // Drops every character that is not a date letter, then normalizes: "Tag" becomes "T",
        // then "d". Only a single remaining letter matches a case; "dd" or "x" yield 0. Both "m"
        // and "M" end as "M" and select the month.
        String partCode = datePart.replaceAll("[^DdTtMmYyJj]", "");

        partCode = normalizeDatePattern(partCode);

        LocalDate inputDate = LocalDate.parse(datum0, dateFormatter);

        int erg = 0;

        switch (partCode) {
            case "d":
                erg = inputDate.getDayOfMonth();
                break;
            case "M":
                erg = inputDate.getMonthValue();
                break;
            case "y":
                erg = inputDate.getYear();
                break;
        }
        return erg;
    }

    /*Löscht eine existierende Datei */
    public boolean DeleteFile(String file) {
        // Returns false both when the file is absent and when deletion fails.
        File f = new File(file);
        if (f.exists()) {
            return f.delete();
        } else return false;
    }

    /* lösche ein spezifiziertes Tag */
    public void DeleteTag(String tag) {
        // The file is rewritten even when the tag did not exist; unlike SetTag, the name is not
        // trimmed, so " a" does not remove "a".
        tagProperties = loadProperties();
        tagProperties.remove(tag);
        saveProperties(tagProperties);
    }

    /*löscht die Tags der AppData-Datei*/
    public void DeleteTags() {
        // After clear, saveProperties adds its two bookkeeping entries again, so the file still
        // holds those two lines.
        tagProperties = loadProperties();
        tagProperties.clear();
        saveProperties(tagProperties);
    }


    /*Ermittelt die ANDROID_ID und liefert sie in Großbuchstaben.
     */
    public String DeviceID() {
        // Reads Settings.Secure.ANDROID_ID through the component's context and upper-cases it.
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id.toUpperCase();
    }


    /*liefert -wenn vorhanden- das einer App verfügbare Ablaufdatum*/

    public String ExpiryDate() {
        // Holds the first ten characters of the last decrypted key, a date from setExpiryDate, or
        // "".
        return this.expiryDate;
    }

    public boolean FileExists(String filePath) {
        File f = new File(filePath);
        return f.exists();
    }


    /*
Findet alle Dateien eines Verzeichnisses mit einer bestimmten Extension heraus und hinterlegt
sie in einer Liste, die zurückgeliefert wird.
    Bei einem Fehler wird eine leere Liste zurückgeliefert.
    Das Ergebnis kann sortiert werden.*/

    public List FileListOfExtension(String directory, String extension, boolean withExtension, boolean alphabeticallySorted) {
        // Matches with endsWith on the full path, case-sensitive, so extension "txt" also matches
        // "notatxt". Only regular files in the directory itself count. Removing the extension cuts
        // at the last dot, so "a.tar.gz" becomes "a.tar", while ".profile" and "name." stay as
        // they are. Without sorting, the order is whatever the directory stream yields; sorting is
        // case-sensitive natural String order.
        List<String> ergebnis = new ArrayList<>();

        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(directory))) {

            for (Path path : files) {
                if (Files.isRegularFile(path)) {
                    if (path.toString().endsWith(extension)) {
                        String fileName = path.getFileName().toString();
                        // Remove extension if necessary
                        if (!withExtension) {
                            int idx = fileName.lastIndexOf('.');
                            if (idx > 0 && idx < fileName.length() - 1) {
                                fileName = fileName.substring(0, idx);
                            }
                        }
                        // Add to result list
                        ergebnis.add(fileName);
                    }
                }
            }
        } catch (IOException e) {
            // bei Fehler leere Liste
            return Collections.emptyList();
        }


        if (alphabeticallySorted) {
            Collections.sort(ergebnis);
        }

        return ergebnis;
    }

    public String FormatDateStr(String dateStrInput, String formatPattern) {
        // The input goes through InputDateStr first, so "5 3 24" becomes "5.03.2024" before
        // parsing, and pattern "tt.mm.jj" then renders it as "05.03.24".
        LocalDate inputDate = LocalDate.parse(InputDateStr(dateStrInput), dateFormatter);
        formatPattern = normalizeDatePattern(formatPattern);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatPattern);
        return formatter.format(inputDate);
    }

    /*lädt das `AppData`-File und liefert es als String-Objekt zurück*/
    public String GetAppData() {
        try {
            // Decodes with the platform default charset and turns every error into "".
            byte[] bytes = Files.readAllBytes(Paths.get(this.GetAppDataFileName()));
            return new String(bytes);
        } catch (Exception e) {
            return "";
        }
    }

    /* liefert den Filename der AppData-Datei.*/

    public String GetAppDataFileName() {
        // Path used by loadProperties and saveProperties; it reflects fileName at call time, so
        // renaming switches to another store.
        return this.AppDirectory() + fileName;
    }

    public String GetExternalStorageDirectory() {
        // Returns the shared external storage root with a trailing separator.
        return Environment.getExternalStorageDirectory().toString() + File.separator;
    }


    /*lädt die Tags, sortiert sie und liefert sie als Liste (List) zurück.*/
    public List GetTags() {
        // The list includes the bookkeeping keys, which start with '.' and therefore sort ahead of
        // keys starting with letters or digits.
        List<String> ergebnis;
        tagProperties = loadProperties();
        ergebnis = new ArrayList<>(tagProperties.stringPropertyNames());
        Collections.sort(ergebnis);
        return ergebnis;
    }

    /* Liefert den Wert zu einem Tag oder den Vorgabewert */
    public String GetValue(String key, Object defaultVal) {
        // The key is trimmed, so " name " looks up "name"; a key that contains '=' or is blank,
        // and any exception, returns defaultVal as text without a lookup.
        try {
            tagProperties = loadProperties();
            boolean valid = true;
            key = key.trim();
            if (key.contains("=") || key.isEmpty()) valid = false;
            if (valid) {
                return tagProperties.getProperty(key, defaultVal.toString());
            } else {
                return defaultVal.toString();
            }
        } catch (Exception e) {
            return defaultVal.toString();
        }
    }

    // prüft die Eingabe und erzeugt das Datum als String im Format "T.MM.jjjj"
    // Ungültige oder leere Eingaben liefern das heutige Datum.
    // T.MM.jjjj = [1..31].[1..12].[1600..9999]

    public String InputDateStr(String datum) {
        // Produces "d.MM.yyyy" from loose input, clamping each part into range instead of
        // rejecting it.
        String ergebnis;

        // Blank input yields today's date.
        if (datum == "." || datum == "," || datum == "+" || datum == "-" || datum.trim().isEmpty() || this.isEmptyString(datum)) {
            ergebnis = this.Today("d.MM.yyyy", false);
        } else {
            /*darf nur Zahlen und Trennzeichen enthalten: . , - / und SPACE
            alles andere wird gelöscht*/
            datum = datum.replaceAll("[\\.,-/ ]", ".");
            // Removes one leading or trailing non-digit, whitespace, and any character other than
            // digits and the separator range; "5.3.2024x" becomes "5.3.2024".
            datum = datum.replaceAll("^([\\D])|([\\s])|([^\\d.,-/])|([\\D])$", "");
            // . am Anfang oder Ende eines Datums-String wird gelöscht
            datum = datum.replaceAll("^([\\.])*|([\\.])*$", "");
            // .. und ... im Stringinneren wird zu einem .
            datum = datum.replaceAll("([\\.]){2,}", ".");

            // Input reduced to nothing, or to a lone "0", also yields today.
            if (this.isEmptyString(datum) || (datum.equals("0"))) {
                return this.Today("d.MM.yyyy", false);
            }

            String[] substrings = datum.split("[.]");
            String monthStr;
            int tag;
            int month;
            int lYear;
            int maxTageMonat;

            // The number of dot-separated parts decides how the digits are read.
            switch (substrings.length) {
                case 0:
                    // Each component is taken from today's date.
                    tag = DatePart(this.Today("d.MM.yyyy", false), "d");
                    month = DatePart(this.Today("d.MM.yyyy", false), "m");
                    lYear = DatePart(this.Today("d.MM.yyyy", false), "y");
                    System.out.println("Jahr(heute) --> " + this.DatePart(this.Today("d.MM.yyyy", false), "y"));
                    break;

                case 1: {

                    String substring = substrings[0];

                    // A single block of digits is read by length: "0503" gives day 5 and month 3
                    // of this year, and "50324" gives 5.03.24, which later becomes 2024. Eight or
                    // more digits use only the first eight.
                    switch (substring.length()) {
                        case 1:
                        case 2:
                            // TT  + aktueller Monat
                            tag = Integer.parseInt(substring);
                            monthStr = String.valueOf(DatePart(this.Today("d.MM.yyyy", false), "m"));
                            lYear = DatePart(this.Today("d.MM.yyyy", false), "y");
                            month = Integer.parseInt(monthStr);
                            break;
                        case 3:
                            // T MM
                            monthStr = substring.substring(1, 3);
                            tag = Integer.parseInt(substring.substring(0, 1));
                            lYear = DatePart(this.Today("d.MM.yyyy", false), "y");
                            month = Integer.parseInt(monthStr);

                            break;
                        case 4:
                            // TT MM
                            monthStr = substring.substring(2, 4);
                            tag = Integer.parseInt(substring.substring(0, 2));
                            lYear = DatePart(this.Today("d.MM.yyyy", false), "y");
                            month = Integer.parseInt(monthStr);
                            break;
                        case 5:
                            // TMMJJ
                            tag = Integer.parseInt(substring.substring(0, 1));
                            month = Integer.parseInt(substring.substring(1, 3));
                            lYear = Integer.parseInt(substring.substring(3, 5));
                            break;
                        case 6:
                            // TTMMJJ
                            tag = Integer.parseInt(substring.substring(0, 2));
                            month = Integer.parseInt(substring.substring(2, 4));
                            lYear = Integer.parseInt(substring.substring(4, 6));
                            break;
                        case 7:
                            // TMMjjjj
                            tag = Integer.parseInt(substring.substring(0, 1));
                            month = Integer.parseInt(substring.substring(1, 3));
                            lYear = Integer.parseInt(substring.substring(3, 7));
                            break;
                        default:
                            // TTMMjjjj
                            tag = Integer.parseInt(substring.substring(0, 2));
                            month = Integer.parseInt(substring.substring(2, 4));
                            lYear = Integer.parseInt(substring.substring(4, 8));
                            break;


                    } //case Substring

                    break;
                } //case 1 substrings


                // Two parts are day and month; the year is the current one.
                case 2: {// TT.MM und aktuelles Jahr
                    tag = Integer.parseInt(substrings[0]);
                    month = Integer.parseInt(substrings[1]);
                    lYear = DatePart(Today("d.MM.yyyy", false), "y");
                    break;
                }

                // Three or more parts are day, month and year; any fourth part is ignored.
                case 3: // TT.MM.JJJJ
                default: {

                    tag = Integer.parseInt(substrings[0]);
                    month = Integer.parseInt(substrings[1]);
                    lYear = Integer.parseInt(substrings[2]);
                    break;
                }
            } //switch substrings.length

                // Eingabekontrolle
                if (tag<=0) tag=1;
                if (month<=0) month=1;
                else if (month>12) month=12;

                // Jahr auf .bis max. 9999
                if (lYear < 100) lYear += 2000;
                else if (lYear < 1600) lYear = 1600;
                else if (lYear > 9999) lYear = 9999;
                // The day is capped at the month's length: "31.2.24" gives 29.02.2024.
                maxTageMonat = MonatsUltimoInt(month, lYear);

                // tag größer als Monatsende?
                if (tag > maxTageMonat) tag = maxTageMonat;
                // The year is at least 1600 here, so "%4d" always prints four digits; the day is
                // not zero-padded.
                ergebnis = String.format("%d.%02d.%4d", tag, month, lYear);
        }
        return ergebnis;

    }


    /**
     * Returns [element, size] when index i exists (0-based, as in List.get); otherwise [size, -1],
     * so the two cases differ in the order of their entries.
     */
    public List ListenElement(int i, List liste) {

        List erg = new ArrayList<>();
        /*
        wir suchen das i.te Element in liste
        */
        try {
            erg.add(liste.get(i));
            erg.add(liste.size());
        } catch (Exception ex) {
            erg.add(liste.size());
            erg.add(-1);
        }
        return erg;
    }

    public String MonatsUltimo(String datStr, String pattern, boolean addCharacters, boolean first, boolean returnIntWert) {

        // Parses a strict "d.MM.yyyy" date and moves it to the last day of its month.
        LocalDate inputDate = LocalDate.parse(datStr, dateFormatter);

        inputDate = inputDate.with(TemporalAdjusters.lastDayOfMonth());

        // With returnIntWert, a month ending on the 31st is cut to the 30th and a leap-year
        // February 29 to the 28th: 15.02.2024 gives 28.02.2024, while 30-day months and non-leap
        // February are unchanged.
        if (returnIntWert) {
            if (inputDate.getDayOfMonth() == 31) {
                inputDate = inputDate.withDayOfMonth(30);

            } else if (inputDate.isLeapYear() && inputDate.getMonthValue() == 2) {
                inputDate = inputDate.withDayOfMonth(28);
            }
        }

        // The weekday is taken after that adjustment, so it belongs to the returned date.
        int dow = DayOfWeek.from(inputDate).getValue();
        String weekday = WEEKDAY_NAMES[dow - 1];

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern(pattern));
        String format = formatter.format(inputDate);

        if (addCharacters) {
            if (first) {
                return weekday + format;
            } else {
                return format + " " + weekday;
            }
        } else {
            return format;
        }
    }

    /**
     * Builds the first of the month, subtracts one day and adds one month, then takes the month's
     * end. For February 2024: 1.02.2024 gives 31.01.2024, then 29.02.2024, so the result is 29.
     * The pattern "t.mm.jjjj" normalizes to "d.MM.yyyy", the format the next parse expects. Months
     * outside 1 to 12 or years before 1583 make DateAdd return its error text, which fails to
     * parse; InputDateStr clamps both before calling.
     */
    public int MonatsUltimoInt(int month, int year) {
        String datumMonat;

        datumMonat = DateAdd(1, month, year, -1, 1, 0, "t.mm.jjjj", false, false);
        datumMonat = MonatsUltimo(datumMonat, "t.mm.jjjj", false, false, false);
        return DatePart(datumMonat, "d");
    }

    /**
     * An invalid regex or replacement, such as an unmatched "$" group reference, returns str
     * unchanged.
     */
    public String ReplaceAll(String str, String regexp, String replaceStr) {
        try {
            String ergebnis = str.replaceAll(regexp, replaceStr);
            return ergebnis;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Same as ReplaceAll but replaces only the first match.
     */
    public String ReplaceFirst(String str, String regexp, String replaceStr) {
        try {
            return str.replaceFirst(regexp, replaceStr);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Changes the static name for all instances; later tag calls read and write the new file.
     */
    public void SetAppDataFilename(String fn) {
        fileName = fn;
    }


    /* Verknüpft einen "Tag" mit einem spezifischen Wert.
    Eine Validierung findet nicht statt, ob Tags gleiche Werte oder gleiche Worte erhalten*/

    public void SetTag(String category, Object value) {
        // Blank names and names with '=' are dropped silently, since loadProperties splits at the
        // first '='. String.valueOf stores a null value as "null", and newlines in values are
        // escaped when saved.
        tagProperties = loadProperties();
        boolean isPlausible = true;
        String tag = category.trim();
        if (tag.contains("=") || tag.isEmpty()) isPlausible = false;
        if (isPlausible) {
            tagProperties.setProperty(tag, String.valueOf(value));
            saveProperties(tagProperties);
        }

    }

    /*schreibt einen String in eine Datei. Falls die
    Datei existiert, wird sie überschrieben. Falls nicht, wird sie neu erstellt. */

    public void StringToFile(String string, String path) throws IOException {
        // Overwrites or creates the file using the platform default charset; open and write errors
        // reach the caller, while a failing close is ignored.
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(path));
            writer.write(string);
            writer.flush();
        } finally {
            if (writer != null) try {
                writer.close();
            } catch (IOException e) {
            }
        }
    }


    /*create a Date as a string in the form("d.MM.yyyy", false)*/
    public String Today(String formatString, boolean mitWeekday) {
        // The weekday is prefixed without a space: Today("t.mm.jjjj", true) on 5 March 2024 gives
        // "Di5.03.2024".
        LocalDate nowDate = LocalDate.now();
        int dow = DayOfWeek.from(nowDate).getValue();
        String weekday = WEEKDAY_NAMES[dow - 1];

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern(formatString));

        String format = formatter.format(nowDate);

        if (mitWeekday) return weekday + format;
        else return format;


    }

    /*
      Einfache Konvertierung eines Strings in einen boolschen Wert
      True ---> wir unterscheiden NICHT Groß-/Kleinschreibung!
     */
    public boolean TrueOrFalse(String wahr) {
        // Leading and trailing spaces and case are ignored, so " TRUE " is true; any other text is
        // false.
        if (wahr.trim().toLowerCase().equals("true")) return true;
        else return false;
    }


    /*liefert den Namen des Users (z.B. Company o.ä.)
    Der Name stammt ebenfalls wie das Ablaufdatum aus dem Registrierungscode*/

    public String UserName() {
        // Holds the part of the last decrypted key after its first ten characters, or "".
        return this.userName;
    }

    /*PDF dateisystem anzeigen*/
    public boolean ViewPDF(String pdfPfad) {
        // Asks any installed app to show the URI as a PDF; a failure to start an activity, e.g. no
        // matching viewer, returns false.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfPfad), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Here fileName is the asset name, not the static tag file name. The target is
     * externalFilesDir/path/targetFilename, any existing file is overwritten, data goes in 1 KB
     * chunks, and any exception returns false.
     */
    public boolean copyAssetFileToExternalStorage(String fileName, String path, String targetFilename) {
        AssetManager assets;
        File targetFile;
        boolean overallSucces;
        byte[] buffer;

        try {
            assets = context.getAssets();

            targetFile = new File(context.getExternalFilesDir(null), path);

            if (!targetFile.exists()) targetFile.mkdirs();

            targetFile = new File(targetFile, targetFilename);

            try (InputStream in = assets.open(fileName);
                 OutputStream out = new FileOutputStream(targetFile)) {

                buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            overallSucces = true;
        } catch (Exception e) {
            overallSucces = false;
        }
        return overallSucces;

    }

    /*liefert ein TRUE, falls die App über isRegistered vollständig registriert wurde.*/

    public boolean fullyRegistered() {
        // Reports the result of the last isRegistered call that got as far as the comparison;
        // false before any such call.
        return isRegisterd;
    }


    public String getTagInLines(String fn, String tag) {
        /*Darstellung in ANDROID:
         * TAG1=Page+One
         * TAG2=Pg2a+Page+2b \nNochZeile \nDrittZeile \nVierte Zeile
         * Letzte+Seite*/

        String results = "";

        // Returns the raw text after the first "tag=" line, without the unescaping loadProperties
        // applies, so a stored newline stays as backslash-n; no match or a read error gives "".
        try (BufferedReader inputStream = new BufferedReader(new FileReader(fn))) {
            String line;

            while ((line = inputStream.readLine()) != null) {
                if (line.startsWith(tag + "=")) {
                    results = line.substring(tag.length() + 1);
                    break;  // erster Treffer genügt
                }
            }

        } catch (IOException e) {
            return "";
        }
        return results;
    }

    /**
     * Unlike loadProperties, this uses Properties.load syntax, where ':' or whitespace may also
     * separate keys, lines starting with '#' or '!' are comments, and backslash escapes are
     * decoded. The result follows the order of tagListe, missing tags give "0", and any error
     * returns an empty immutable list.
     */
    public List getValuesFromList(String archiv, List tagListe) {

        /*lädt die Datei 'archiv' und liefert die Werte der Tags aus tagListe;
        fehlende Tags liefern "0"
         */
        List erg = new ArrayList<>();
        Properties local_tags = new Properties();

        try (
                FileInputStream fis = new FileInputStream(archiv);
                InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8
                )
        ) {
            local_tags.load(isr);
            // wir laden alle notwendigen werte

            for (Object tagName : tagListe) {
                String tn = (local_tags.getProperty(tagName.toString()));
                if (tn == null) tn = "0";
                erg.add(tn);
            }
        } catch (Exception e) {
            erg = Collections.emptyList();
        }
        return erg;
    }


    /* prüft, ob eine aktive Netzwerkverbindung besteht.
    Rückgabewert ist TRUE, wenn eine Verbindung besteht.
    */

    public boolean isConnected2Internet() {

        // True only when the system reports an active network that is connected; it does not test
        // whether any server can be reached.
        ConnectivityManager cm = (ConnectivityManager) (this.form.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /* prüft, ob Tag, Monat und Jahr ein gültiges gregorianisches Datum (ab 1583) ergeben.*/

    public boolean isDate(int tag, int monat, int jahr) {
        // Requires a year of at least 1583, a month of 1 to 12 and a day of 1 to 31, then applies
        // the month length: isDate(29, 2, 2023) is false because 2023 is not a leap year, while
        // 29.02.2024 passes.
        boolean rc;

        boolean schaltJahr = this.isLeapYear(jahr);

        rc = (jahr >= 1583);
        if ((rc) && ((monat > 0) && (monat <= 12)) && ((tag > 0) && (tag <= 31))) {
            if ((monat == 4) || (monat == 6) || (monat == 9) || (monat == 11)) {
                rc = tag <= 30;
            }
            if (monat == 2) {
                if (schaltJahr) rc = tag <= 29;
                else {
                    rc = tag <= 28;
                }
            }
        } else rc = false;

        return rc;
    }

    public boolean isEmptyString(String datum) {
        /* es wird NIE einen Fehler auslösen!
         */
        return (datum == null || datum.trim().isEmpty());
    }

    public boolean isLeapYear(int lYear) {
        // Uses proleptic Gregorian rules: 1900 is not a leap year, 2000 is.
        return (LocalDate.of(lYear, 1, 1).isLeapYear());
    }


    /* prüft den Registrierungsschlüssel: er wird entschlüsselt, Ablaufdatum und Username
    werden übernommen und der Schlüssel wird mit einer erneuten Verschlüsselung verglichen.
    Rückgabe: okMsg bei korrektem Schlüssel, sonst errorMsg.
    */
    public String isRegistered(String prefix1, String correction, String prefix2, String key, String okMsg, String errorMsg) {
        // Decrypts the key, then encrypts the first ten decrypted characters plus correction and
        // compares the result with key. For a key made by encrypt(p1, c, p2, d) this matches
        // exactly when d has ten characters, so that the first ten characters plus c equal d plus
        // c. The comparison relies on encrypt giving identical output for identical input. If
        // decrypt returns "", substring(10) throws and the catch restores defaultExpiryDate and
        // returns errorMsg.
        boolean ok;
        try {
            String erg = decrypt(prefix1, prefix2, key);
            userName = erg.substring(10);
            ok = false;
            // The assignment inside the argument stores the expiry date before encrypt runs.
            if (key.equals(encrypt(prefix1, correction, prefix2, expiryDate = erg.substring(0, 10)))) {
                ok = true;
            }
            isRegisterd = ok;
        } catch (Exception e) {
            expiryDate = defaultExpiryDate;
            return errorMsg;
        }
        if (ok) return okMsg;
        else return errorMsg;
    }

    /* liefert n schmale Leerzeichen (U+2004)*/
    public String nSpace(int n) {
        // Example: nSpace(3) gives three U+2004 characters; a negative n makes nCopies throw, and
        // one such character is returned instead.
        try {
            return nStr("\u2004", n);
        } catch (Exception e) {
            return "\u2004";
        }
    }

    /* Zeichenkette wird n-mal aneinandergehängt*/
    public String nStr(String str, int n) {
        // nStr("ab", 3) gives "ababab" and n = 0 gives ""; a negative n makes nCopies throw, so
        // str itself is returned.
        try {
            return String.join("", Collections.nCopies(n, str));
        } catch (Exception e) {
            return str;
        }
    }

    /* rechtsbündige Ausgabe von 'str' in der Breite 'width', mit 'indent' vorangestellten Leerzeichen (U+2006)*/
    public String nStrRight(String str, int width, int indent) {
        // Right-aligns str with "%<width>s", then turns every space into U+2004, including spaces
        // inside str. nStrRight("42", 5, 1) gives one U+2006, three U+2004 and "42". Longer text
        // is not cut. A negative width such as -5 gives "%-5s" and pads on the right, and width 0
        // gives "%0s", which throws, so str comes back unchanged.
        try {
            return nStr("\u2006", indent)
                    + String.format("%" + String.format("%d", width) + "s", str).replaceAll(" ", "\u2004");
        } catch (Exception e) {
            return str;
        }
    }

    /* wandelt ein Datumsmuster (T/t/D, m, J/j/Y) in ein Java-Muster (d, M, y) um*/
    public String normalizeDatePattern(String pattern) {
        // Only lower-case m is changed because upper-case M already means month; "TT.mm.JJJJ"
        // becomes "dd.MM.yyyy". The letters are replaced anywhere in the pattern, so they cannot
        // appear as literal text.
        return pattern.replaceAll("[m]", "M").replaceAll("[DTt]", "d").replaceAll("[YJj]", "y");
    }

    public String now() {
        // Timestamp with the zone's current time, written under "..erstellt" on every save.
        return ZonedDateTime.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy H:mm:ss"));
    }

    public String nowFormatted(boolean mitWeekday, int spaces) {
        LocalDateTime nowTime = LocalDateTime.now();
        // Unlike WEEKDAY_NAMES, this abbreviation comes from the default locale and is cut to two
        // characters. With spaces = 2 the date and time are joined by two U+2004 characters, e.g.
        // "5.03.2024" then "14:07:09".
        String weekday = nowTime.format(DateTimeFormatter.ofPattern("eee")).substring(0, 2);
        String format = nowTime.format(DateTimeFormatter.ofPattern("d.MM.yyyy")) + nSpace(spaces)
                + nowTime.format(DateTimeFormatter.ofPattern("H:mm:ss"));
        if (mitWeekday) return weekday + " " + format;
        else return format;
    }

    public void openBrowserUrl(String url) {
        // Exceptions from startActivity, such as no app handling the URL, reach the caller instead
        // of being turned into false as in ViewPDF.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /* setzt das Ablaufdatum, falls noch keines vorhanden ist*/
    public void setExpiryDate(String date) {
        // Takes effect only while no expiry date is set; it also becomes the fallback that
        // isRegistered restores on failure.
        if (expiryDate.equals("")) {
            expiryDate = date;
            defaultExpiryDate = date;
        }
    }


}
