/*
 * Provides financing calculations for an App Inventor extension: compounded and discounted sums of
 * monthly rates, a present value with residual and final payments, Newton iterations for interest
 * rates, a 22-value result list and a month-by-month repayment table, plus list transposition and
 * a toast helper. Ergebnisse splits a loan into a base part of up to 60% of the collateral and a
 * remainder. It discounts each part's monthly payments at its own rate, solves the internal rate
 * through RefinanzierungsZins and Barwert, and derives margins and costs from parameters read by
 * fixed index from betriebsKosten. Newton calls Ergebnisse repeatedly to find the eFZins at which
 * a chosen result meets a target. Monthly market rates come from umlage as strings, with month i
 * read at index i+1. The constructor stores the context in a static field that ShowAlert needs, so
 * it must run first.
 */
package evvevik.tabelle;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Extends AndroidNonvisibleComponent, so it is attached to the form without any visible widget.
 */
public class EvveVikTabelle extends AndroidNonvisibleComponent {
    /**
     * Static, so it is shared by all instances and the most recently constructed one wins; it
     * stays null until a constructor has run.
     */
    private static Context appContext;

    /**
     * Matches an optional minus, digits and an optional fraction; a leading plus, a bare ".5" or
     * an exponent does not match.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?"); // for integers or decimals, positive or negative
    private static final DateTimeFormatter dateFormatShort = DateTimeFormatter.ofPattern("d.MM.yyyy");
    /**
     * "eee" gives the short day-of-week text, "H" is the unpadded 24-hour hour and "SSS" the
     * milliseconds.
     */
    private static final DateTimeFormatter dateFormatLong = DateTimeFormatter.ofPattern("eee d.MM.yyyy H:mm:ss.SSS");
    /**
     * Monday-first order, so index 0 is Monday and index 6 is Sunday.
     */
    private static final String[] wochentage = new String[] {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};

    public EvveVikTabelle(ComponentContainer container) {
        super(container.$form());
        container.$context();
        // ShowAlert reads this field to build its toast.
        appContext = container.$context(); // Save a reference to the context for later use
    }

    // Summe der aufgezinsten Raten vom Monat nach start bis laufzeit (Monatszins = zins / 12)
    private static double endwertRaten(double rate, double zins, double laufzeit, double start) {
        // Each month from start+1 through laufzeit inclusive adds its rate compounded over the
        // months still left, at zins/12 percent per month. Example: zins 12, laufzeit 3, start 1
        // gives 1.01^1 + 1.01^0 = 2.01, so a rate of 100 yields 201. If start is at or past
        // laufzeit, the loop is skipped and the result is 0.
        double monat = start + 1;
        double summe = 0;
        while (monat <= laufzeit) {
            try {
                summe += aufzinsFaktor(zins / 12, laufzeit - monat);
                monat += 1;
            } catch (ArithmeticException ignored) {
                // Fallback: the plain count of remaining rates times the rate, without interest.
                return (laufzeit - start) * rate;
            }
        }
        return rate * summe;
    }

    // Summe der abgezinsten Raten vom Monat nach start bis laufzeit
    private static double barwertRaten(double rate, double zins, double laufzeit, double start, double perioden) {
        // Unlike endwertRaten, zins is an annual percentage here, and each month is discounted
        // over monat/perioden periods. Example: rate 100, zins 12, laufzeit 2, start 0, perioden
        // 12 gives 100 × (1/1.12^(1/12) + 1/1.12^(2/12)) ≈ 100 × (0.9906 + 0.9813) ≈ 197.19.
        double monat = start + 1;
        double summe = 0;
        while (monat <= laufzeit) {
            try {
                summe += 1 / aufzinsFaktor(zins, monat / perioden);
                monat += 1;
            } catch (ArithmeticException ignored) {
                return (laufzeit - start) * rate;
            }
        }
        return rate * summe;
    }

