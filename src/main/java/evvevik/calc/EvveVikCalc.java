/*
 * Provides a non-visible App Inventor component whose mostly static helpers handle day-first
 * dates, interest and discounting or compounding sums, interest-curve strings and simple file I/O.
 * Free-form date input goes through InputDateStr, which rewrites it to d.MM.yyyy so Tag, Monat,
 * Jahr and Zinstage can parse it with the shared dateFormatter. Output patterns pass through
 * normalizeDatePattern, so the letters t, m and j stand for day, month and year. The money
 * functions build on compoundFactor and pot, which wrap Math.pow. The constructor stores the
 * Android Context in a static field that AppDirectory, AppSpecificExternalDirectory, ShowAlert and
 * writeFile read, so a component must be constructed before those calls.
 */
package evvevik.calc;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IllegalFormatFlagsException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

	public class EvveVikCalc extends AndroidNonvisibleComponent {

	    /**
	     * Static, so every instance shares one Context and the most recently constructed component
	     * sets it. It stays null until a constructor has run.
	     */
	    private static Context appContext;

	    static {
	        Pattern.compile("-?\\d+(\\.\\d+)?");
	        DateTimeFormatter.ofPattern("eee d.MM.yyyy H:mm:ss.SSS");
	    }

	    public EvveVikCalc(ComponentContainer container) {
	        super(container.$form());
	        container.$context();
	        appContext = container.$context();
	    }

	    /**
	     * Adds days first, then months, then years, and the order changes results. For DateAdd(1,
	     * 3, 2024, -1, 1, 0, ...), 1.03.2024 minus one day gives 29.02.2024, and one month later
	     * gives 29.03.2024. A prepended weekday gets no separator, while an appended one is
	     * preceded by a space.
	     */
	    public static String DateAdd(int Day, int Month, int Year, int AddDay,
	                                 int AddMonth, int AddYear,
	                                 String rText, boolean withWeekday, boolean prepend) {
	    	try {
	    		LocalDate date = LocalDate.of(Year, Month, Day);
	    		
	    		// Addition durchführen
	    		date = date.plusDays(AddDay);
	    		date = date.plusMonths(AddMonth);
	    		date = date.plusYears(AddYear);

	    		// DayOfWeek values run from 1 for Monday to 7 for Sunday, so subtracting 1 indexes
	    		// weekdayNames, which starts at "Mo".
	    		String kstr = weekdayNames[DayOfWeek.from(date).getValue() - 1];
	    		// Lets callers write patterns like "t.mm.jjjj", which become "d.MM.yyyy". A
	    		// lowercase m always means month here.
	    		String pattern = normalizeDatePattern(rText);
	    		String r1 = DateTimeFormatter.ofPattern(pattern).format(date);

	    		if (withWeekday) {
	    			if (prepend) {
	    				return kstr + r1;
	    			}
	    			else {
	    				return r1 + " " + kstr; // Tag anhängen
	    			}
	    		} 
	    		else {
	    			return r1;
	    		}
	    	}
	    	catch (Exception e) {
	    		// Reached for an impossible start date such as day 31 in April, and for a pattern
	    		// that DateTimeFormatter rejects.
	    		return "no Gregorian Date!";
	    	}
	    }

	    /**
	     * MM needs exactly two digits when parsing, so "5.03.2024" parses and "5.3.2024" does not.
	     * InputDateStr produces this shape.
	     */
	    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d.MM.yyyy");
	    /**
	     * Datum must be d.MM.yyyy. Only d, M and y, after stripping and normalisation, are recognised; every
	     * other part gives 0.
	     */
	    public static int DatePart(String Datum, String p) {
	    	// Drops every character except the date letters, then normalizes them. For example,
	    	// "m" becomes "M" and returns the month, while "dd" or "t.mm" end up as more than one
	    	// letter and fall through to 0.
	    	p = p.replaceAll("[^DdTtMmYyJj]", "");
	    	p = normalizeDatePattern(p);

	    	// A Datum in any other shape throws DateTimeParseException, which this method does not
	    	// catch.
	    	LocalDate date = LocalDate.parse(Datum, dateFormatter);

	    	// Holen des gewünschten Datumsteils
	    	int result = 0; // Default result, to handle unrecognized `p`

	    	switch (p) {
	    	case "d":
	    		result = date.getDayOfMonth();
	    	break;
	    	case "M":
	    		result = date.getMonthValue();
	    	break;
	    	case "y":
	    		result = date.getYear();
	    	break;
	    	}

	    	return result;
	    }

	    /**
	     * v is discounted over grlzFaktor/daycount periods and k over tage/daycount periods at 1 +
	     * pz/100 per period, e is added undiscounted, and the RentenBarwert sum is added on top.
	     * With v=105, pz=5, grlzFaktor=daycount=360, tage=360 and e=k=0, the result is 105/1.05 =
	     * 100 plus an empty sum of 0.
	     */
	    public static double Barwert(double e, double v, double r,
	                                 double k, double pz, double tage,
	                                 double grlzFaktor, double daycount) {
	    	double d1 = 1 + (pz / 100);
	    	double t = grlzFaktor / daycount;
	    	double d;
	    	double rente;
	    	try {
	    		d = v / pot(d1, t) + e + k / pot(d1, tage / daycount);
	    		rente = RentenBarwert(r, pz, tage, grlzFaktor, daycount);
	    	}
	    	catch (ArithmeticException e1){
	    		return v;
	    	}
	    	return d + rente;
	    }

	    /**
	     * Strips brackets and parentheses, splits on commas and returns fields 2 to 25 as strings,
	     * 24 entries in all. If there are fewer than 26 fields, it returns null.
	     */
	    public static List BundesbankRenditen(String zinsstrukturString) {        
	    	List liste = new ArrayList();
	        
	    	zinsstrukturString = zinsstrukturString.replaceAll("\\[", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\]", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\(", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\)", "");
	        String[] odat = zinsstrukturString.split(","); 
	        try {
	        	liste.add(odat[2]);
	        	liste.add(odat[3]);
	        	liste.add(odat[4]);
	        	liste.add(odat[5]);
	        	
	        	// Adds odat[6] through odat[25].
	        	for (int i = 0; i < 20; i++) {
	        		liste.add(odat[i + 6]);
	        	}
	        }
	        catch (IndexOutOfBoundsException e) {
	        	return null;
	        }
	        return liste;
	    }

	    public static String Copyright() {
	        return "AIX-Extension 'EvveVik v1.10' " + "\u00a9" + " 14.12.2023 by Max Mustermann";
	    }

	    /**
	     * The trailing separator lets callers append a file name directly.
	     */
	    public String AppDirectory() {
	    	
	        return appContext.getFilesDir() + File.separator;
	    }
	    
	    public String AppSpecificExternalDirectory() {
	    	return appContext.getExternalFilesDir(null).getPath() + File.separator;
	    }

	    /**
	     * The API level of the device the app runs on.
	     */
	    public static int AndroidSDK() {
	        return Build.VERSION.SDK_INT;    	
	    }

	    /**
	     * p is a percent rate per period, so compoundFactor(p, n) is (1 + p/100)^n. e grows over
	     * lz periods, k over lz - grlzFaktor periods, and the RentenEndwert sum is added. With
	     * e=100, pz=daycount=360 (p=1), lz=2 and k=0 with no payments, the result is 100 × 1.01² =
	     * 102.01.
	     */
	    public static double Endwert(double e, double k, double r, double pz, double lz, double grlzFaktor, double daycount) {
	        double p = pz / daycount;
	        double d;
	        double rente;

	        try {
	            d = compoundFactor(p, lz) * e + compoundFactor(p, lz - grlzFaktor) * k;
	            rente = RentenEndwert(r, pz, lz, grlzFaktor, daycount);
	        }
	        catch (ArithmeticException e1) {
	            return k;
	        }
	        return d + rente;    	
	    }

	    /**
	     * InputDateStr first turns loose input such as "5.3.24" into "5.03.2024", which gives
	     * 2024. Any failure returns 0.
	     */
	    public static int Jahr(String Datum) {
	        int result;
	        try {
	        	Datum = InputDateStr(Datum);
	        	LocalDate date = LocalDate.parse(Datum, dateFormatter);
	            result = date.getYear();
	        }
	        catch (Exception e1) {
	            return 0;
	        }
	        return result;    	
	    }

	    /**
	     * Returns each usable line of a comma file with its ISO date, reformatted as d.MM.yyyy,
	     * put in front. For example, "2024-03-05,1.2" becomes "5.03.2024,2024-03-05,1.2". Lines
	     * whose first field is not an ISO date, such as headers, are dropped silently. Read errors
	     * propagate, and the reader is closed in every case.
	     */
	    public static List ListeBundesbankZinsen(String zinsFilename) throws IOException
	    {
	    	List liste = new ArrayList();
	        String line = "";
	        BufferedReader bufferedReader = null;
	        try {
	        	bufferedReader = new BufferedReader(new FileReader(zinsFilename));
	            while (((line = bufferedReader.readLine()) != null)) {
	                // One pass collapses non-overlapping pairs only, so ",,,," becomes ",," and
	                // the line is then skipped by the check below. A single ",," becomes ",".
	                line = line.replaceAll(",,", ",");
	                if (line.contains(",.,") || line.contains(",,")) {
	                    continue;
	                }
	                String[] dat = line.split(",");

	                try {
	                    // Serves as a filter: the parse throws for non-ISO first fields, and the
	                    // catch below skips the line.
	                    LocalDate date = LocalDate.parse(dat[0], DateTimeFormatter.ISO_DATE);
	                    String datum = EvveVikCalc.isoDate2DateStr(dat[0].trim(), "d.MM.yyyy");
	                    liste.add(datum + "," + line);
	                } catch (DateTimeParseException e) {
	                }
	            }
	        } finally {
	            if (bufferedReader != null) {
	                bufferedReader.close();
	            }
	        }
	        return liste;        
	    }

	    /**
	     * Same path as Jahr, returning the month or 0 on any failure.
	     */
	    public static int Monat(String Datum)
	    {
	        int result;
	        try {
	        	Datum = InputDateStr(Datum);
	        	LocalDate date = LocalDate.parse(Datum, dateFormatter);
	            result = date.getMonthValue();
	        }
	        catch (Exception e1) {
	            return 0;
	        }
	        return result;    	
	    }

	    /**
	     * Datum must already be d.MM.yyyy, because no input normalisation happens here. prepend
	     * puts the weekday in front, as in DateAdd.
	     */
	    public static String MonatsUltimo(String Datum, String rText, boolean withWeekday, boolean prepend, boolean schaltjahrKorrektur) {
	    	// Parst das Eingabedatum
	        LocalDate date = LocalDate.parse(Datum, dateFormatter);

	        // Setzt das Datum auf den letzten Tag des Monats
	        date = date.with(TemporalAdjusters.lastDayOfMonth());
	        
	        // Kürzt den Monatsultimo auf den 30. bzw. im Schaltjahr-Februar auf den 28.
	        if (schaltjahrKorrektur) {
	        	// For example, 15.01.2024 moves to 31.01 and then to 30.01. 10.02.2024 moves to
	        	// 29.02 and then to 28.02. 10.02.2023 stays at 28.02, and 30-day months are
	        	// unchanged.
	        	if (date.getDayOfMonth() == 31) {
	        		// Wenn das letzte Datum der 31. des Monats ist, setzt das Datum auf den 30.
	        		date = date.withDayOfMonth(30);
	        	}
	        	else if (date.isLeapYear() && date.getMonthValue() == 2) {
	        		// Wenn das letzte Datum der 29. eines Februars ist, setzt das Datum auf den 28.
	        		date = date.withDayOfMonth(28);
	        	}
	        }
	        
	    	// Konvertiere das Datum zu einem String mit dem angegebenen Format
	    	String kstr = weekdayNames[DayOfWeek.from(date).getValue() - 1];
	    	String pattern = normalizeDatePattern(rText);
	    	// Unlike DateAdd, there is no try here, so a bad Datum or pattern throws to the
	    	// caller.
	    	String r1 = DateTimeFormatter.ofPattern(pattern).format(date);

	    	if (withWeekday) {
	    		if (prepend) {
	    			return kstr + r1; // Tag voranstellen
	    		}    
	    		else {
	    			return r1 + " " + kstr;
	    		}
	    	} 
	    	else {
	    		return r1;
	    	}
	    }

	    /**
	     * Finds the month length through date arithmetic. For Month=2 and Year=2023, DateAdd goes
	     * from 1.02.2023 back to 31.01.2023 and then forward one month to 28.02.2023. MonatsUltimo
	     * keeps 28.02.2023, and DatePart "d" gives 28. The month must be 1 to 12, otherwise
	     * DateAdd returns its error text and the parse in MonatsUltimo throws.
	     */
	    public static int MonatsUltimoInt(int Month, int Year) {
	        String r = MonatsUltimo(DateAdd(1, Month, Year, -1, 1, 0, "t.mm.jjjj", false, false),
	                "t.mm.jjjj",
	                false,
	                false,
	                false
	        );
	        return DatePart(r, "d");        
	    }

	    /**
	     * Example: NumberFormat(1234.5, "#,##0.00", ",", ".") gives "1.234,50". An empty
	     * decimalChar returns at once with the default-locale symbols, and grouping is left alone
	     * too. An empty groupingChar keeps the new decimal separator and the default-locale
	     * grouping separator.
	     */
	    public static String NumberFormat(double x, String pat, String decimalChar, String groupingChar) {
	        DecimalFormat formatter = new DecimalFormat(pat);    	
	        DecimalFormatSymbols myFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
	        try {
	            myFormatSymbols.setDecimalSeparator(decimalChar.charAt(0));
	            formatter.setDecimalFormatSymbols(myFormatSymbols);
	        } 
	        catch (StringIndexOutOfBoundsException e) {
	            return formatter.format(x);
	        } 
	        try {
	            myFormatSymbols.setGroupingSeparator(groupingChar.charAt(0));
	            // Der Formatter hält eine Kopie der Symbole, daher erneut setzen
	            formatter.setDecimalFormatSymbols(myFormatSymbols);
	        } 
	        catch (StringIndexOutOfBoundsException e) {
	            return formatter.format(x);
	        }
	        return formatter.format(x);    	
	    }

	    /**
	     * The pattern is used unnormalized, so "mm" means minutes here, unlike in the date
	     * helpers. A pattern that fails to build or to format falls back to d.MM.yyyy H:mm:ss.
	     */
	    public static String nowFormatted(String format) {
	    	try {
	    		ZonedDateTime now = ZonedDateTime.now();
	    		now.format(DateTimeFormatter.ofPattern(format));
	    	}
	    	catch (Exception e) {
	    		ZonedDateTime now = ZonedDateTime.now();
	    		return now.format(DateTimeFormatter.ofPattern("d.MM.yyyy H:mm:ss"));
	    	}
	    	ZonedDateTime now = ZonedDateTime.now();
	    	return now.format(DateTimeFormatter.ofPattern(format));
	    }

	    /**
	     * Uses the system default time zone.
	     */
	    public static String now() {
	    	ZonedDateTime now = ZonedDateTime.now();
	    	return now.format(DateTimeFormatter.ofPattern("d.MM.yyyy H:mm:ss"));
	    }

	    /**
	     * Same path as Jahr, returning the day of the month or 0 on any failure.
	     */
	    public static int Tag(String Datum)
	    {
	        int result;
	        try {
	        	Datum = InputDateStr(Datum);

	        	LocalDate date = LocalDate.parse(Datum, dateFormatter);
	            result = date.getDayOfMonth();
	        }
	        catch (Exception e1) {
	            return 0;
	        }
	        return result;    	
	    }

	    /**
	     * A weekday is always prepended without a separator, for example "Mo4.03.2024" for pattern
	     * "t.mm.jjjj".
	     */
	    public static String Today(String rText, boolean withWeekday) {
	      	LocalDate date = LocalDate.now();
	    	String kstr = weekdayNames[DayOfWeek.from(date).getValue() - 1];
	    	String pattern = normalizeDatePattern(rText);
	    	String r1 = DateTimeFormatter.ofPattern(pattern).format(date);

	    	if (withWeekday) {
	    		return kstr + r1;
	    	}
	    	else {
	    		return r1;
	    	}
	    }

	    /**
	     * Interest is e × pz/100 × days / basis. For e=1000, pz=3.6 and "act/360" with 30 actual
	     * days, this gives 36 × 30/360 = 3. Matching is case-sensitive, and any other text, such
	     * as "ACT/360", uses 30/360 days. A null method makes the string switch throw, which
	     * returns 0.0.
	     */
	    public static double Zinsen(double e, double pz, String vdat, String bdat, String ztmethode) {
	        int calcMethod = -1;
	        try {
	            switch (ztmethode) {
	                case "act/360":
	                    calcMethod = 0;
	                    break;
	                case "act/365":
	                    calcMethod = 1;
	                    break;
	                default:
	                    break;
	            }

	            double d = e * pz / 100.0;
	            long tage;
	            switch (calcMethod) {
	                case 0:
	                    tage = Zinstage(vdat, bdat, true);
	                    break;
	                case 1:
	                    return d * Zinstage(vdat, bdat, true) / 365.0;
	                default:
	                    // 30/360-Methode
	                    tage = Zinstage(vdat, bdat, false);
	                    break;
	            }
	            return d * tage / 360.0;
	        }
	        catch (Exception e1) {
	            return 0.0;
	        }
	    }

	    /**
	     * Expands the curve fields into one entry per grid point 1 to 240, after odat[2]. The
	     * known points are x=1 (odat[3]), 3 (odat[4]), 6 (odat[5]) and 12·i (odat[i+5]) up to 240
	     * (odat[25]). Points in between are interpolated linearly, giving 241 entries in all.
	     * Fewer than 26 fields returns null, and a non-numeric field throws NumberFormatException.
	     */
	    public static List Zinsstruktur(String zinsstrukturString) {
	    	List liste = new ArrayList();
	        String a;
	    	
	    	zinsstrukturString = zinsstrukturString.replaceAll("\\[", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\]", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\(", "");
	        zinsstrukturString = zinsstrukturString.replaceAll("\\)", "");
	        String[] odat = zinsstrukturString.split(","); 
	        try {
	            liste.add(odat[2]);
	            liste.add(odat[3]);

	            // For x=2 between (1, odat[3]) and (3, odat[4]). With values 1.0 and 2.0, this
	            // gives 1.5.
	            a = String.valueOf(lineareInterpolation(2, 1, Double.parseDouble(odat[3]), 3, Double.parseDouble(odat[4]))); 
	            liste.add(a);

	            liste.add(odat[4]);

	            a = String.valueOf(lineareInterpolation(4, 3, Double.parseDouble(odat[4]), 6, Double.parseDouble(odat[5]))); 
	            liste.add(a);

	            // x=5 lies two thirds of the way from point 3 to point 6.
	            a = String.valueOf(lineareInterpolation(5, 3, Double.parseDouble(odat[4]), 6, Double.parseDouble(odat[5]))); 
	            liste.add(a);

	            liste.add(odat[5]);

	            for (int i = 7; i < 12; i++)
	              {
	            	a = String.valueOf(lineareInterpolation(i, 6, Double.parseDouble(odat[5]), 12, Double.parseDouble(odat[6]))); 
	                liste.add(a);
	              }

	            for (int i = 1; i < 20; i++)
	              {
	                liste.add(odat[i + 5]);
	                // Fills the eleven points strictly between 12·i and 12·(i+1). On the last pass
	                // (i=19), the right end is odat[25].
	                for (int j = i * 12 + 1; j < (i + 1) * 12; j++)
	                  {
	                	a = String.valueOf(lineareInterpolation(j, i * 12, Double.parseDouble(odat[i + 5]), (i + 1) * 12, Double.parseDouble(odat[i + 6]))); 
	                    liste.add(a);
	                  }
	              }
	            // The endpoint x=240, which the loop above only used as an interpolation bound.
	            liste.add(odat[25]);
	        }
	        catch (IndexOutOfBoundsException e) {
	        	return null;
	        }
	        return liste;
	    }

	    /**
	     * Sums renteBetrag / (1 + pz/daycount/100)^x for x = grlzFaktor+1, grlzFaktor+2, ... while
	     * x ≤ tage. With renteBetrag=100, pz/daycount=1, grlzFaktor=0 and tage=2, the sum is
	     * 100/1.01 + 100/1.0201 ≈ 197.04. If tage ≤ grlzFaktor, it returns 0.
	     */
	    public static double RentenBarwert(double renteBetrag, double pz, double tage, double grlzFaktor, double daycount) {
	        double x = grlzFaktor + 1;
	        double d = 0;

	        while (x <= tage) {
	            try {
	                d += renteBetrag / compoundFactor(pz / daycount, x);
	                x += 1;
	            }
	            catch (ArithmeticException e1)
	            {
	                return (tage - grlzFaktor) * renteBetrag;
	            }
	        }
	        return d;    	
	    }

	    /**
	     * Multiplies r by the sum of (1 + pz/daycount/100)^(lz − j) for j from grlzFaktor+1 up to
	     * lz. The payment at j = lz is not compounded. With grlzFaktor=0, lz=2 and a rate of 1,
	     * the result is r × (1.01 + 1) = 2.01·r.
	     */
	    public static double RentenEndwert(double r, double pz, double lz, double grlzFaktor, double daycount) {
	        double j = grlzFaktor + 1;
	        double d = 0;

	        while (j <= lz) {
	            try {
	                d += compoundFactor(pz / daycount, lz - j);
	                j += 1;
	            }
	            catch (ArithmeticException e1) {
	                return (lz - grlzFaktor) * r;
	            }
	        }
	        return r * d;    	
	    }

	    /**
	     * Turns loose date text into d.MM.yyyy, filling missing parts from today and clamping
	     * out-of-range values. A non-numeric part throws NumberFormatException, which Tag, Monat,
	     * Jahr and Zinstage catch.
	     */
	    public static String InputDateStr(String rDatum) {
	    	
	        int day, month, year;
	        if (rDatum == ".") {
	            return Today("d.MM.yyyy", false);
	        }
	        else if (rDatum == ",") {
	            return Today("d.MM.yyyy", false);
	        }
	        else if (rDatum == "+") {
	            return Today("d.MM.yyyy", false);
	        }
	        else if (rDatum == "-") {
	            return Today("d.MM.yyyy", false);
	        }
	        else if (rDatum.trim().isEmpty()) {
	            return Today("d.MM.yyyy", false);
	        }
	        else if (isEmptyString(rDatum)) {
	            return Today("d.MM.yyyy", false);
	        }
	        else {
	            // ",-/" inside the class is a character range that includes comma, hyphen, dot and
	            // slash, so "5/3/24" becomes "5.3.24".
	            rDatum = rDatum.replaceAll("[\\.,-/ ]", ".");
	            // Removes one leading and one trailing non-digit, plus any whitespace or character
	            // that is neither a digit nor a separator.
	            rDatum = rDatum.replaceAll("^([\\D])|([\\s])|([^\\d.,-/])|([\\D])$", "");
	            // Dots left at either end would add empty fields to the split below.
	            rDatum = rDatum.replaceAll("^([.])*|([.])*$", "");
	            // Collapses runs such as "5..3" to "5.3", so each dot separates exactly two parts.
	            rDatum = rDatum.replaceAll("([.]){2,}", ".");
	          
	            // "0" alone is treated like blank input.
	            if (isEmptyString(rDatum) || rDatum.equals("0")) {
	            	return Today("d.MM.yyyy", false);
	            }
	            String[] strOdat = rDatum.split("[.]");

	            switch (strOdat.length) {
	                case 0:
	                    day = DatePart(Today("d.MM.yyyy", false), "d");
	                    month = DatePart(Today("d.MM.yyyy", false), "m");
	                    year = DatePart(Today("d.MM.yyyy", false), "y");
	                    System.out.println("Jahr(heute) --> " + DatePart(Today("d.MM.yyyy", false), "y"));
	                    break;
	                case 1:
	                    // Digits without separators are read by length. "5" is a day in the
	                    // current month, "503" and "0503" give day and month, "50324" and "050324"
	                    // add a two-digit year, "5032024" adds a four-digit year, and 8 or more
	                    // digits are read as ddMMyyyy from the first 8.
	                    switch (strOdat[0].length()) {
	                        case 1:
	                        case 2:
	                            day = Integer.parseInt(strOdat[0]);
	                            // "m" is normalized to "M" inside DatePart, so this is today's
	                            // month.
	                            month = DatePart(Today("d.MM.yyyy", false), "m");
	                            year = DatePart(Today("d.MM.yyyy", false), "y");
	                            break;
	                        case 3:
	                            day = Integer.parseInt(strOdat[0].substring(0, 1));
	                            month = Integer.parseInt(strOdat[0].substring(1, 3));
	                            year = DatePart(Today("d.MM.yyyy", false), "y");
	                            break;
	                        case 4:
	                            day = Integer.parseInt(strOdat[0].substring(0, 2));
	                            month = Integer.parseInt(strOdat[0].substring(2, 4));
	                            year = DatePart(Today("d.MM.yyyy", false), "y");
	                            break;
	                        case 5:
	                            day = Integer.parseInt(strOdat[0].substring(0, 1));
	                            month = Integer.parseInt(strOdat[0].substring(1, 3));
	                            year = Integer.parseInt(strOdat[0].substring(3, 5));
	                            break;
	                        case 6:
	                            day = Integer.parseInt(strOdat[0].substring(0, 2));
	                            month = Integer.parseInt(strOdat[0].substring(2, 4));
	                            year = Integer.parseInt(strOdat[0].substring(4, 6));
	                            break;
	                        case 7:
	                            day = Integer.parseInt(strOdat[0].substring(0, 1));
	                            month = Integer.parseInt(strOdat[0].substring(1, 3));
	                            year = Integer.parseInt(strOdat[0].substring(3, 7));
	                            break;
	                        default:
	                            day = Integer.parseInt(strOdat[0].substring(0, 2));
	                            month = Integer.parseInt(strOdat[0].substring(2, 4));
	                            year = Integer.parseInt(strOdat[0].substring(4, 8));
	                    }
	                    break;
	                case 2:
	                    day = Integer.parseInt(strOdat[0]);
	                    month = Integer.parseInt(strOdat[1]);
	                    year = DatePart(Today("d.MM.yyyy", false), "y");
	                    break;
	                // Three or more parts: day, month, year. Parts beyond the third are ignored.
	                default:
	                    day = Integer.parseInt(strOdat[0]);
	                    month = Integer.parseInt(strOdat[1]);
	                    year = Integer.parseInt(strOdat[2]);
	            }
	            if (day <= 0) {
	                day = 1;
	            }
	            if (month <= 0) {
	                month = 1;
	            }
	            else if (month > 12) {
	                month = 12;
	            }
	            // Two-digit years map into 2000 to 2099, so "24" becomes 2024 and "99" becomes
	            // 2099. Years 100 to 1599 become 1600.
	            if (year < 100) {
	                year = year + 2000;
	            }
	            else if (year < 1600) {
	                year = 1600;
	            }
	            else if (year > 9999) {
	                year = 9999;
	            }
	            // Caps the day at the month length, so "31.2.23" becomes 28.02.2023.
	            day = Math.min(day, MonatsUltimoInt(month, year));
	            // %02d matches the two-digit MM of dateFormatter. Years are at least 1600 here, so
	            // %4d always prints four digits.
	            return String.format("%d.%02d.%4d",day,month,year);
	        }
	    }

	    /**
	     * Non-numeric input gives "". Otherwise the number is formatted with a comma decimal, so
	     * Prozent("0.25", "0.0%") gives "25,0%", because the % suffix in DecimalFormat multiplies
	     * by 100.
	     */
	    public static String Prozent(Object x, String pat) {
	        if (!(isNumber(x))) {
	            return "";
	        }
	        // Both numeric branches of convertToNumber return a Double, so this cast holds once
	        // isNumber is true.
	        double result = (Double) convertToNumber(x,"");
	        return NumberFormat(result, pat, ",", "");
	    }

	    public void ShowAlert(String text, int zeitInMillisek) {
	    	// Shown centered for Toast.LENGTH_LONG. appContext must have been set by a
	    	// constructor.
	    	Toast toast = Toast.makeText(appContext.getApplicationContext(),text,Toast.LENGTH_LONG);    
	    	toast.setGravity(Gravity.CENTER, 0, 0);
	    	toast.show();
	    }

	    /**
	     * Both dates go through InputDateStr, so loose or blank input works, and any failure
	     * returns 0. With ZinsTagMethode false, the 30/360 method applies: from 31.01.2024 to
	     * 29.02.2024, tag1 is capped to 30, the February tag2 stays 29, and days = 30 + (29 − 30)
	     * = 29.
	     */
	    public static long Zinstage(String vdat, String bdat, boolean ZinsTagMethode)
	    {
	    	try {
	    		LocalDate localDate1 = LocalDate.parse(InputDateStr(vdat), dateFormatter);
	    		LocalDate localDate2 = LocalDate.parse(InputDateStr(bdat), dateFormatter);

	    		long tage = 0;

	    		long tag1 = Tag(vdat);
	    		long monat1 = Monat(vdat);
	    		long jahr1 = Jahr(vdat);
	    		long tag2 = Tag(bdat);
	    		long monat2 = Monat(bdat);
	    		long jahr2 = Jahr(bdat);
	    		// true selects the default branch, which counts actual calendar days. The count is
	    		// signed, so a bdat before vdat gives a negative number.
	    		switch (ZinsTagMethode ? 1 : 0){
	    		case 0:
	    			tag1 = Math.min(30, tag1);
	    			tag2 = (monat2 == 2) ? tag2 : Math.min(30, tag2);
	    			tage = (jahr2 - jahr1) * 360 + (monat2 - monat1) * 30 + (tag2 - tag1);
	    			break;
	    		default:
	    			tage = ChronoUnit.DAYS.between(localDate1, localDate2);
	    		}
	    		return tage;
	    	}
	    	catch (Exception e1) { 
	    		return 0;
	    	}
	    }

	    /**
	     * The path is relative to the app's internal files directory. overwrite=true truncates,
	     * and false appends. Bytes use the platform default charset. Any I/O failure, including a
	     * missing parent directory, returns false.
	     */
	    public static boolean writeFile(String p, String content, boolean overwrite)
	    {
	        FileOutputStream fos;
	        try {
	            File file = new File(appContext.getFilesDir(), p);

	            fos = new FileOutputStream(file, !overwrite);
	            try {
	                fos.write(content.getBytes());
	                fos.flush();
	            } finally {
	                fos.close();
	            }

	            return true;
	        }
	        catch (FileNotFoundException e) {
	            return false;
	        }
	        catch (IOException e) {
	            return false;
	        }
	        
	    }
	    
	    /**
	     * Repeats s n times. For example, nStr("ab", 3) gives "ababab" and nStr("ab", 0) "".
	     * A negative n returns s once.
	     */
	    public static String nStr(String s, int n) {
	        String r = "";
	        try {
	            r = String.join("", Collections.nCopies(n, s));
	        }
	        catch (Exception e1) {
	            r = s;    
	        }
	        return r;
	    }
	    
	    /**
	     * Ignores all whitespace, parses yyyy-MM-dd and formats with the normalized pattern, so
	     * "2024-03-05" with "t.mm.jjjj" gives "5.03.2024". On any failure it returns today's date,
	     * not an error marker.
	     */
	    public static String isoDate2DateStr(String ds, String p) {
	        try {
	            LocalDate d = LocalDate.parse(ds.replaceAll("\\s", ""), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
	            p = normalizeDatePattern(p);
	            return d.format(DateTimeFormatter.ofPattern(p));
	        }
	        catch (Exception e) {
	            return LocalDate.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy"));
	        }
	    }
	    
	    /**
	     * Numbers become Double through doubleValue, and strings go through Double.parseDouble,
	     * which also accepts forms such as "1e3" or "NaN". Null and every other type return the
	     * fallback.
	     */
	    public static Object convertToNumber(Object value, Object valueIfNotNumeric) {
	        if (value == null) {
	            return valueIfNotNumeric;
	        }
	        if (value instanceof Number) {
	            return ((Number) value).doubleValue();
	        }
	        if (value instanceof String) {
	            try {
	                return Double.parseDouble((String) value);
	            } catch (NumberFormatException e) {
	                return valueIfNotNumeric;
	            }
	        }
	        return valueIfNotNumeric;
	    }

	    /**
	     * True for null or whitespace-only text.
	     */
	    public static boolean isEmptyString(String text) {
	        return (text == null || text.trim().isEmpty());
	    }
	    
	    /**
	     * Accepts the same inputs as convertToNumber, so a true result guarantees it returns a
	     * Double.
	     */
	    public static boolean isNumber(Object value) {
	        if (value == null) {
	            return false;
	        }
	        if (value instanceof Number) {
	            return true;
	        }
	        if (value instanceof String) {
	            try {
	                Double.parseDouble((String) value);
	                return true;
	            } catch (NumberFormatException e) {
	                return false;
	            }
	        }
	        return false;
	    }
	    
	    /**
	     * Rewrites every matching letter, including literal text in the pattern, so "TT.mm.JJJJ"
	     * becomes "dd.MM.yyyy". Uppercase M and lowercase d and y pass through unchanged.
	     */
	    public static String normalizeDatePattern(String pattern) {
	        return pattern.replaceAll("[m]", "M")
	        		  	  .replaceAll("[DTt]", "d")
	        		  	  .replaceAll("[YJj]", "y");
	    }
	    
	    /**
	     * formatInteger(7, "%03d") gives "007". Only flag errors fall back to plain digits, and
	     * other format exceptions propagate.
	     */
	    public static String formatInteger(int number, String formatPattern) {
	    	try {
	    		return String.format(formatPattern, number);
	    	}
	    	catch (IllegalFormatFlagsException e) {
	    		return String.valueOf(number);
	    	}
	    }

		/**
		 * Ordered Monday to Sunday to match DayOfWeek values minus 1.
		 */
		private static final String[] weekdayNames = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};

	    /**
	     * Uses p as given, not under the app files directory. am_ende=true appends.
	     * try-with-resources closes the writer, and IOExceptions propagate.
	     */
	    public static void writeBuffered(String p, String content, boolean am_ende) throws IOException {
	        Path file = Paths.get(p);
	        FileWriter fileWriter = new FileWriter(p, am_ende);
	        try (BufferedWriter writer = new BufferedWriter(fileWriter)) {
	            writer.write(content);
	            writer.flush();
	            writer.close();
	        }
	    }

	    public static List readBufferedList(String p) {
	        Path file = Paths.get(p);
	        try {
	            // Any IOException, including a missing file or bytes that are not valid UTF-8,
	            // yields an empty list, so a caller cannot tell a failure from an empty file.
	            return Files.readAllLines(file, StandardCharsets.UTF_8);
	        } catch (IOException e) {
	            return new ArrayList<>();
	        }
	    }

	    /**
	     * Reads with the platform default charset. Unlike readBufferedList, errors propagate, and
	     * the reader is still closed in the finally block.
	     */
	    public static List readFileIntoList(String filePath) throws IOException {
	        List list = new ArrayList<>();
	        String line = "";
	        BufferedReader bufferedReader = null;

	        try {
	            bufferedReader = new BufferedReader(new FileReader(filePath));
	            while ((line = bufferedReader.readLine()) != null) {
	                list.add(line);
	            }
	        } finally {
	            if (bufferedReader != null) {
	                bufferedReader.close();
	            }
	        }

	        return list;
	    }
	    
		/**
		 * x0 is the point to estimate, and (x1,y1)/(x2,y2) are the known points. When x1 equals
		 * x2, x0 itself is returned, not a y value.
		 */
		public static double lineareInterpolation(double x0, double x1, double y1, double x2, double y2) {
			if (x2 == x1) {
				return x0;
			}
			// Example: x0=2 between (1, 1.0) and (3, 2.0) gives 1.0 + 1.0 × 0.5 = 1.5.
			return y1 + (y2 - y1) * ((x0 - x1) / (x2 - x1));
		}
		
		/**
		 * Barwert uses this with base 1 + pz/100 and fractional exponents.
		 */
		public static double pot(double base, double exponent) {
			try {
				return Math.pow(base, exponent);
			}
			catch (ArithmeticException e) {
				return base;
			}
		}

		/**
		 * The rate is in percent, so qn(1, 2) = 1.01² = 1.0201.
		 */
		public static double qn(double monthlyRate, double t) {
			try {
				return Math.pow(1 + monthlyRate / 100, t);
			}
			catch (ArithmeticException e1) {
				return 1;
			}
		}

		/**
		 * The single compounding helper for Endwert, RentenBarwert and RentenEndwert.
		 */
		private static double compoundFactor(double monthlyRate, double t) {
			return qn(monthlyRate, t);
		}

}
