/*
 * Static helpers for an App Inventor non-visible extension: compound interest and annuity values,
 * day-count interest, date strings, number formatting and parsing, arithmetic evaluated by a
 * JavaScript engine, file reading and writing, and toasts. Most date methods first pass free-form
 * input through InputDateStr, which rewrites it to d.MM.yyyy, then parse it with
 * germanDateFormatter. normalizeDatePattern turns the German pattern letters T and J into d and y
 * before any output pattern reaches DateTimeFormatter. The only shared state is the static context
 * set by the constructor; the instance methods and writeFile read it, so a component must be built
 * before they are called.
 */
package volker.erich.sachs.evvevik;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.IllegalFormatFlagsException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class EvveVik extends AndroidNonvisibleComponent {


  /**
   * Static, so each new component replaces it for all callers; it stays null until the first
   * constructor runs.
   */
  private static Context context;

  /**
   * Used with matches(), so the whole string must be an optional minus, digits and an optional dot
   * fraction: "-3.5" passes, "3.", "+3", "1,5" and " 3" fail.
   */
  private static Pattern numericPattern = Pattern.compile("-?\\d+(\\.\\d+)?");

  /**
   * Lists the Math names that toMathExpression writes; log10 comes before log in the alternation,
   * so "Math.log10" is matched whole rather than as "Math.log" plus "10".
   */
  private static final Pattern mathFunctionPattern = Pattern.compile("Math\\.(abs|PI|E|pow|sqrt|log10|log|max|min|random|round|trunc)\\b");

  /**
   * After the recognised Math calls are blanked out, the rest of an expression must consist only
   * of these digits, spaces and operator symbols; any leftover letter makes isMathExpression fail.
   */
  private static final Pattern mathOperatorPattern = Pattern.compile("[\\d\\s+\\-*/%().,^<>=!&|?:~]*");

  /**
   * Passes the form to the superclass and stores the container's context in the shared static
   * field used by the file and toast methods.
   */
  public  EvveVik(ComponentContainer container){
    super(container.$form());
    container.$context();
    context = container.$context();
  }



  public static String Copyright(){
    return "AIX-Extension 'EvveVik v1.56' © 14.12.2023 by Max Mustermann";
   }


  /**
   * API level of the device the app is running on.
   */
  public static int AndroidSDK(){
    return  android.os.Build.VERSION.SDK_INT;
  }



  /**
   * Plain Math.pow, e.g. pot(1.1, 0.5) ≈ 1.0488; a negative base with a fractional exponent yields
   * NaN.
   */
  public static double pot(double basis, double exponent){
    try {
      return      Math.pow(basis, exponent) ;
    }catch(ArithmeticException e){
      return  basis ;
    }
  }



  /**
   * Growth factor for n periods at InterestRate percent per period, (1 + r/100)^n; qn(5, 2) =
   * 1.05² = 1.1025. Fractional and negative n are allowed.
   */
  public static double qn(double InterestRate, double n) {
    try {
      return Math.pow(InterestRate / 100 + 1, n);
    } catch (ArithmeticException e){
      return 1.0 ;
    }

  }



  /**
   * Present value at period 0 of one payment per period from periodeAnfang+1 through ergEnde, each
   * discounted over its own period number at ZinsJahr$/monate_pro_Jahr percent. Example: Rente
   * 100, 12 % a year, 12 periods a year (1 % each), periodeAnfang 0, ergEnde 2: 100/1.01 +
   * 100/1.0201 ≈ 197.04. If ergEnde is not above periodeAnfang the loop never runs and 0 is
   * returned.
   */
  public static double RentenBarwert(double Rente, double ZinsJahr$, double ergEnde, double periodeAnfang, double monate_pro_Jahr) {
    double sum = 0;
    for (double p = periodeAnfang + 1; p <= ergEnde; p = p + 1) {
      try {
        sum = sum + Rente / qn(ZinsJahr$ / monate_pro_Jahr, p);
      } catch (ArithmeticException e){
        return  Rente * (ergEnde-periodeAnfang) ;
      }
    }
    return sum;

  }


  /**
   * Future value at period ergEnde: each payment at period p is compounded for ergEnde - p
   * periods, so the last one gets factor 1. The factors are summed and multiplied by Rente once.
   * Example: 100 at 1 % per period, periods 1 and 2: 100 × (1.01 + 1) = 201. An empty range gives
   * 0.
   */
  public static double RentenEndwert(double Rente, double ZinsJahr$, double ergEnde, double periodeAnfang, double monate_pro_Jahr) {
    double sum = 0;
    for (double p = periodeAnfang + 1; p <= ergEnde; p = p + 1) {
      double payInterestRate = ZinsJahr$ / monate_pro_Jahr;
      // Endpunkt ist ERGEBNISENDE, daher "ergEnde - p"
      try {
        sum = sum + qn(payInterestRate, ergEnde - p);
      } catch (ArithmeticException e){
        return  Rente * (ergEnde-periodeAnfang) ;
      }
    }
    return Rente * sum;
  }



  /**
   * With 12 and 12: 1.01^12 ≈ 1.126825, so 12.6825 is returned.
   */
  public static double konformerEffektivzins(double ZinsenInPrzMonat, double MonateProJahr){
    // Effektivzins nach der Formel
    // ((1+Zins/Monate/100)^Monate)-1

    double aufgezinst;
    try {
      aufgezinst = Math.pow(ZinsenInPrzMonat / MonateProJahr / 100 + 1, MonateProJahr);
    } catch (ArithmeticException e){
      return ZinsenInPrzMonat;
    }
    return (aufgezinst - 1) * 100;

  }


  /**
   * Sum of three parts: KapitalJetzt compounded over all ergEnde periods, the single
   * amount KapitalAnfang compounded from periodeAnfang, and the future value of the payments. ZinsJahr$
   * is passed to RentenEndwert as its rate.
   */
  public static double Endwert  (
      double KapitalJetzt ,
      double KapitalAnfang ,
      double Rente ,
      double ZinsJahr$ ,
      double ergEnde ,
      double periodeAnfang ,
      double monate_pro_Jahr
  ) {

    double KapitalJetztVerzinst ;
    double interest_final_pay_amount_value  ;
    double rentenEndwert;
    try {
      // KapitalJetzt is compounded from period 0 over all ergEnde periods, e.g. 1 % per period and
      // ergEnde 12 gives factor 1.01^12 ≈ 1.1268.
      KapitalJetztVerzinst = KapitalJetzt * qn(
          ZinsJahr$ / monate_pro_Jahr,
          ergEnde);

      // KapitalAnfang only earns interest from periodeAnfang onward; with ergEnde 12 and
      // periodeAnfang 2 the factor is 1.01^10.
      interest_final_pay_amount_value = KapitalAnfang * qn(
          ZinsJahr$ / monate_pro_Jahr,
          ergEnde - periodeAnfang);

      rentenEndwert = RentenEndwert(
          Rente,
          ZinsJahr$,
          ergEnde,
          periodeAnfang,
          monate_pro_Jahr);

    } catch (ArithmeticException e){
      return  KapitalAnfang;
    }

  return KapitalJetztVerzinst+interest_final_pay_amount_value+rentenEndwert;
  }








  /**
   * Present value at period 0 of a start amount, a final amount and the payments; KapitalJetzt is
   * added without discounting.
   */
  public static double Barwert  (
      double KapitalJetzt ,
      double KapitalAnfang ,
      double Rente,
      double Endbetrag ,
      double ZinsJahr$ ,
      double ergEnde ,
      double periodeAnfang ,
      double monate_pro_Jahr
  ) {

    double KapitalJetztAbgezinst ;
    double EndbetragAbgezinst ;
    double RentenBarwertErg ;

    try {
      // The single amounts are discounted with the yearly factor 1 + ZinsJahr$/100 over
      // periodeAnfang/monate_pro_Jahr years, whereas RentenBarwert uses the per-period rate
      // ZinsJahr$/monate_pro_Jahr.
      KapitalJetztAbgezinst = KapitalAnfang / pot( (1+ZinsJahr$ / 100)  ,  (periodeAnfang/monate_pro_Jahr)) + KapitalJetzt;

      // Example: Endbetrag 1100, ZinsJahr$ 10, ergEnde 12, monate_pro_Jahr 12 gives 1100 / 1.1¹ =
      // 1000.
      EndbetragAbgezinst = Endbetrag / pot( (1+ZinsJahr$ / 100)  ,  (ergEnde/monate_pro_Jahr));

      RentenBarwertErg = RentenBarwert(
          Rente,
          ZinsJahr$ ,
          ergEnde,
          periodeAnfang,
          monate_pro_Jahr);

    } catch (ArithmeticException e){
      return KapitalAnfang;}


    return KapitalJetztAbgezinst + EndbetragAbgezinst + RentenBarwertErg;

  }

  /**
   * Rewrites the short function names into JavaScript Math calls after trimming and lowercasing,
   * so "sqrt(4)+pi" becomes "Math.sqrt(4)+Math.PI" and "lg(100)" becomes "Math.log10(100)".
   */
  private static String toMathExpression(String expression) {
    List<String> strlist   = Arrays.asList( "abs","pi","e","pow","sqrt","lg","ln","max","min","random","round","int") ;
    List<String> mathlist   = Arrays.asList("abs","PI","E","pow","sqrt","log10","log","max","min","random","round","trunc") ;
    // Strips leading and trailing quotes and spaces and deletes every run of two or more
    // whitespace characters outright; lowercasing runs before the replacements so the inserted PI
    // and E keep their capitals.
    expression = expression.replaceAll("^[\" \"]*|[ ]{2,}|[\\s]{2,}|[\" \"]*$", "").toLowerCase() ;
    for (int i = 0; i < strlist.size(); i++){
      // Each pair is a plain regex substring replacement without word boundaries, applied in list
      // order, so the order of the two lists decides what later replacements can still see.
      expression=expression.replaceAll(strlist.get(i),"Math."+ mathlist.get(i));
    }
    return expression;
  }

  /**
   * Whitelist check: "Math.sqrt(4)+Math.PI" reduces to " (4)+ " and passes, while any remaining
   * identifier fails.
   */
  private static boolean isMathExpression(String expression) {
    String rest = mathFunctionPattern.matcher(expression).replaceAll(" ");
    return mathOperatorPattern.matcher(rest).matches();
  }

  /**
   * Returns Integer 0 for null or blank input, the engine's Number on success, and otherwise the
   * rewritten expression text, so callers must check the returned type.
   */
  public static Object mathEval(String str){
    if(str==null || str.trim().isEmpty()){return 0;}
    ScriptEngineManager mgr = new ScriptEngineManager();
    ScriptEngine engine = mgr.getEngineByName("js");
    String expression = toMathExpression(str);
    // Only text that passed the whitelist reaches the script engine.
    if (!isMathExpression(expression)) {
      System.out.println("konnte den mathematischen Ausdruck\n|"+expression+"|\nnicht auswerten !");
      return expression ;
    }
    try{
      // evaluate JavaScript statement
      Object result = engine.eval(expression);
      // Comparisons such as "1<2" pass the whitelist but yield a Boolean, so the expression text
      // is returned instead; "^" also passes and JavaScript evaluates it as XOR, e.g. 2^3 gives 1.
      if (result instanceof Number){
        return result;
      }
      else{
        return expression ;
      }
    }catch(javax.script.ScriptException e){
      System.out.println("konnte den mathematischen Ausdruck\n|"+expression+"|\nnicht auswerten !");
      e.printStackTrace();
    }

    return expression ;

  }


  /**
   * Straight line through (x1,y1) and (x2,y2) evaluated at x; points outside the interval are
   * extrapolated. Example: x 5 between (0,10) and (10,20) gives m 0.5 and 15.
   */
  public static double lineareInterpolation(double x, double x1, double y1, double x2, double y2) {
    if (x2 != x1) {
      double m = (x - x1) / (x2 - x1);            // Berechnung des Interpolationsanteils anhand von x1 und x2
      return (y1 + m * (y2 - y1));                 // Rückgabe des interpolierten y-Werts
    } else {
      return x;                                    // Rückgabe von x, da x1 und x2 identisch sind
    }
  }


  /**
   * Growth factor for one period, q(5) = 1.05.
   */
  public static double q(double ZinsInProzent){
    return 1+ ZinsInProzent/100;
  }

  /**
   * Simple interest K × p/100 × days / basis: "act/360" uses actual days over 360, "act/365"
   * actual days over 365, and any other method 30/360 day counting over 360. Example: 1000 at 3 %
   * over 180 counted days gives 1000 × 0.03 × 180/360 = 15. A null method or any exception yields
   * 0.
   */
  public static double Zinsen  (
      double KapitalAnfang ,
      double ZinsJahr$ ,
      String fromString,
      String toString,
      String methode
  ) {
    long zstage ;

    try{
      switch (methode) {
        case "act/360":
          zstage = Zinstage(
              fromString,
              toString,
              true);
          break;
        case "act/365":
          return KapitalAnfang * ZinsJahr$ / 100 * Zinstage(fromString, toString, true) / 365 ;
        default:
          zstage = Zinstage(
              fromString,
              toString,
              false);
          break;
      }

      return KapitalAnfang * ZinsJahr$ / 100 * zstage / 360 ;

    } catch(Exception e){
      return 0;
    }


  }




  /**
   * Both dates go through InputDateStr and must parse before any counting happens; Tag, Monat and
   * Jahr normalise the raw strings again. A negative count means toString lies before fromString,
   * and any failure yields 0.
   */
  public static long Zinstage  (
      String fromString,
      String toString,
      boolean normZins) {
    try {
      LocalDate fromDate = LocalDate.parse(InputDateStr(fromString), germanDateFormatter);

      LocalDate toDate = LocalDate.parse(InputDateStr(toString), germanDateFormatter);

      long fromTag = Tag(fromString);
      long fromMonat = Monat(fromString);
      long fromJahr = Jahr(fromString);

      long toTag = Tag(toString);
      long toMonat = Monat(toString);
      long toJahr = Jahr(toString);

      long Zinstage;

      // In the 30/360 branch, from day 15 of month 1 to day 31 of month 3 in the same year counts
      // 30 × 2 + min(30, 31) − 15 = 75; in February the end day is used unclamped.
      if (normZins) {
        // tatsaechliche Tage
        Zinstage = ChronoUnit.DAYS.between(fromDate, toDate);

      } else {
        // 30/360-Methode
        Zinstage = 360L * (toJahr - fromJahr) + 30L * (toMonat - fromMonat) + (toMonat == 2 ? toTag : Math.min(30, toTag)) - Math.min(30, fromTag);

      }

      return Zinstage;
    } catch(Exception e){
      return 0;
    }



  }


  /**
   * Returns the day, month or year of an already normalised d.MM.yyyy string; only a pattern that
   * reduces to a single d, M or y matches, so "TT" becomes "dd" and yields 0.
   */
  public static int DatePart(String datumstring, String patternString) {

    int ergebnis;

    // uebergebenes Pattern wird rigoros beschnitten
    patternString = patternString.replaceAll("[^DdTtMmYyJj]","") ;

    // Eingabeprobleme werden gelöst
    patternString = normalizeDatePattern(patternString);


    // Konvertieren der Datumszeichenfolge in ein LocalDate-Objekt
    LocalDate date;
    // No InputDateStr here: the string must already match d.MM.yyyy or a DateTimeParseException
    // reaches the caller.
    date = LocalDate.parse(datumstring, germanDateFormatter);


    switch (patternString) {
      case "d":
        ergebnis = date.getDayOfMonth();
        break;
      case "M":
        ergebnis = date.getMonthValue();
        break;
      case "y":
        ergebnis = date.getYear();
        break;
      default:
        ergebnis = 0 ;
        break;
    }

    return ergebnis ;

  }



  /**
   * Tag, Monat and Jahr each normalise the input with InputDateStr and return 0 on any failure, so
   * 0 also signals unusable input.
   */
  public static int Tag(String datumstring) {
    try{
      LocalDate date = LocalDate.parse(InputDateStr(datumstring), germanDateFormatter);
      return date.getDayOfMonth();

    } catch(Exception e){
      return 0 ;
    }
  }


  public static int Monat(String datumstring) {
    try{
      LocalDate date = LocalDate.parse(InputDateStr(datumstring), germanDateFormatter);
      return date.getMonthValue();
    } catch(Exception e){
      return 0 ;
    }
  }


  public static int Jahr(String datumstring) {
    try{
      LocalDate date = LocalDate.parse(InputDateStr(datumstring), germanDateFormatter);
      return date.getYear();
    } catch(Exception e){
      return 0 ;
    }
  }


  /**
   * Inclusive on both ends; if from lies after to, nothing can match and false is returned.
   * Unparseable input also gives false.
   */
  public static boolean DateBetween(String deutschesDatum, String fromStr, String toStr){

    // "T.MM.JJJJ" normalises to "d.MM.yyyy", the same layout InputDateStr produces.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern("T.MM.JJJJ")) ;
    try{
      LocalDate gegeben = LocalDate.parse(InputDateStr(deutschesDatum), formatter);
      LocalDate from = LocalDate.parse(InputDateStr(fromStr), formatter);
      LocalDate to = LocalDate.parse(InputDateStr(toStr), formatter);

      return ((gegeben.isAfter(from) || gegeben.isEqual(from)) && (gegeben.isBefore(to) || gegeben.isEqual(to)));
    }
    catch (Exception e){
      return false ;
    }
  }


  /**
   * Returns -1, 0 or 1 as in the existing comments, and -2 when either date cannot be normalised
   * or parsed.
   */
  public static int DateCompare(String datum1, String datum2){

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern("T.MM.JJJJ")) ;
    try{
      LocalDate date1 = LocalDate.parse(InputDateStr(datum1), formatter);
      LocalDate date2 = LocalDate.parse(InputDateStr(datum2), formatter);

      int vergleichswert = date1.compareTo(date2) ;   // negativ bei <, positiv bei > und 0 bei =
      return Integer.compare(vergleichswert, 0);    // gibt -1  bei <, + 1 bei > und 0 bei = zurueck
    }
    catch (Exception e){
      return -2 ;
    }
  }




  /**
   * Equal dates and a -2 result both take the datum2 branch; the winner is returned reformatted as
   * d.MM.yyyy, or "" if formatting throws.
   */
  public static String minDate(String datum1, String datum2){

    try{
      int vergleich = DateCompare(datum1, datum2) ;
      if (vergleich == -1) {
        return FormatDateStr(datum1, "T.MM.JJJJ");
      } else {
        return FormatDateStr(datum2, "T.MM.JJJJ");
      }
    }
    catch (Exception e){
      return "" ;
    }
  }



  /**
   * Mirror of minDate: only a result of 1 picks datum1.
   */
  public static String maxDate(String datum1, String datum2){

    try{
      int vergleich = DateCompare(datum1, datum2) ;
      if (vergleich == 1) {
        return FormatDateStr(datum1, "T.MM.JJJJ");
      } else {
        return FormatDateStr(datum2, "T.MM.JJJJ");
      }
    }
    catch (Exception e){
      return "" ;
    }
  }




  /**
   * Parse or normalisation errors are not caught here. Offsets are applied in DateAdd's order of
   * days, then months, then years.
   */
  public static String DateStrAdd(String datum, int days_add, int months_add, int years_add, String patternString) {
    LocalDate date = LocalDate.parse(InputDateStr(datum), germanDateFormatter);

    int n_days = date.getDayOfMonth();
    int n_months = date.getMonthValue();
    int n_years = date.getYear();

    if (isDate(n_days, n_months, n_years)) {
      return DateAdd(n_days, n_months, n_years, days_add, months_add, years_add, normalizeDatePattern(patternString), false, false) ;
    } else {
      return InputDateStr(datum);
    }
  }




  /**
   * LocalDate applies the Gregorian rule, so 1900 is not a leap year and 2000 is.
   */
  public static boolean isLeapYear(int year) {

    LocalDate date = LocalDate.of(year, 1, 1);

    return date.isLeapYear();

  }


  /**
   * Current time in the device's default zone, with unpadded day and hour.
   */
  public static String now() {

    ZonedDateTime currentDateTime = ZonedDateTime.now();

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d.MM.yyyy H:mm:ss");

    return currentDateTime.format(formatter);
  }


  /**
   * Falls back to the default layout if ofPattern rejects the pattern, formatting needs a field
   * the value lacks, or the pattern is null.
   */
  public static  String nowFormatted(String pattern){
    ZonedDateTime zonedDateTime;
    try{
      zonedDateTime = ZonedDateTime.now();

      DateTimeFormatter formatierer = DateTimeFormatter.ofPattern(pattern);

      return  zonedDateTime.format(formatierer);
    }catch(Exception e){
      // Handle exception. Warscheinlich wegen fehlerhaften Pattern = pattern
      zonedDateTime = ZonedDateTime.now();

      DateTimeFormatter formatierer = DateTimeFormatter.ofPattern("d.MM.yyyy H:mm:ss");

      return  zonedDateTime.format(formatierer);

    }
  }


  /**
   * With comma set, the two-letter weekday is put directly in front of the date with no separator.
   */
  public static String Today(String patternString, boolean comma) {
    LocalDate date = LocalDate.now();
    int dayOfWeekIndex = DayOfWeek.from(date).getValue() ; // 1 = Mo ... 7 = So
    String tagZeichenkette = weekdayNames[dayOfWeekIndex - 1];
    String formatiertesDatum = DateTimeFormatter.ofPattern(normalizeDatePattern(patternString)).format(date);
    return comma ? tagZeichenkette + formatiertesDatum : formatiertesDatum;
  }




  /**
   * Gregorian validity: years before 1583 are rejected, months must be 1 to 12, days 1 to 31, at
   * most 30 in months 4, 6, 9 and 11, and 29 or 28 in February depending on the leap year.
   * Example: 29, 2, 1900 gives false.
   */
  public static boolean isDate(int n_days, int n_months, int n_years) {

    boolean istDieserJahrSchltJahr = isLeapYear(n_years);

    if (n_years < 1583) { return false; }

    if ((n_months <= 0
        || n_months > 12)
        || (n_days > 31)
        || (n_days <= 0)
        || ( (n_months == 4
          || n_months == 6
          || n_months == 9
          || n_months == 11)
        && n_days > 30)
        || (n_months == 2
          && istDieserJahrSchltJahr
          && n_days > 29)
        || (n_months == 2
        && !istDieserJahrSchltJahr
        && n_days  > 28)
        ) {
      return false;
    } else {
      return true ;
    }
  }





  /**
   * Normalises the input with InputDateStr and reformats it; exceptions from either step reach the
   * caller.
   */
  public static  String FormatDateStr(String datumstring,String patternString) {
    DateTimeFormatter formatter;
    LocalDate date;

    formatter = DateTimeFormatter.ofPattern(normalizeDatePattern(patternString)) ;

    date = LocalDate.parse(InputDateStr(datumstring), germanDateFormatter);

    return formatter.format(date);
  }


  /**
   * Lets German pattern letters be used: "TT.mm.JJJJ" becomes "dd.MM.yyyy". Because every
   * lowercase m becomes M, minutes cannot be written, and D becomes day of month.
   */
  public static String  normalizeDatePattern(String patternString) {
    patternString = patternString.replaceAll("[m]","M") ;
    patternString = patternString.replaceAll("[DTt]","d") ;
    patternString = patternString.replaceAll("[YJj]","y") ;
    return patternString ;
  }


  /**
   * Rejects invalid dates with the text "no Gregorian Date!". Offsets may be negative; plusMonths
   * clamps to month end, so day 31 of month 1 plus one month gives the last day of February. With
   * comma, inFront puts the weekday directly before the date, otherwise after it with one space.
   */
  public static String  DateAdd(int n_days, int n_months, int n_years, int days_add, int months_add, int years_add, String patternString, boolean comma, boolean inFront) {
    DayOfWeek dayOfWeek ;

    if (isDate(n_days, n_months, n_years)) {
      LocalDate date = LocalDate.of(n_years, n_months, n_days);
// addiere Offsets
      date = date.plusDays(days_add);
      date = date.plusMonths(months_add);
      date = date.plusYears(years_add);

      dayOfWeek = DayOfWeek.from(date);
      int dayOfWeekIndex = dayOfWeek.getValue() ; // 1 = Mo ... 7 = So

      String tagZeichenkette = weekdayNames[dayOfWeekIndex - 1];

      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern(patternString));
      String formatiertesDatum = date.format(formatter);

      if (comma)   return inFront ? (tagZeichenkette + formatiertesDatum) : (formatiertesDatum + " " + tagZeichenkette);
       else        return formatiertesDatum;

    } else {
      return "no Gregorian Date!";
    }
  }


  /**
   * Single-digit days are accepted, while the month must have two digits; InputDateStr pads the
   * month with %02d to match.
   */
  private static final DateTimeFormatter germanDateFormatter = DateTimeFormatter.ofPattern("d.MM.yyyy");

  static {
    // Muster wird erzeugt, aber nicht verwendet
    DateTimeFormatter.ofPattern("eee d.MM.yyyy H:mm:ss.SSS");
  }

  /**
   * Indexed by DayOfWeek value minus one, Monday first.
   */
  private static final String[] weekdayNames = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};




  /**
   * Whitespace is removed before a strict yyyy-MM-dd parse; on any failure today's date is
   * returned in d.MM.yyyy rather than in the requested pattern.
   */
  public static  String isoDate2DateStr(String isoDate, String patternString) {
    try {
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
      LocalDate date = LocalDate.parse(isoDate.replaceAll("\\s", ""), formatter);
      DateTimeFormatter newFormatter = DateTimeFormatter.ofPattern(normalizeDatePattern(patternString)) ;
      return date.format(newFormatter);
    } catch (Exception e) {
      return LocalDate.now().format(DateTimeFormatter.ofPattern("d.MM.yyyy")) ;
    }
  }


  /**
   * Number of days in a month: day 1 minus one day lands on the last day of the month before, plus
   * one month lands back in n_months, and MonatsUltimo moves that to its month end. For month 3
   * the date goes to the end of February, then day 28 or 29 of month 3, then day 31, so 31 is
   * returned.
   */
  public static int MonatsUltimoInt(int n_months, int n_years){
    return DatePart(
        MonatsUltimo(
            DateAdd(
                1,
                n_months,
                n_years,
                -1,
                1,
                0,
                normalizeDatePattern("t.mm.jjjj"),
                false,
                false),
            normalizeDatePattern("t.mm.jjjj"),
            false,
            false,
            false
        ),"d") ;
  }

  /**
   * The input must already be d.MM.yyyy because it is parsed without InputDateStr.
   */
  public static String MonatsUltimo(String datumstring, String patternString, boolean comma, boolean inFront, boolean monatsendeKuerzen) {
    DayOfWeek dayOfWeek ;

    LocalDate date;
    date = LocalDate.parse(datumstring, germanDateFormatter);
    date = date.with(TemporalAdjusters.lastDayOfMonth());

    // Monatsende kuerzen: 31. auf den 30., Februar im Schaltjahr auf den 28.
    if (monatsendeKuerzen) {
      if (date.getDayOfMonth() == 31) {
        date = date.withDayOfMonth(30);
      } else if (date.isLeapYear()
          && date.getMonthValue() == 2) {
        date = date.withDayOfMonth(28);
      }
    }


    dayOfWeek = DayOfWeek.from(date);
    int dayOfWeekIndex = dayOfWeek.getValue() ; // 1 = Mo ... 7 = So

    String tagZeichenkette = weekdayNames[dayOfWeekIndex - 1];

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(normalizeDatePattern(patternString));
    String formatiertesDatum = date.format(formatter);

    if (comma)   return inFront ? (tagZeichenkette + formatiertesDatum) : (formatiertesDatum + " " + tagZeichenkette);
    else        return formatiertesDatum;


  }


  /**
   * DecimalFormat uses the default locale's symbols and HALF_EVEN rounding, so 1234.5 appears as
   * "1.234,50 €" under a German locale and "1,234.50 €" under an English one.
   */
  public static String Euro (double input_double, boolean datei_euro_zeichen){

    DecimalFormat formater ;

    if (datei_euro_zeichen) {
      formater = new DecimalFormat("#,##0.00 €");

    } else {
      formater = new DecimalFormat("#,##0.00");
    } return formater.format(input_double);
  }


  /**
   * Numbers and parseable strings are formatted with a comma as decimal separator; the empty
   * grouping separator makes NumberFormat return before the grouping symbol is changed, so the
   * locale's symbol stays. Example: 0.125 with "0.0%" gives "12,5%" since % multiplies by 100. A
   * string such as "1,5" is not a number here and gives "".
   */
  public static String Prozent( Object in_obj, String in_parttern  ) {
    if (isNumber(in_obj)) {
     return  NumberFormat(
         (double) convertToNumber(
             in_obj,
             ""
    ),  // Zahl zu formatieren
         in_parttern, // formatierung zur Ausgabe
         ",",
         ""
           );
     } else  {
      return "" ;
    }
  }


  /**
   * The first character of separator becomes the decimal symbol and the first of tausenderpunkt
   * the grouping symbol. An empty separator skips both, an empty tausenderpunkt skips only the
   * grouping symbol. Example: 1234.5, "#,##0.00", ",", "." gives "1.234,50".
   */
  public static String NumberFormat ( double inZahl,String format, String separator, String tausenderpunkt) {

    DecimalFormat myFormatter = new DecimalFormat(format);
    DecimalFormatSymbols customSymbols = new DecimalFormatSymbols(Locale.getDefault());
    try{  customSymbols.setDecimalSeparator(separator.charAt(0));
      myFormatter.setDecimalFormatSymbols(customSymbols);}
    catch(StringIndexOutOfBoundsException e){
      return  myFormatter.format(inZahl);

    }
    try{customSymbols.setGroupingSeparator(tausenderpunkt.charAt(0));
      myFormatter.setDecimalFormatSymbols(customSymbols);
    }
    catch(StringIndexOutOfBoundsException e){
      return  myFormatter.format(inZahl);

    }
    String output = myFormatter.format(inZahl);
    return output;
  }


  public static boolean isEmptyString(String str) {
    return str == null || str.trim().isEmpty();
  }


  /**
   * Null and blank input are handled first, so the pattern only sees non-blank text; leading or
   * trailing spaces still make it fail.
   */
  public  static boolean isNumeric(String input){

    if (input == null) {
      return false;
    }
    else if (input.trim().isEmpty()) {
      return false;
    } else {
      return numericPattern.matcher(input).matches();
    }
  }


  /**
   * Strings are tested with Double.parseDouble, which also accepts surrounding spaces, exponents
   * such as "1e3" and "NaN" or "Infinity", unlike isNumeric.
   */
  public  static boolean isNumber(Object in_obj){
    if (in_obj == null) {
      return  false ;
    }
    else if (in_obj instanceof Number) {
      return  true ;
    }
    else if (in_obj instanceof String){
      try {
        Double.parseDouble( (String) in_obj);
        return  true ;
      } catch ( NumberFormatException e){
        return  false ;
      }
    }
    else {
      return  false;
    }
  }



  /**
   * Numbers and parseable strings come back as a boxed Double; everything else returns in_if_wrong
   * unchanged, whatever its type.
   */
  public static Object convertToNumber(Object in_obj, Object in_if_wrong) {
    if (in_obj == null) {
      return in_if_wrong;
    }
    if (in_obj instanceof Number) {
      return ((Number) in_obj).doubleValue() ;
    }
    else if (in_obj instanceof String){
      try {
        return Double.parseDouble( (String) in_obj);
      } catch ( NumberFormatException e){
        return in_if_wrong;
      }
    }
    else {
      return in_if_wrong;
    }
  }



  /**
   * Tries three ways in order: a strict numeric string is parsed directly, blank text gives 0, and
   * otherwise everything except signs, digits and commas is removed and commas become dots.
   * Example: "1.234,56 €" is reduced to "1234,56", then "1234.56", giving 1234.56. A null input or
   * an unparseable remainder gives 0.
   */
  public static double Text2Number(Object in_obj) {
    try {
      if(isNumeric(in_obj.toString())){
        return Double.parseDouble(in_obj.toString());
      }
    } catch (Exception e) {
      return 0.00 ;
    }

    try {
      if(in_obj.toString() ==  null  ){
        return 0 ;
      } else if(in_obj.toString().trim().isEmpty()){
        return 0 ;
      }
    } catch (Exception e) {
      return 0.00 ;
    }


    String ergString =  in_obj
        .toString()
        .replaceAll("[^+\\-\\d,]+","")
        .replaceAll(",",".") ;

    try {
      return Double.parseDouble(ergString.toString());
    } catch (Exception e) {
      return 0;
    }
  }






  /**
   * Lenient date input: separators are unified, the digits are split into day, month and year by
   * count and length, out-of-range values are clamped, and missing parts are taken from today.
   */
  public static String InputDateStr(String InputDateStr) {
    // Normalisiert eine frei eingegebene Datumszeichenkette auf das Format d.MM.yyyy
    String worklist ;
    String[] finallist ;

    if (InputDateStr == "."
        || InputDateStr == ","
        || InputDateStr == "+"
        || InputDateStr == "-"
        || InputDateStr.trim().isEmpty()
        || isEmptyString(InputDateStr)
        ) {
      return Today("d.MM.yyyy",false) ;
    } else {
      // The class range ",-/" covers , - . and /, so every separator and space becomes a dot; then
      // a leading or trailing non-digit and any other character are removed, outer dots trimmed
      // and repeated dots collapsed. Example: "5 / 3" becomes "5.3".
      worklist =             InputDateStr
          .replaceAll("[\\.,-/ ]",".")
          .replaceAll("^([\\D])|([\\s])|([^\\d.,-/])|([\\D])$","")
          .replaceAll("^([.])*|([.])*$","")
          .replaceAll("([.]){2,}",".")
      ;

      // A lone "0" is treated like empty input and gives today.
      if (isEmptyString(worklist) || worklist.equals("0") )  {
        return Today("d.MM.yyyy",false) ;
      } else {
        finallist = worklist.split("[.]");

        int n_tage ;
        int n_monate ;
        int n_jahre ;

        switch (finallist.length) {
          case 0:
            n_tage = DatePart(Today("d.MM.yyyy", false), "d");
            n_monate = DatePart(Today("d.MM.yyyy", false), "m");
            n_jahre = DatePart(Today("d.MM.yyyy", false), "y");
            System.out.println("Jahr(heute) --> " + DatePart(Today("d.MM.yyyy", false), "y"));
            break;
          case 1:
            // A single digit block is split by length: 1-2 digits day only, 3 D+MM, 4 DD+MM, 5
            // D+MM+YY, 6 DD+MM+YY, 7 D+MM+YYYY, 8 or more DDMMYYYY with extra digits ignored.
            // Example: "1503" gives day 15, month 3 and the current year.
            switch (finallist[0].length()) {
              case 1:
              case 2:
                n_tage = Integer.parseInt(finallist[0]);
                n_monate = DatePart(Today("d.MM.yyyy", false), "m");
                n_jahre = DatePart(Today("d.MM.yyyy", false),  "y");
                break;
              case 3:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,1));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(1,3));
                n_jahre = DatePart(Today("d.MM.yyyy", false),  "y");
                break;
              case 4:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,2));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(2,4));
                n_jahre = DatePart(Today("d.MM.yyyy", false),  "y");
                break;
              case 5:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,1));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(1,3));
                n_jahre = Integer.parseInt(finallist[0]
                    .substring(3,5));
                break;
              case 6:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,2));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(2,4));
                n_jahre = Integer.parseInt(finallist[0]
                    .substring(4,6));
                break;
              case 7:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,1));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(1,3));
                n_jahre = Integer.parseInt(finallist[0]
                    .substring(3,7));
                break;
              default:
                n_tage = Integer.parseInt(finallist[0]
                    .substring(0,2));
                n_monate = Integer.parseInt(finallist[0]
                    .substring(2,4));
                n_jahre = Integer.parseInt(finallist[0]
                    .substring(4,8));
                break;
            }
            break;
          // Two parts are day and month; with three or more, the first three are day, month and
          // year and the rest are ignored. A part too long for int throws NumberFormatException to
          // the caller.
          case 2:
            n_tage = Integer.parseInt(finallist[0]);
            n_monate = Integer.parseInt(finallist[1]);
            n_jahre = DatePart(Today("d.MM.yyyy", false),  "y");
            break;
          default:
            n_tage = Integer.parseInt(finallist[0]);
            n_monate = Integer.parseInt(finallist[1]);
            n_jahre = Integer.parseInt(finallist[2]);
            break;
        }
        // Clamping: day at least 1, month 1 to 12, a year below 100 gets 2000 added (7 becomes
        // 2007), 100 to 1599 becomes 1600 and anything above 9999 becomes 9999.
        if (n_tage <= 0 ) { n_tage = 1 ; } ;
        if (n_monate <= 0) { n_monate = 1 ; } else if (n_monate > 12) {  n_monate = 12 ; };
        if (n_jahre < 100) {  n_jahre = n_jahre + 2000 ;}
        else if (n_jahre < 1600) { n_jahre = 1600 ; }
        else if (n_jahre > 9999) {  n_jahre = 9999 ; }

        // The day is then capped at the month's length, so day 31 in month 4 becomes 30.
        int monatsUltimoMit4Jahr = MonatsUltimoInt(n_monate, n_jahre);

        // Produces the d.MM.yyyy layout that germanDateFormatter parses.
        return  String.format("%d.%02d.%4d", n_tage > monatsUltimoMit4Jahr ? monatsUltimoMit4Jahr : n_tage, n_monate, n_jahre);
      }
    }
  }


  /**
   * Internal files directory with a trailing separator, ready for appending a file name.
   */
  public  String AppDirectory() {
    return context.getFilesDir() + File.separator ;
  }

  /**
   * App-specific directory on external storage, with a trailing separator.
   */
  public  String AppSpecificExternalDirectory() {
    return context.getExternalFilesDir(null).getPath() + File.separator ;

  }


  /**
   * dauer is passed straight to Toast as its duration, normally Toast.LENGTH_SHORT or LENGTH_LONG;
   * the toast is centred on both axes.
   */
  public void ShowAlert(String Meldung, int dauer){
    Toast toast = Toast.makeText(context.getApplicationContext(),  Meldung, dauer);
    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
    toast.show();
  }

  /**
   * Copies in 2 KB chunks and creates or overwrites the target; try-with-resources closes both
   * streams, and an IOException is caught without being reported, so the method returns normally
   * either way.
   */
  public static void copyFile(String quellPfadDatei, String neuerPfadDatei) {
    try (FileInputStream inStream = new FileInputStream(quellPfadDatei);
         FileOutputStream outStream =  new FileOutputStream(neuerPfadDatei) ) {
      byte[] buffer = new byte[2048];
      int length;
      while ((length = inStream.read(buffer)) != -1) {
        outStream.write(buffer, 0, length);
      }
    } catch (IOException mitSysteemfehler) {

    }
  }



  /**
   * Only conflicting flags are caught, e.g. "%-05d" returns the plain digits; other format errors
   * reach the caller.
   */
  public static String formatInteger(int der_Integer, String wie_wird_formatiert  ) {

    // wie_wird_formatiert = "%02d" =>ergibt 4 --> "04"

    try {
      return String.format(wie_wird_formatiert, der_Integer);
    } catch (IllegalFormatFlagsException e){

      return String.valueOf(der_Integer);
    }


  }


  /**
   * Builds n copies of U+2004, the three-per-em space.
   */
  public  static  String nSpace(int n) {
    try{
      return nStr("\u2004",n) ;
    } catch(Exception e){
      return "\u2004" ;
    }
  }

  /**
   * Repeats the character n times, so nStr(".",5) gives "....." and nStr(".",0) "". A negative
   * n returns the character once.
   */
  public  static  String nStr(String Schriftzeichen, int n) {
    // nStr(".",5) ->  "....."
    try {
      return
          String.join("", Collections.nCopies(n, Schriftzeichen));
    } catch (Exception e){
      // bei Fehler das Zeichen selbst zurueckgeben
      return Schriftzeichen ;
    }
  }

  /**
   * Reads the whole asset into a buffer sized by available() and decodes it with the platform
   * default charset, UTF-8 on Android; an IOException yields "".
   */
  public String readFromAsset2String(String filename) {
    String data = "";
    try {
      InputStream is = context.getAssets().open(filename);
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      data = new String(buffer);
    } catch (IOException e) {
    }
    return data;
  }


  /**
   * Reads every line as UTF-8; any IOException, including malformed UTF-8 input, yields an empty
   * list.
   */
  public static List readBufferedList(String myFile){
    List readList = new ArrayList<String>() ;
    Path filePath = Paths.get(myFile);
    try{
      return Files.readAllLines(filePath, StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      return readList ;
    }
  }


  /**
   * Malformed bytes are replaced during decoding rather than raising an error; only I/O failures
   * give "".
   */
  public static String readCSV2String(String myFile){
    byte[] array_byte ;
    Path filePath = Paths.get(myFile);
    try{
      array_byte = Files.readAllBytes(filePath);
      return new String(array_byte, StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      return "" ;
    }
  }


  /**
   * Uses FileReader with the default charset; errors reach the caller, and finally closes the
   * reader on both paths.
   */
  public static List readFileIntoList(String filename) throws IOException {
    List lines = new ArrayList<String>();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(filename));
      String line = null;
      while ((line = reader.readLine()) != null) {
        lines.add(line);
      }
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
    return lines;
  }


  /**
   * The name is resolved inside the internal files directory; overwrite false opens in append
   * mode. Opening errors occur before the try and reach the caller, while write errors return
   * false.
   */
  public static boolean writeFile(String filename, String csvroutputliste,boolean overwrite) throws IOException {

    File sFile;
    File dFile;

    // Datei im App-Verzeichnis oeffnen; ohne overwrite wird angehaengt
    dFile = context.getFilesDir();
    sFile = new File(dFile, filename);
    FileOutputStream	stream =  new FileOutputStream(sFile, !overwrite);

    try {
      stream.write(csvroutputliste.getBytes());
      stream.flush();
      stream.close()  ;
      return true;
    } catch(FileNotFoundException e){
      return false ;
    } catch(IOException e){
      return false ;
    } finally {
      // A second close on an already closed FileOutputStream has no further effect.
      stream.close();
    }
  }


  /**
   * Writes UTF-8 text, appending when appendTrue is set; try-with-resources closes the writer and
   * errors reach the caller.
   */
  public static void writeBuffered(String myFile, String chars, boolean appendTrue) throws IOException {
    try (BufferedWriter writer = new BufferedWriter(
          new OutputStreamWriter(
              new FileOutputStream(myFile,appendTrue),StandardCharsets.UTF_8)
      )) {

      writer.write(chars);

      writer.flush();
    }
  }


  /**
   * Keeps only CSV rows whose first column is an ISO date yyyy-MM-dd and prefixes each with that
   * date as d.MM.yyyy, so header and empty lines drop out.
   */
  public static List ListeBundesbankZinsen(String filename) throws IOException {
    List lines = new ArrayList<String>();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(filename));
      String line = null;
      while ((line = reader.readLine()) != null) {
        // One pass halves double commas; a run of three still leaves ",,", so such rows are
        // skipped below together with rows containing ",.,".
        line = line.replaceAll(",,", ",");
        if(line.contains(",.,") || line.contains(",,")){
          continue ;
        }
        String[] spalten = line.split(",");

        try {
          LocalDate.parse(spalten[0], DateTimeFormatter.ISO_DATE);
          // Datum in deutschem Format vor die Zeile setzen
          lines.add(isoDate2DateStr(spalten[0].trim(),"d.MM.yyyy") + "," + line);
        } catch (DateTimeParseException e) {
        }
      }
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
    return lines;
  }

  /**
   * Builds a statistics download query: fixed series ids, 20 numbered ids, and a date range from
   * 14 days before lastDate to lastDate in yyyy-MM-dd; invalid lastDate input throws to the
   * caller.
   */
  public static  String urlZinssaetze(String lastDate) {


    StringBuilder urlHaendel = new StringBuilder();

    urlHaendel.append("https://www.bundesbank.de/statistic-rmi/StatisticDownload?");
    urlHaendel.append("tsId=BBMMB.D.EU000A2X2A25.WT&");
    urlHaendel.append("tsId=BBIG1.D.D0.EUR.MMKT.EURIBOR.M01.BID._Z&");
    urlHaendel.append("tsId=BBIG1.D.D0.EUR.MMKT.EURIBOR.M03.BID._Z&");
    urlHaendel.append("tsId=BBIG1.D.D0.EUR.MMKT.EURIBOR.M06.BID._Z&");
    // weitere 20 Zeitreihen
    int i = 1 ;
    // i runs from 1 to 20, and %02d pads it to 01 to 20.
    for (i = 1; i <  21; i++) {

      urlHaendel.append(
          "tsId=BBSIS.D.I.ZST.ZI.EUR.S122.B.A100.R" + formatInteger(i,"%02d") + "XX.R.A.A._Z._Z.A&");
    }

    // DateStrAdd returns d.MM.yyyy text, which FormatDateStr normalises again before converting it
    // to ISO order.
    urlHaendel.append("mode=its&its_csvFormat=en&its_from=" +
        // from 14 Tage Vorher
        FormatDateStr(
            DateStrAdd(
                lastDate,
                -14,
                0,
                0,
                "d.MM.yyyy"),
            "yyyy-MM-dd"));


    // normalizeDatePattern turns "yyyy-mm-dd" into "yyyy-MM-dd", so month rather than minute is
    // printed.
    urlHaendel.append("&its_to=" + FormatDateStr(lastDate,"yyyy-mm-dd"));

    return urlHaendel.toString() ;

  }







} // ENDE DER KLASSE EVVEVIK