    /**
     * Takes boxed Doubles, so primitive arguments are autoboxed. Example: 1 percent over 12
     * periods gives 1.01^12 ≈ 1.1268.
     */
    private static double aufzinsFaktor(Double zinsProzent, Double perioden) {
        try {
            return Math.pow(zinsProzent / 100 + 1, perioden);
        } catch (ArithmeticException ignored) {
            return 1.0;
        }
    }

    // Restschuld am Laufzeitende: aufgezinster Saldo plus Endwert der Raten
    private static double saldo(double restSchuld, double rate, double zins, double laufzeit, double start) {
        double monatsZinsProzent = zins / 12;
        double endwertSaldo;
        double endwert;
        try {
            // The debt is compounded only over the months after start.
            endwertSaldo = aufzinsFaktor(monatsZinsProzent, laufzeit) * 0.0 + aufzinsFaktor(monatsZinsProzent, laufzeit - start) * restSchuld;
            endwert = endwertRaten(rate, zins, laufzeit, start);
        } catch (ArithmeticException ignored) {
            return restSchuld;
        }
        // Callers pass a negative rate, so the rates reduce the balance. Example: restSchuld 1000,
        // rate -100, zins 12, laufzeit 2, start 0 gives 1000 × 1.0201 − 100 × 2.01 = 819.1.
        return endwertSaldo + endwert;
    }

    /**
     * Handlingkosten enters undiscounted. The residual value is discounted over Monat/jährlichZu
     * years and the final payment over the whole term, at the annual rate EFZins. The rates for
     * months Monat+1 through LaufzeitMonate are added through barwertRaten. A jährlichZu of zero
     * makes the double division give Infinity or NaN rather than throw.
     */
    public double Barwert(double Handlingkosten, double RestwertKfz, double laufenderEFZins, double FinalZahlung, double EFZins, double LaufzeitMonate, double Monat, double jährlichZu) {
        double Multiplikator = EFZins / 100 + 1;
        double Jahr = Monat / jährlichZu;
        try {
            return Handlingkosten + RestwertKfz / Math.pow(Multiplikator, Jahr) + FinalZahlung / Math.pow(Multiplikator, LaufzeitMonate / jährlichZu) + barwertRaten(laufenderEFZins, EFZins, LaufzeitMonate, Monat, jährlichZu);
        } catch (ArithmeticException ignored) {
            return RestwertKfz;
        }
    }

    /**
     * Returns a constant attribution text; nothing is computed.
     */
    public String Copyright() {
        return "AIX-Extension 'EvveVik-Tabelle v1.24' © 2.01.2024 by Max Mustermann";
    }

    /**
     * Newton iteration for the rate at which Barwert becomes zero. Ergebnisse calls it with the
     * negated discounted flows and debt, which yields the internal rate of the payment stream.
     */
    public double RefinanzierungsZins(double holRefiZins, double barSaldo, double Restkredit, double laufenderEFZins, double FinalZahlung, int LaufzeitMonate, int Monat) {
        // The start guess lies one percentage point above the given rate.
        double Refinanzierungszins = holRefiZins + 1;
        int iterations = 0;
        // delta serves both as the finite-difference step and as the convergence tolerance.
        double delta = 1.e-6;
        while (true) {
            iterations++; // Verhindert eine Endlosschleife
            double schritt;
            double newRefinanzierungszins;
            double abweichung;
            try {
                double funktionswertA = Barwert(barSaldo, Restkredit, laufenderEFZins, FinalZahlung, Refinanzierungszins, LaufzeitMonate, Monat, 12);
                double funktionswertB = Barwert(barSaldo, Restkredit, laufenderEFZins, FinalZahlung, Refinanzierungszins + delta, LaufzeitMonate, Monat, 12);
                // fB/fA − 1 equals (fB − fA)/fA, so the step is fA divided by the slope estimate
                // (fB − fA)/delta, which is the usual Newton step.
                schritt = delta / (funktionswertB / funktionswertA - 1);
                newRefinanzierungszins = Refinanzierungszins - schritt;
                abweichung = Math.abs(newRefinanzierungszins - Refinanzierungszins);
            } catch (Exception ignored) {
                // If any step throws, the given rate is returned unchanged.
                return holRefiZins;
            }
            // Stops once the change is at most delta or after 20 passes. A NaN change also ends
            // the loop, because the negated comparison is then true, and NaN is returned.
            if (!(abweichung > delta) || !(iterations < 20)) {
                return newRefinanzierungszins;
            }
            Refinanzierungszins = newRefinanzierungszins;
        }
    }

