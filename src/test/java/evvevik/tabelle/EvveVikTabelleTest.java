package evvevik.tabelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import com.google.appinventor.components.runtime.Form;

import evvevik.calc.EvveVikCalc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvveVikTabelleTest {
    private static final double EPS = 1e-6;
    private EvveVikTabelle tabelle;

    @Before
    public void setUp() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        tabelle = new EvveVikTabelle(form);
    }

    // App Inventor hands a block list to a List parameter as a YailList: get(0) is its header
    // "*list*", item n of the block list is get(n).
    private static List yail(List items) {
        List list = new ArrayList<>();
        list.add("*list*");
        list.addAll(items);
        return list;
    }

    // A Zinssaetze row as the select gives it as text, with yields on a line: month m yields
    // 2 + 0.01 m percent (1T 2.00, 1M 2.01, 3M 2.03, 6M 2.06, 1J 2.12 .. 20J 4.40).
    private static List rates() {
        StringBuilder row = new StringBuilder("[2.01.2024, 2024-01-02, 2.00, 2.01, 2.03, 2.06");
        for (int year = 1; year <= 20; year++) {
            row.append(", ").append(String.format(Locale.ROOT, "%.2f", 2 + 0.12 * year));
        }
        return yail(EvveVikCalc.Zinsstruktur(row.append(", 2024-01-02]").toString()));
    }

    // betriebsKosten positions 1..25 (yail list); unlisted positions are "0".
    private static List kosten() {
        String[] k = new String[25];
        Arrays.fill(k, "0");
        k[0] = "0.1";   // 1: cost per margin point
        k[1] = "0.05";  // 2: cost per contract year beyond 10
        k[2] = "1";     // 3
        k[3] = "100";   // 4
        k[4] = "10";    // 5
        k[5] = "10";    // 6
        k[6] = "2";     // 7
        k[7] = "1";     // 8
        k[10] = "1";    // 11: divisor of variant B
        k[17] = "0.5";  // 18: per 5 points above 100 %
        for (int i = 18; i < 24; i++) {
            k[i] = String.valueOf(i - 17); // 19..24: tier values 1..6
        }
        k[24] = "1";    // 25: spread of the part above the base share
        return yail(Arrays.asList(k));
    }

    private static void assertRow(List row, double... expected) {
        // Each row has 15 numbers. Item 2 is the rate plus the margin 1, e.g. 3.02 at month 2.
        assertEquals(15, row.size());
        for (int i = 0; i < 15; i++) {
            assertEquals("item " + i, expected[i], ((Number) row.get(i)).doubleValue(), EPS);
        }
    }

    private static double pv(double amount, double percent, int month) {
        // Discounting compounds yearly over month / 12 years.
        return amount / Math.pow(1 + percent / 100, month / 12.0);
    }

    // Present value of the table below: opening outflow at month 2, months 3..5.
    private static final double BONUS = pv(-600, 2.02, 2) + pv(-600, 3.02, 2)
            + pv(6, 2.03, 3) + pv(18, 3.03, 3) + pv(6, 2.04, 4) + pv(18, 3.04, 4)
            + pv(606, 2.05, 5) + pv(581.6388, 3.05, 5);

    // 1200 at 12 % a year (1 % a month), 12 % initial repayment: 24 a month. Lead time 2 months,
    // fixed rate to month 5; securities 1000, so the base share is 600; margin 1.
    @Test
    public void rechenTabelle_leadRowsMonthsAndLastMonth() {
        List<List> t = tabelle.RechenTabelle(0, 1000, 1200, 0, 2, 5, 12, 12, rates(), 1);
        // There is one row per month 0..5. Lead months 0 and 1 carry rates only.
        assertEquals(6, t.size());
        assertRow(t.get(0), 0, 2.00, 3.00, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertRow(t.get(1), 1, 2.01, 3.01, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertRow(t.get(2), 2, 2.02, 3.02, 1200, 600, 0, 0, 0, 0, 0, 0, -600, -600, -1200,
                pv(-600, 2.02, 2) + pv(-600, 3.02, 2));
        // interest 1 % of the debt, of it 6 on the base share; the base share is not repaid yet
        assertRow(t.get(3), 3, 2.03, 3.03, 1188, 600, 12, 6, 6, 12, 0, 12, 6, 18, 24,
                pv(6, 2.03, 3) + pv(18, 3.03, 3));
        // 1188 * 1.01 - 24 = 1175.88. The interest 11.88 splits into 6 and 5.88, and the repayment
        // of 12.12 comes from the rest share only.
        assertRow(t.get(4), 4, 2.04, 3.04, 1175.88, 600, 11.88, 6, 5.88, 12.12, 0, 12.12, 6, 18, 24,
                pv(6, 2.04, 4) + pv(18, 3.04, 4));
        // last month: the base share is repaid whole, the rest share pays the remaining debt
        assertRow(t.get(5), 5, 2.05, 3.05, 1163.6388, 600, 11.7588, 6, 5.7588, 12.2412, 600, 0,
                606, 581.6388, 1187.6388, pv(606, 2.05, 5) + pv(581.6388, 3.05, 5));

        // no lead time: the start row is month 0, months 0..3 once each
        t = tabelle.RechenTabelle(0, 1000, 1200, 0, 0, 3, 12, 12, rates(), 1);
        assertEquals(4, t.size());
        for (int month = 0; month < 4; month++) {
            assertEquals(month, ((Number) t.get(month).get(0)).intValue());
        }
        assertEquals(1200, ((Number) t.get(0).get(3)).doubleValue(), EPS);
        // The debt path is the same without lead time, after three months.
        assertEquals(1163.6388, ((Number) t.get(3).get(3)).doubleValue(), EPS);

        // rate list one month too short
        assertEquals(Collections.emptyList(),
                tabelle.RechenTabelle(0, 1000, 1200, 0, 2, 5, 12, 12, rates().subList(0, 6), 1));
    }

    // Sale price 2500: base share 0.6 * 0.8 * 2500 = 1200, the whole debt, so every repayment
    // goes to the base share and the rest share pays nothing.
    @Test
    public void rechenTabelle_baseShareRepayment() {
        List<List> t = tabelle.RechenTabelle(2500, 0, 1200, 0, 2, 4, 12, 12, rates(), 1);
        assertEquals(5, t.size());
        assertRow(t.get(2), 2, 2.02, 3.02, 1200, 1200, 0, 0, 0, 0, 0, 0, -1200, 0, -1200,
                pv(-1200, 2.02, 2));
        assertRow(t.get(3), 3, 2.03, 3.03, 1188, 1188, 12, 12, 0, 12, 12, 0, 24, 0, 24,
                pv(24, 2.03, 3));
        // The last month repays the remaining base share of 1188 plus 11.88 interest, 1199.88.
        assertRow(t.get(4), 4, 2.04, 3.04, 1175.88, 1175.88, 11.88, 11.88, 0, 12.12, 1188, 0,
                1199.88, 0, 1199.88, pv(1199.88, 2.04, 4));
    }

    @Test
    public void ergebnisse_summaryOfTheTable() {
        List r = tabelle.Ergebnisse(0, 1000, 1200, 0, 2, 5, 12, 12, 1, 2, 0.5, 3, false, rates(), kosten());
        // Ergebnisse returns 22 values. Index 3 is the effective yearly rate, 1.01^12 - 1 =
        // 12.6825 %.
        assertEquals(22, r.size());
        assertEquals(12, (Double) r.get(0), EPS);
        assertEquals(24, (Double) r.get(1), EPS);
        // debt after months 3..5: 1200 * 1.01^3 - 24 * (1.01^2 + 1.01 + 1)
        double saldo = 1163.6388;
        assertEquals(saldo, (Double) r.get(2), EPS);
        double effektiv = 100 * (Math.pow(1.01, 12) - 1);
        assertEquals(effektiv, (Double) r.get(3), EPS);
        // the refinancing rate makes the loan's cash flows worth the table's present value
        double refi = (Double) r.get(4) / 100 + 1;
        double f = -BONUS - 1200 / Math.pow(refi, 2 / 12.0) + saldo / Math.pow(refi, 5 / 12.0);
        for (int m = 3; m <= 5; m++) {
            f += 24 / Math.pow(refi, m / 12.0);
        }
        assertEquals(0, f, 1e-6);
        assertEquals(BONUS, (Double) r.get(5), EPS);
        assertEquals(effektiv - (Double) r.get(4), (Double) r.get(6), EPS);
        // debt 120 % of securities: tier 3 (3 .. 6, 11/6 of the way) plus 0.5 per 5 points over 100
        assertEquals(3 + 11 / 6.0 * 3 + 2, (Double) r.get(8), EPS);
        // The years term is negative here: (5 / 12 - 10) * 0.05.
        assertEquals((2 - 1 + 0.5) * 0.1 + (5 / 12.0 - 10) * 0.05, (Double) r.get(10), EPS);
        // unit cost (1 / 100 * 100 * 2 + 10 * 1.1 * 1) plus (2 + 1) * 30 a year for 5/12 years
        assertEquals(13 + 3 * 30 * 5 / 12.0, (Double) r.get(13), EPS);
        assertEquals(13, (Double) r.get(17), EPS);
        // 4 * 1163.6388 / 1200.
        assertEquals(4 * saldo / 1200, (Double) r.get(19), EPS);

        assertEquals(Collections.emptyList(), tabelle.Ergebnisse(0, 1000, 1200, 0, 2, 5, 12, 12, 1, 2,
                0.5, 3, false, rates().subList(0, 6), kosten()));
    }

    @Test
    public void newton_solvesTheRateForATargetPresentValue() {
        // The target is the present value at rate 13. Solving from 12 has to recover 13.
        double target = (Double) tabelle.Ergebnisse(0, 1000, 1200, 0, 2, 5, 13, 12, 1, 2, 0.5, 3,
                false, rates(), kosten()).get(5);
        List r = tabelle.Newton("MargenBarwert", target, 12, 0, 1000, 1200, 0, 2, 5, 0, 12, 1, 2, 0.5,
                3, false, rates(), kosten());
        assertEquals(22, r.size());
        assertEquals(13, (Double) r.get(0), 1e-4);
        assertEquals(target, (Double) r.get(5), 1e-6);

        // With too few rates the result has a single element.
        assertEquals(1, tabelle.Newton("MargenBarwert", target, 12, 0, 1000, 1200, 0, 2, 5, 0, 12, 1,
                2, 0.5, 3, false, rates().subList(0, 6), kosten()).size());
    }

    @Test
    public void barwertAndRefinanzierungsZins() {
        // At 10 % a year: 10 now, 100 after 12 months, 200 after 24, and 5 in each month 13..24.
        double expected = 10 + 100 / 1.1 + 200 / 1.21;
        for (int m = 13; m <= 24; m++) {
            expected += 5 / Math.pow(1.1, m / 12.0);
        }
        assertEquals(expected, tabelle.Barwert(10, 100, 5, 200, 10, 24, 12, 12), EPS);
        // 100 paid out now, 110 back after 12 months: 10 % a year
        assertEquals(10, tabelle.RefinanzierungsZins(5, 0, -100, 0, 110, 12, 0), EPS);
    }

    @Test
    public void tables() {
        List table = Arrays.asList(Arrays.asList(1, 2, 3), Arrays.asList(4, 5, 6));
        List expected = Arrays.asList(Arrays.asList(1, 4), Arrays.asList(2, 5), Arrays.asList(3, 6));
        assertEquals(expected, tabelle.transponierteTabelle(table));
        assertEquals(expected, tabelle.transposeList(table));
        assertEquals(expected, tabelle.transposeTable(table));
        // The description separates its parts with "<br>".
        assertEquals("Typ: ArrayList<br> Anzahl Items: 2", tabelle.ParameterType(new ArrayList<>(table)));

        List ragged = Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3));
        // A ragged table gives null here and an empty list from transposeTable.
        assertNull(tabelle.transponierteTabelle(ragged));
        assertEquals(Collections.emptyList(), tabelle.transposeTable(ragged));
        try {
            tabelle.transposeList(Collections.emptyList());
            throw new AssertionError("transposeList of an empty table");
        } catch (IndexOutOfBoundsException expectedFailure) {
            // the caller gets the failure
        }
    }

    @Test
    public void showAlert() {
        tabelle.ShowAlert("Keine Zinsen", 0);
        assertEquals("Keine Zinsen", ShadowToast.getTextOfLatestToast());
        // Only the CENTER bits are checked, so other gravity bits may be set.
        assertTrue((ShadowToast.getLatestToast().getGravity() & Gravity.CENTER) == Gravity.CENTER);
    }
}
