/*
 * Appends one HTML table row per call to the form's global HTML text, taking a list that describes
 * the row. The row's look is picked from four layouts by two tests: the $toggleBackgroundColor
 * field, and whether the row's month item modulo twelveValue equals zeroRemainder. Each call
 * creates a fresh inner frame that holds the row and links back to this frame, and a per-column
 * procedure from that frame writes the eight amount cells. The toggle is negated at the end of
 * every call that completes, so alternation depends on call order. Kawa calls reach appendRowRepl
 * through match1 and apply1 under selector 7.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.DivideOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Closure frame for one App Inventor procedure that appends one HTML table row per call to the
 * global HTML text. The $toggleBackgroundColor field persists across calls, so
 * successive rows alternate between the two background styles.
 */
public class Ergebnisse$frame2 extends ModuleBody {
    /**
     * Holds the alternation state between calls. A Package instance marks it as unbound and raises
     * an "Unbound Variable" runtime error. Any other value except Boolean.FALSE counts as true and
     * selects the bg2 layouts, while Boolean.FALSE selects the bg1 layouts.
     */
    Object $toggleBackgroundColor;
    /**
     * Selector 7 ties this ModuleMethod to appendRowRepl through apply1 and match1. The selector
     * must stay the same in all three places, or calls fall through to ModuleBody and fail.
     */
    final ModuleMethod rowProcRepl = new ModuleMethod(this, 7, Ergebnisse.procType, 4097);