    /** @noinspection unused*/
    public List Ergebnisse(double verkaufspreis, double sicherheiten, double restSchuld, double zinsErtrag, int iMonatMax, int iMonatMax2, double eFZins, double holProfit1Gesch, double holProfit1VPop, double holProfitVPop, double alleVertPotential, double poolErloes, boolean replaceLoseMitUmlagen, List umlage, List betriebsKosten) {
        // Filled only after every step in the try has succeeded. Any exception, such as a short
        // list, a non-String entry or an unparsable number, leaves the result empty; otherwise it
        // holds exactly 22 values.
        List<Double> results = new ArrayList<>();

        // A fixed monthly payment at (eFZins + holProfit1Gesch) percent a year on the full debt;
        // /1200 is /12 for months and /100 for percent. Example: 3 + 2 on 12000 gives 50.
        double regulöseRate = (eFZins + holProfit1Gesch) * restSchuld / 1200;
        double monatsZins = eFZins / 1200;
        // The balance at month iMonatMax2 after paying this rate from month iMonatMax+1 onward.
        double barSaldo6 = saldo(restSchuld, -regulöseRate, eFZins, iMonatMax2, iMonatMax);
        // The effective annual rate from monthly compounding. Example: eFZins 3 gives 100 ×
        // (1.0025^12 − 1) ≈ 3.0416.
        double EFEffektiv = 100 * (Math.pow((1 + monatsZins), 12) - 1);

        // With a nonzero sale price, the passed collateral is replaced by 80% of the price minus
        // zinsErtrag; a price of zero keeps the passed value.
        if (verkaufspreis != 0) {
            sicherheiten = 0.8 * verkaufspreis - zinsErtrag;
        }
        // Example: price 100000 and zinsErtrag 5000 give collateral 75000 and a base debt of
        // 45000.
        double gesamtBaseSchuld = sicherheiten * 0.6; // Grenze 0.6 anstatt 0.8
        double jahre = iMonatMax / 12.0;
        int iMonat = iMonatMax + 1;
        try {
            // umlage entries must be Strings holding numbers. The loop below reads up to index
            // iMonatMax2+1, so the list needs at least iMonatMax2+2 entries.
            double zins = Double.parseDouble((String) umlage.get(iMonat));
            // betriebsKosten index 25 is a spread added to the market rate to discount the part
            // above the base debt.
            double discountRate = zins + Double.valueOf((String) betriebsKosten.get(25));
            double schuldenTie = Math.min(restSchuld, gesamtBaseSchuld);
            double baseAnteil = -gesamtBaseSchuld;
            // The opening outflow at month iMonatMax: the base part is discounted at the market
            // rate and the remainder at the spread rate, both over iMonatMax/12 years.
            double restSchuldBonus = baseAnteil / Math.pow(zins / 100 + 1, jahre) + -(restSchuld + baseAnteil) / Math.pow(discountRate / 100 + 1, jahre);
            double restSchuldP = restSchuld;
            // Runs one pass per paid month, from iMonatMax+1 through iMonatMax2.
            for (; iMonat <= iMonatMax2; iMonat++) {
                double iLaufzeit2 = iMonat / 12.0;
                double zinsMonat = Double.parseDouble((String) umlage.get(iMonat + 1));
                double discountRateMonat = zinsMonat + Double.valueOf((String) betriebsKosten.get(25));
                // The balance is updated before the comparison below, so that check sees the
                // balance at the end of the month.
                double zinsBetrag = restSchuldP * monatsZins;
                restSchuldP += zinsBetrag - regulöseRate;
                double baseTie = regulöseRate - zinsBetrag;
                // Uses the base-covered amount from the previous month, because schuldenTie is
                // only updated after this.
                double zinsTie = schuldenTie * monatsZins;
                // In the last month the whole remaining base debt is repaid. Before that, the base
                // receives no principal while the total balance still exceeds the base-covered
                // amount; otherwise it takes the full principal share.
                if (iMonat == iMonatMax2) {
                    baseTie = Math.min(schuldenTie, gesamtBaseSchuld);
                } else if (restSchuldP > schuldenTie) {
                    baseTie = 0;
                }
                schuldenTie = Math.min(restSchuldP, gesamtBaseSchuld);
                double baseIst = zinsTie + baseTie;
                // In the last month, the remaining balance is added to the rest payment as a final
                // lump sum.
                double restZahlung = iMonat != iMonatMax2 ? regulöseRate - baseIst : restSchuldP + regulöseRate - baseIst;
                restSchuldBonus += baseIst / Math.pow(zinsMonat / 100 + 1, iLaufzeit2) + restZahlung / Math.pow(discountRateMonat / 100 + 1, iLaufzeit2);
            }

            // The base payments and rest payments are discounted separately, each at its own
            // monthly rate.
            double refiZins = RefinanzierungsZins(eFZins, -restSchuldBonus, -restSchuld, regulöseRate, barSaldo6, iMonatMax2, iMonatMax);
            // The margin in percentage points between the effective customer rate and the internal
            // refinancing rate.
            double plusHolMoney = EFEffektiv - refiZins;
            double rateProfit1VPop = (eFZins + holProfit1VPop) * restSchuld / 1200;
            double rateProfitVPop = (eFZins + holProfitVPop + alleVertPotential) * restSchuld / 1200;
            double sIMoney = (poolErloes + 1) * barSaldo6 / 1200;
            double sIMoneyB = (poolErloes + holProfit1Gesch) * restSchuld / 1200;
            // The percentage by which sIMoney exceeds the regular rate.
            double monatsSchuldBonus = (sIMoney / regulöseRate - 1) * 100;
            // Debt relative to collateral in percent. Example: (40000 + 5000) / 75000 × 100 = 60,
            // which falls in the lowest band.
            double accountSchuld = (restSchuld + zinsErtrag) / sicherheiten * 100;
            double sInPer = Double.valueOf((String) betriebsKosten.get(18));
            String erhöhtZins;
            // Bands: up to 60 uses indexes 19 and 22, up to 80 uses 20 and 23, and anything above
            // uses 21 and 24.
            if (accountSchuld <= 60) {
                erhöhtZins = (String) betriebsKosten.get(19);
            } else {
                erhöhtZins = accountSchuld <= 80 ? (String) betriebsKosten.get(20) : (String) betriebsKosten.get(21);
            }
            double sIMoney2 = Double.valueOf(erhöhtZins);
            // Starts at the band's index 19–21 value and moves toward its index 22–24 value by
            // (holProfit1Gesch − 1)/6, so 1 gives the first value and 7 the second. Above 100,
            // sInPer is added for every 5 points, e.g. 110 with sInPer 0.5 adds 1.0.
            double risikoKosten = sIMoney2 + (holProfit1Gesch - 1) / 6 * (Double.valueOf(accountSchuld <= 60 ? (String) betriebsKosten.get(22)
                    : accountSchuld <= 80 ? (String) betriebsKosten.get(23) : (String) betriebsKosten.get(24)) - sIMoney2)
                    + (accountSchuld > 100 ? (accountSchuld - 100) * sInPer / 5 : 0.0);
            // Present value per percentage point of margin; multiplying a percent cost by it turns
            // that cost into a present-value amount.
            double anteil = restSchuldBonus / plusHolMoney;
            double risikoBarwert = anteil * risikoKosten;
            double kostenProzent = (holProfitVPop - holProfit1VPop + alleVertPotential) * Double.parseDouble((String) betriebsKosten.get(1));
            double laufzeitJahre = iMonatMax2 / 12.0;
            // Index 2 is applied per year beyond 10 years, so a term shorter than 10 years makes
            // this term negative.
            double betriebsKostenProzent = kostenProzent + (laufzeitJahre - 10) * Double.parseDouble((String) betriebsKosten.get(2));
            double betriebsKostenBarwert = anteil * betriebsKostenProzent;
            double nettoBarwert = restSchuldBonus - risikoBarwert - betriebsKostenBarwert;
            double nettoMarge = plusHolMoney - risikoKosten - betriebsKostenProzent;

            // Stückkosten, je nach Variante aus den Positionen 3-9 bzw. 10-16
            double kostenA = (Double.parseDouble((String) betriebsKosten.get(3)) / Double.parseDouble((String) betriebsKosten.get(4)) * 100
                    * Double.parseDouble((String) betriebsKosten.get(7)) + Double.parseDouble((String) betriebsKosten.get(5))
                    * (Double.parseDouble((String) betriebsKosten.get(6)) / 100 + 1)
                    * Double.parseDouble((String) betriebsKosten.get(8)))
                    * (Double.parseDouble((String) betriebsKosten.get(9)) / 100 + 1);
            // Same formula shape as kostenA, using indexes 10–16 in place of 3–9.
            double kostenB = (Double.parseDouble((String) betriebsKosten.get(10)) / Double.parseDouble((String) betriebsKosten.get(11))
                    * 100 * Double.parseDouble((String) betriebsKosten.get(14)) + Double.parseDouble((String) betriebsKosten.get(12))
                    * (Double.parseDouble((String) betriebsKosten.get(13)) / 100 + 1)
                    * Double.parseDouble((String) betriebsKosten.get(15)))
                    * (Double.parseDouble((String) betriebsKosten.get(16)) / 100 + 1);
            // Whichever variant is chosen, indexes 7 and 8 are added, times 30 per year of term.
            double iMoney = (replaceLoseMitUmlagen ? kostenB : kostenA)
                    + (Double.valueOf((String) betriebsKosten.get(7)) + Double.valueOf((String) betriebsKosten.get(8))) * 30 * laufzeitJahre;
            // Converts the amount iMoney into margin percentage points, the inverse of the anteil
            // scaling.
            double iMoneyExtra = plusHolMoney / restSchuldBonus * iMoney;
            double iMoneyA = nettoBarwert - iMoney;
            double iMoneyB = nettoMarge - iMoneyExtra;

            // The order here is the result index: Newton reads 5 (restSchuldBonus), 6
            // (plusHolMoney) and 15 (iMoneyA).
            results.add(eFZins);
            results.add(regulöseRate);
            results.add(barSaldo6);
            results.add(EFEffektiv);
            results.add(refiZins);
            results.add(restSchuldBonus);
            results.add(plusHolMoney);
            results.add(risikoBarwert);
            results.add(risikoKosten);
            results.add(betriebsKostenBarwert);
            results.add(betriebsKostenProzent);
            results.add(nettoBarwert);
            results.add(nettoMarge);
            results.add(iMoney);
            results.add(iMoneyExtra);
            results.add(iMoneyA);
            results.add(iMoneyB);
            results.add(rateProfit1VPop);
            results.add(rateProfitVPop);
            results.add(sIMoney);
            results.add(monatsSchuldBonus);
            results.add(sIMoneyB);
        } catch (Exception ignored) {
        }
        return results;
    }

    /** @noinspection unused*/
    public List Newton(String holSortMonatNach, double holNemPreis, double eFZins, double verkaufspreis, double sicherheiten, double restSchuld, double zinsErtrag, int iMonatMax, int iMonatMax2, double gesamtBaseSchuld, double holProfit1Gesch, double holProfit1VPop, double holProfitVPop, double holSortNewtonganz, double holSortNewton, boolean replaceLoseMitUmlagen, List umlage, List betriebsKosten) {
        // Returns either the 22 Ergebnisse values at the solved rate or a single-element list
        // holding an estimate.
        List liste = new ArrayList<>();
        // The first pass compares the new rate against start + 1, so it ends only if the first
        // step is about −1.
        double eFZinsn = eFZins + 1;
        int iterations = 0;
        double delta = 1.e-6;
        while (true) {
            iterations++; // Verhindert eine Endlosschleife
            double abweichung;
            try {
                // Ergebnisse receives holSortNewtonganz as alleVertPotential and holSortNewton as
                // poolErloes.
                List iterate = Ergebnisse(verkaufspreis, sicherheiten, restSchuld, zinsErtrag, iMonatMax, iMonatMax2, eFZins, holProfit1Gesch, holProfit1VPop, holProfitVPop, holSortNewtonganz, holSortNewton, replaceLoseMitUmlagen, umlage, betriebsKosten);
                List iterate1 = Ergebnisse(verkaufspreis, sicherheiten, restSchuld, zinsErtrag, iMonatMax, iMonatMax2, eFZins + delta, holProfit1Gesch, holProfit1VPop, holProfitVPop, holSortNewtonganz, holSortNewton, replaceLoseMitUmlagen, umlage, betriebsKosten);
                double funktionswertA;
                Double funktionswertB;
                // A null selector throws here; the catch below then returns start + 1. An unknown
                // selector returns the results at the start rate without iterating.
                switch (holSortMonatNach) {
                    case "MargenBarwert":
                        funktionswertA = (Double) iterate.get(5) - holNemPreis;
                        funktionswertB = (Double) iterate1.get(5);
                        break;
                    case "MargeProzent":
                        funktionswertA = (Double) iterate.get(6) - holNemPreis;
                        funktionswertB = (Double) iterate1.get(6);
                        break;
                    case "Gewinn":
                        funktionswertA = (Double) iterate.get(15) - holNemPreis;
                        funktionswertB = (Double) iterate1.get(15);
                        break;
                    default:
                        // Results at the unchanged start rate.
                        return iterate;
                }
                // A Newton step on g(r) = result(r) − holNemPreis: (fB − target)/fA − 1 equals (gB
                // − gA)/gA, so the step is g/g'.
                eFZins -= delta / ((funktionswertB - holNemPreis) / funktionswertA - 1);
                abweichung = eFZins - eFZinsn;
            } catch (Exception e) {
                // Also reached when Ergebnisse returned an empty list and get throws; the previous
                // estimate is then returned.
                break;
            }
            try {
                // Stops once the change is at most delta or after 20 passes, then recomputes all
                // results at the final rate.
                if (Math.abs(abweichung) > delta && iterations < 20) {
                    eFZinsn = eFZins;
                    continue;
                }
                liste.addAll(Ergebnisse(verkaufspreis, sicherheiten, restSchuld, zinsErtrag, iMonatMax, iMonatMax2, eFZins, holProfit1Gesch, holProfit1VPop, holProfitVPop, holSortNewtonganz, holSortNewton, replaceLoseMitUmlagen, umlage, betriebsKosten));
                return liste;
            } catch (Exception e) {
                // If the final call fails, the last rate is returned alone.
                eFZinsn = eFZins;
            }
            break;
        }
        return Collections.singletonList(eFZinsn);
    }