    /**
     * Builds one table row from the list $Zeile. It reads item 1 (the month) as the row label and
     * items 2 and 3 (the rates) as the two formatted numbers. Each cell is appended to the global
     * immediately rather than collected first, so a runtime error partway through leaves a partial
     * row in that global.
     */
    public void appendRowRepl(Object $Zeile) throws Throwable {
        // A fresh closure frame is created on each call so the inner loop procedures (bg2MarkedCellProcRepl
        // to bg1CellProcRepl) see this call's row and can reach the toggle through staticLink.
        Ergebnisse$frame2$1frame3 closureEnv = new Ergebnisse$frame2$1frame3();
        // The link back to this frame must be set before yailForEach runs any inner cell
        // procedure, because those procedures reach shared state through staticLink.
        closureEnv.staticLink = this;
        // The row is stored in the inner frame rather than passed along, so every cell procedure
        // in that frame reads the same row for the whole call.
        closureEnv.$Zeile = $Zeile;
        // Alternates the row background; rows whose first item is a multiple of 12 get the highlighted style
        Object toggle = this.$toggleBackgroundColor;
        // If the toggle is a Package marker, signalRuntimeError is called and its result is
        // compared with FALSE. Otherwise the test is Yail truthiness, where only Boolean.FALSE
        // selects the outer else branch and any other value selects the bg2 layouts.
        if (toggle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") != Boolean.FALSE : toggle != Boolean.FALSE) {
            // A row is highlighted when item 1 modulo 12 equals 0. In that case the T1
            // style is used whatever the toggle state. This check runs again in the outer else
            // branch, so highlighting takes priority over alternation in both toggle states.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2MarkTestItemTypesRepl, "select list item"), Ergebnisse.twelveValue), Ergebnisse.bg2MarkTestModuloTypesRepl, "modulo"), Ergebnisse.zeroRemainder), Ergebnisse.bg2MarkTestEqualTypesRepl, "=") != Boolean.FALSE) {
                // Opens the row with "<tr> " and a bold label cell taken from monthItem. Like
                // every append in this method, it looks up the global's current value, joins the
                // new text, and stores the result back before the next step.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2MarkedLabelItemTypesRepl, "select list item"), "</b></td> "), Ergebnisse.bg2MarkedLabelCellJoinTypesRepl, "join")), Ergebnisse.bg2MarkedLabelJoinTypesRepl, "join"));
                // myEvveVik.Prozent formats the value with pattern "#0.00000", which always gives at
                // least one integer digit and exactly five decimals. For example, 3.5 becomes
                // "3.50000".
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg2MarkedRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg2MarkedRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg2MarkedRateCellJoinTypesRepl, "join")), Ergebnisse.bg2MarkedRateJoinTypesRepl, "join"));
                // Unlike the previous cell, this one is joined as a single four-part string-append
                // with no inner join. It yields the same shape of text, "<td
                // class=\"tab-T1-1\"><nobr>" + formatted marginRateItem + "</nobr></td> ".
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg2MarkedMarginRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg2MarkedMarginRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg2MarkedMarginRateJoinTypesRepl, "join"));
                // The list is built fresh on each call. The chain calls below mutate it in place,
                // so sharing one list across calls would keep growing it.
                Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
                // The chain calls append the remaining elements to amountItems in place, so the list
                // passed to make-a-list holds the items 4, 6, 9, 10, 12, 13, 14 and 15 in that
                // order. That order sets the order of the cells bg2MarkedCellProcRepl adds.
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
                // On highlighted rows no "</tr>" is appended here, unlike the non-highlighted
                // branches. Any closing tag for these rows must come from bg2MarkedCellProcRepl or from code
                // after the row.
                runtime.yailForEach(closureEnv.bg2MarkedCellProcRepl, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg2MarkedColumnsTypesRepl, "make a list"));
            } else {
                // This is the non-highlighted row for the true toggle state, written with the
                // tab-D-bg2 class and a plain, unbolded label. For example, with a truthy toggle
                // and a month whose remainder is not zeroRemainder, the flow lands here and the
                // next call uses bg1 after the toggle is negated.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2LabelItemTypesRepl, "select list item"), "</td> "), Ergebnisse.bg2LabelCellJoinTypesRepl, "join")), Ergebnisse.bg2LabelJoinTypesRepl, "join"));
                // The global is read before the two rate cells are formatted. Both cells are then
                // stored in one update, rather than the two separate appends used in the other
                // branches.
                Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
                // Builds the rateItem cell as a standalone string. The global store happens only
                // after the margin cell is also built.
                Object rateCell = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg2RateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg2RateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg2RateCellJoinTypesRepl, "join");
                // Copies the row into a local so the unbound check can replace it. The checked
                // value is used only for the marginRateItem lookup that follows.
                Object zeile = closureEnv.$Zeile;
                // A Package instance means the row variable is unbound. In that case the runtime
                // error is raised before the margin cell is formatted, which leaves the label cell
                // already stored in the global.
                if (zeile instanceof Package) {
                    // signalRuntimeError's return value takes the place of the row, matching how
                    // the inline ternaries elsewhere treat the unbound case.
                    zeile = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable");
                }
                // Joins the global value read earlier with the rate cell and the margin cell, then
                // stores the result. Any change to the global made after it was read is
                // overwritten here.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(htmlTabelle, rateCell, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(zeile, Ergebnisse.marginRateItem), Ergebnisse.bg2MarginRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg2MarginRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg2MarginRateCellJoinTypesRepl, "join")), Ergebnisse.bg2RateCellsJoinTypesRepl, "join"));
                // This is a fresh list for this branch, since each branch builds its own column
                // list before iterating it.
                Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
                // This builds the same eight-element column list as the highlighted branch. Only
                // the per-item procedure differs, which here is bg2CellProcRepl.
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
                // bg2CellProcRepl is invoked once per element of the eight-element list, in list
                // order. It therefore appends the amount cells in that order after the three cells
                // already written.
                runtime.yailForEach(closureEnv.bg2CellProcRepl, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg2ColumnsTypesRepl, "make a list"));
                // Closes the non-highlighted bg2 row. The trailing newline separates rows in the
                // generated HTML text.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.bg2RowEndJoinTypesRepl, "join"));
            }
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1MarkTestItemTypesRepl, "select list item"), Ergebnisse.twelveValue), Ergebnisse.bg1MarkTestModuloTypesRepl, "modulo"), Ergebnisse.zeroRemainder), Ergebnisse.bg1MarkTestEqualTypesRepl, "=") != Boolean.FALSE) {
            // This is the highlighted row for the false toggle state. It uses the same tab-T1-1
            // bold label as the highlighted bg2 branch and differs only in the type constants and
            // the cell procedure it uses.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1MarkedLabelItemTypesRepl, "select list item"), "</b></td> "), Ergebnisse.bg1MarkedLabelCellJoinTypesRepl, "join")), Ergebnisse.bg1MarkedLabelJoinTypesRepl, "join"));
            // Appends the formatted rateItem cell in the tab-T1-1 style. The string "#0.00000" is
            // passed to myEvveVik's Prozent as the second argument.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg1MarkedRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg1MarkedRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg1MarkedRateCellJoinTypesRepl, "join")), Ergebnisse.bg1MarkedRateJoinTypesRepl, "join"));
            // Appends the marginRateItem cell as one four-part join, the same way as the
            // highlighted bg2 branch.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg1MarkedMarginRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg1MarkedMarginRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg1MarkedMarginRateJoinTypesRepl, "join"));
            // This starts the same column list as the other branches. The constant used as the
            // modulo divisor also appears as the fifth element between baseRepaymentItem and
            // restPaymentItem.
            Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
            // After chain4 and the three chain1 calls, the list holds restschuldItem,
            // interestItem, repaymentItem, baseRepaymentItem, twelveValue, restPaymentItem,
            // totalPaymentItem and presentValueItem.
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
            // bg1MarkedCellProcRepl writes the amount cells for this row. As in the other
            // highlighted branch, no "</tr>" follows in this method.
            runtime.yailForEach(closureEnv.bg1MarkedCellProcRepl, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg1MarkedColumnsTypesRepl, "make a list"));
        } else {
            // This is the plain row for the false toggle state, using the tab-D-bg1 class. For
            // example, with the toggle at Boolean.FALSE and a nonzero remainder, this row is
            // written and the toggle is then negated, so the next plain row takes the tab-D-bg2
            // branch.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1LabelItemTypesRepl, "select list item"), "</td> "), Ergebnisse.bg1LabelCellJoinTypesRepl, "join")), Ergebnisse.bg1LabelJoinTypesRepl, "join"));
            // Appends the rateItem cell in the tab-D-bg1 style as a separate store, unlike the
            // combined store in the bg2 plain branch.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg1RateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg1RateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg1RateCellJoinTypesRepl, "join")), Ergebnisse.bg1RateJoinTypesRepl, "join"));
            // Appends the marginRateItem cell as a single four-part join.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg1MarginRateItemTypesRepl, "select list item"), "#0.00000"), Ergebnisse.bg1MarginRateProzentTypesRepl), "</nobr></td> "), Ergebnisse.bg1MarginRateJoinTypesRepl, "join"));
            // Builds a fresh list, so mutating it in place affects only this call.
            Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
            // Completes the same eight-element column order used by the other three branches.
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
            // bg1CellProcRepl runs once per column, in list order.
            runtime.yailForEach(closureEnv.bg1CellProcRepl, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg1ColumnsTypesRepl, "make a list"));
            // Closes the plain bg1 row with "</tr>" and a newline, mirroring the plain bg2 branch.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.bg1RowEndJoinTypesRepl, "join"));
        }
        // Negates the toggle after every branch, including highlighted rows, so highlighted rows
        // also take part in the alternation. If an earlier step raised an error, this line is not
        // reached and the toggle keeps its old value.
        this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), Ergebnisse.toggleNotTypesRepl, "not");
    }

    /**
     * Dispatches one-argument calls for this frame's procedure. It handles only selector 7 itself
     * and hands every other selector to ModuleBody.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 7 is handled here; every other selector is delegated to ModuleBody. The
        // procedure's result is discarded and Values.empty is returned, because it is called for
        // its effect on the global HTML text.
        if (moduleMethod.selector == 7) {
            // Passes the single argument, the row list, straight through to appendRowRepl.
            appendRowRepl(obj);
            // The procedure produces no value, so the caller receives Values.empty.
            return Values.empty;
        }
        // Any selector other than 7 is resolved by ModuleBody.
        return super.apply1(moduleMethod, obj);
    }

    /**
     * Checks whether a one-argument call can go to this frame's procedure and prepares the call
     * context for it. The selector test here must agree with apply1.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // A selector other than 7 is left to ModuleBody's matching.
        if (moduleMethod.selector != 7) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Stores the argument in the call context so the later dispatch can pass it to apply1.
        callContext.value1 = obj;
        // Records which procedure to run, so the call context dispatches back to this frame's
        // ModuleMethod.
        callContext.proc = moduleMethod;
        // Sets pc to 1 to record a one-argument call, which is the case apply1 handles.
        callContext.pc = 1;
        // Returning 0 reports a successful match, so the call proceeds using the context values
        // just set.
        return 0;
    }
}