    /** @noinspection unused*/
    public Object transponierteTabelle(List input) {
        // Row i's column j becomes output row j's column i, with the column count taken from the
        // first row. Example: [[1,2,3],[4,5,6]] gives [[1,4],[2,5],[3,6]]. An empty input or a
        // shorter later row throws and yields null; extra trailing entries in longer rows are
        // dropped.
        List transposedRows = new ArrayList<>();
        try {
            for (int originalColumn = 0; originalColumn < ((List) input.get(0)).size(); originalColumn++) {
                List column = new ArrayList();
                for (Object originalRow : input) {
                    column.add(((List) originalRow).get(originalColumn));
                }
                transposedRows.add(column);
            }
            return transposedRows;
        } catch (Exception e) {
            return null;
        }
    }

    /** @noinspection unused*/
    public List RechenTabelle(double verkaufspreis, double sicherheiten, double restSchuld, double zinsErtrag, int iMonatMax, int iMonatMax2, double eFZins, double holProfit1Gesch, List umlage, double holProfit1VPop) {
        // One row per month 0 through iMonatMax2, so the table index equals the month. Each row
        // has 15 columns: month, market rate, spread rate, balance, base-covered debt, interest
        // (total, base, rest), principal (total, base, rest), payment (base, rest), payment sum
        // and present value.
        List<List<Object>> table = new ArrayList<>();
        // A negative iMonatMax2 throws here, outside the try, and the exception reaches the
        // caller.
        ArrayList<Object>[] row = new ArrayList[iMonatMax2+1]; // array with length of month from begin till end
        double monatsZins = eFZins / 1200;
        // Also outside the try: a missing or non-String entry at index 1 propagates to the caller.
        double holle2 = Double.valueOf((String) umlage.get(1));

        ArrayList<Object> el = new ArrayList<>();//  Element erzeugen, in das die Rechenzeile eingetragen wird
        double regulöseRate = (eFZins + holProfit1Gesch) * restSchuld / 1200;
        // The zero placeholders are Integer while computed rows hold Double, so consumers see
        // mixed types.
        Integer integerVal = 0;
        row[0] = el;
        el.add(integerVal); // 0
        el.add(holle2); // 1
        el.add(holle2 + holProfit1VPop); // 2
        el.add(integerVal); // 3
        el.add(integerVal); // 4
        el.add(integerVal); // 5
        el.add(integerVal); // 6
        el.add(integerVal); // 7
        el.add(integerVal); // 8
        el.add(integerVal); // 9
        el.add(integerVal); // 10
        el.add(integerVal); // 11
        el.add(integerVal); // 12
        el.add(integerVal); // 13
        el.add(integerVal); // 14
        table.add(el);  // Zeile der Tabelle

        try {
            // Lead-in rows for months 1 through iMonatMax−1 carry only rates; the loop is skipped
            // when iMonatMax is at most 1.
            for (int i = 1; i < iMonatMax; i++) {
                holle2 = Double.valueOf((String) umlage.get(i+1));
                el = new ArrayList<>();
                row[i] = el;
                el.add(i);
                el.add(holle2);
                el.add(holle2 + holProfit1VPop);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                el.add(integerVal);
                table.add(el);
            }

            // Unlike Ergebnisse, the collateral parameter itself is left unchanged.
            double gesamtBaseSchuld = sicherheiten;
            if (verkaufspreis != 0) {
                gesamtBaseSchuld = 0.8 * verkaufspreis - zinsErtrag;
            }
            gesamtBaseSchuld *= 0.6;

            double jahre = iMonatMax / 12.0;
            int laufzeit = iMonatMax + 1;
            holle2 = Double.valueOf((String) umlage.get(laufzeit));
            // Here the rest part is discounted at the market rate plus holProfit1VPop, whereas
            // Ergebnisse adds betriebsKosten index 25.
            double baseIst = holle2 + holProfit1VPop;

            double schuldenflap = Math.min(restSchuld, gesamtBaseSchuld);

            double baseAnteil = -gesamtBaseSchuld;
            double restAnteil = -(restSchuld + baseAnteil);
            double barwert = baseAnteil / Math.pow(holle2 / 100 + 1, jahre) + restAnteil / Math.pow(baseIst / 100 + 1, jahre);
            // Equals −restSchuld, the opening outflow before discounting.
            double summe = baseAnteil + restAnteil;

            el = new ArrayList<>();
            row[iMonatMax] = el;
            el.add(iMonatMax);
            el.add(holle2);
            el.add(baseIst);
            el.add(restSchuld);
            el.add(schuldenflap);
            el.add(0.0);
            el.add(0.0);
            el.add(0.0);
            el.add(0.0);
            el.add(0.0);
            el.add(0.0);
            el.add(baseAnteil);
            el.add(restAnteil);
            el.add(summe);
            el.add(barwert);
            if (iMonatMax == 0) {
                // With iMonatMax 0 there are no lead-in rows, so the placeholder row is dropped
                // and the table still has one row per month.
                table.remove(0); // the start row takes row 0's place
            }
            table.add(el);

            // The same split of payments as in Ergebnisse, recorded column by column.
            for (int i = laufzeit; i <= iMonatMax2; i++) {
                double laufzeit2 = i / 12.0;
                holle2 = Double.valueOf((String) umlage.get(i + 1));
                baseIst = holle2 + holProfit1VPop;

                double zinsen = restSchuld * monatsZins;
                restSchuld += zinsen - regulöseRate;
                double tilgung = regulöseRate - zinsen;
                double zinsenBase = schuldenflap * monatsZins;

                double tilgungBase;
                if (i == iMonatMax2) {
                    tilgungBase = Math.min(schuldenflap, gesamtBaseSchuld);
                } else if (restSchuld > schuldenflap) {
                    tilgungBase = 0.0;
                } else {
                    tilgungBase = tilgung;
                }
                schuldenflap = Math.min(restSchuld, gesamtBaseSchuld);

                double zinsenRest = zinsen - zinsenBase;
                // Takes the whole principal, not a difference, whenever it exceeds the base
                // principal; otherwise 0.
                double tilgungRest = tilgung > tilgungBase ? tilgung : 0.0;
                double zahlungBase = zinsenBase + tilgungBase;
                double zahlungRest;
                if (i != iMonatMax2) {
                    zahlungRest = regulöseRate - zahlungBase;
                } else {
                    // In the last month, the remaining balance is paid with the rest part.
                    zahlungRest = restSchuld + regulöseRate - zahlungBase;
                }
                double barwertMonat = zahlungBase / Math.pow(holle2 / 100 + 1, laufzeit2) + zahlungRest / Math.pow(baseIst / 100 + 1, laufzeit2);
                double summeMonat = zahlungBase + zahlungRest;

                el = new ArrayList<>();
                row[i] = el;
                el.add(i);
                el.add(holle2);
                el.add(baseIst);
                el.add(restSchuld);
                el.add(schuldenflap);
                el.add(zinsen);
                el.add(zinsenBase);
                el.add(zinsenRest);
                el.add(tilgung);
                el.add(tilgungBase);
                el.add(tilgungRest);
                el.add(zahlungBase);
                el.add(zahlungRest);
                el.add(summeMonat);
                el.add(barwertMonat);
                table.add(el);
            }
            return table;
        } catch (Exception e) {
            // Any failure inside the try discards all rows built so far.
            return Collections.emptyList();
        }
    }

    /** @noinspection unused*/
    public String ParameterType(List input){
        // Uses "<br>" as the line break, so the text is meant for an HTML-capable label. A null
        // input throws.
        return "Typ: "+ input.getClass().getSimpleName()+ "<br> Anzahl Items: "+input.size();
    }

    public void ShowAlert(final String notice, int duration) {
        // Throws if no instance has been constructed, because appContext is then still null.
        // duration is passed straight to Toast.makeText, which expects Toast.LENGTH_SHORT or
        // LENGTH_LONG.
        Toast toast = Toast.makeText(appContext.getApplicationContext(), notice, duration);
        // Centered on both axes with no offset.
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * Has no error handling: an empty input or a shorter later row throws to the caller. The width
     * is taken from the first row.
     */
    public List transposeList(List input) {
        int outer = input.size();
        int inner = ((List) input.get(0)).size();

        List output = new ArrayList<>();
        for (int i = 0; i < inner; i++) {
            List newRow = new ArrayList<>();
            for (int j = 0; j < outer; j++){
                newRow.add(((List)input.get(j)).get(i));
            }
            output.add(newRow);
        }
        return output;
    }

    /**
     * Same transposition as transponierteTabelle, but a failure returns an empty list instead of
     * null.
     */
    public List transposeTable(List input) {
        List<List<Object>> output = new ArrayList<>();
        try {
            for (int originalColumn = 0; originalColumn < ((List) input.get(0)).size(); originalColumn++) {
                List<Object> column = new ArrayList<>();
                for (var originalRow: input) {
                    column.add(((List<Object>) originalRow).get(originalColumn));
                }
                output.add(column);
            }
            return output;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
