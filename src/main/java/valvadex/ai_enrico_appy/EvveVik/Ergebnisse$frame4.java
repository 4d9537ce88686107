/*
 * Builds an HTML results table one row at a time by appending text to the form global named by
 * Ergebnisse.htmlTabelleVar. appendRow is reached through rowProc, whose selector 12 is dispatched
 * by apply1 and match1. Each row gets a label cell from the monthItem entry, two cells formatted
 * by the myEvveVik component's Prozent method, and eight further cells written by a per-cell
 * procedure on an inner frame that holds the row. The only state kept across calls is
 * $toggleBackgroundColor. It picks between the bg2 and bg1 cell classes and is negated after every
 * row, so unmarked rows alternate their styling. Rows whose monthItem entry is a multiple of 12
 * get the tab-T1-1 classes and a bold label instead.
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
 * Each instance carries its own toggle, so rows alternate only when all of them are appended
 * through the same instance.
 */
public class Ergebnisse$frame4 extends ModuleBody{
  /**
   * Row-style flag, read at the start of appendRow and replaced by its YAIL negation at the end. A
   * value that is a Package instance counts as an unbound variable and raises an "Unbound
   * Variable" runtime error on every read.
   */
  Object $toggleBackgroundColor;
  /**
   * The procedure object for appendRow. apply1 and match1 both test for selector 12, so a change
   * to the number here must be made in both methods as well.
   */
  final ModuleMethod rowProc = new ModuleMethod(this, 12, Ergebnisse.procType, 4097);
  /**
   * Appends one HTML table row for $Zeile to the form's global HTML text. The row's style depends on
   * the toggle flag and on a modulo test of item 1. Every branch rereads the global before each append,
   * so the fragments accumulate in call order.
   */
  public void appendRow(Object $Zeile) throws Throwable {
    // The inner frame holds $Zeile so the per-item procedures bg2MarkedCellProc to bg1CellProc can read the same row
    // during yailForEach.
    Ergebnisse$frame4$1frame5 frame = new Ergebnisse$frame4$1frame5();
    // staticLink gives the inner frame a reference back to this instance.
    frame.staticLink = this;
    // The row is stored in the frame before any branch runs. Every item read below goes through
    // frame.$Zeile and its unbound check, and the per-cell procedures see the same value.
    frame.$Zeile = $Zeile;
    // Only the exact Boolean.FALSE object selects the bg1 branch further down. Any other value,
    // including one that is not a boolean, selects the bg2 branch.
    if ((this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor) == Boolean.FALSE ? false : true) {
      // Selects the highlighted row: item 1 modulo 12 compared to 0 with YAIL "=", so
      // numeric strings compare by value. A non-numeric item makes the modulo primitive signal an
      // error.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2MarkTestItemTypes, "select list item"), Ergebnisse.twelveValue), Ergebnisse.bg2MarkTestModuloTypes, "modulo"), Ergebnisse.zeroRemainder), Ergebnisse.bg2MarkTestEqualTypes, "=") == Boolean.FALSE ? false : true) {
        // Opens the row with "<tr> " and a bold first cell holding item 1 unformatted.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2MarkedLabelItemTypes, "select list item"), "</b></td> "), Ergebnisse.bg2MarkedLabelCellJoinTypes, "join")), Ergebnisse.bg2MarkedLabelJoinTypes, "join"));
        // Items 2 and 3 go through component myEvveVik method Prozent with pattern
        // "#0.00000". For example, 3.5 would be shown with five decimals, as 3.50000. <nobr> keeps
        // the number on one line.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg2MarkedRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg2MarkedRateProzentTypes), "</nobr></td> "), Ergebnisse.bg2MarkedRateCellJoinTypes, "join")), Ergebnisse.bg2MarkedRateJoinTypes, "join"));
        // Margin-rate cell. Here the global, the opening tag, the Prozent result and the closing
        // tag are joined in one four-part join instead of a nested join, and the text produced is
        // the same.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg2MarkedMarginRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg2MarkedMarginRateProzentTypes), "</nobr></td> "), Ergebnisse.bg2MarkedMarginRateJoinTypes, "join"));
        // A fresh one-element list is created on every call, so the in-place chaining never
        // touches a list built for an earlier row.
        Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
        // The chain calls mutate amountItems in place, appending seven elements after item 4, so the list
        // has eight entries. This must run before make-list reads amountItems, or the loop would see only
        // the first element.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
        // make-a-list wraps the eight constants as a YAIL list. yailForEach then calls
        // bg2MarkedCellProc once per constant, in list order, and that procedure reads this row
        // through the inner frame.
        runtime.yailForEach(frame.bg2MarkedCellProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg2MarkedColumnsTypes, "make a list"));
      } else {
        // Unmarked row in the bg2 style. The label cell uses class tab-D-bg2 and has no <b>, so
        // only rows that are multiples of 12 appear bold.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg2LabelItemTypes, "select list item"), "</td> "), Ergebnisse.bg2LabelCellJoinTypes, "join")), Ergebnisse.bg2LabelJoinTypes, "join"));
        // The current value of the global is read before the two cells are built. Both cells are then
        // joined onto it in a single assignment, so their order stays label column, item 2, item 3.
        Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        // The rate cell is built before the assignment on the next line so that it can be passed
        // as the middle piece of a three-part join.
        Object rateCell = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg2RateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg2RateProzentTypes), "</nobr></td> "), Ergebnisse.bg2RateCellJoinTypes, "join");
        // Joins the saved global, the rate cell and the margin-rate cell built inline here. The
        // result is stored back as the new global in a single assignment.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(htmlTabelle, rateCell, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg2MarginRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg2MarginRateProzentTypes), "</nobr></td> "), Ergebnisse.bg2MarginRateCellJoinTypes, "join")), Ergebnisse.bg2RateCellsJoinTypes, "join"));
        Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
        // Same eight-constant list and in-place chaining as in the marked branch. It is rebuilt in
        // every branch, so each branch works on its own list.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
        // Cells for an unmarked bg2 row come from bg2CellProc, not from bg2MarkedCellProc.
        runtime.yailForEach(frame.bg2CellProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg2ColumnsTypes, "make a list"));
        // Closes the row with </tr> and a newline after all eight cells, so each unmarked row ends
        // on its own line of the HTML text.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.bg2RowEndJoinTypes, "join"));
      }
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1MarkTestItemTypes, "select list item"), Ergebnisse.twelveValue), Ergebnisse.bg1MarkTestModuloTypes, "modulo"), Ergebnisse.zeroRemainder), Ergebnisse.bg1MarkTestEqualTypes, "=") == Boolean.FALSE ? false : true) {
      // A marked row has the same markup as in the toggle-true branch. Only the type lists passed
      // with each primitive differ, so a marked row's appearance does not depend on the toggle.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1MarkedLabelItemTypes, "select list item"), "</b></td> "), Ergebnisse.bg1MarkedLabelCellJoinTypes, "join")), Ergebnisse.bg1MarkedLabelJoinTypes, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg1MarkedRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg1MarkedRateProzentTypes), "</nobr></td> "), Ergebnisse.bg1MarkedRateCellJoinTypes, "join")), Ergebnisse.bg1MarkedRateJoinTypes, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg1MarkedMarginRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg1MarkedMarginRateProzentTypes), "</nobr></td> "), Ergebnisse.bg1MarkedMarginRateJoinTypes, "join"));
      Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
      // Marked rows with the toggle FALSE hand their cells to bg1MarkedCellProc.
      runtime.yailForEach(frame.bg1MarkedCellProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg1MarkedColumnsTypes, "make a list"));
    }
    else {
      // Unmarked bg1 row. It has the same layout as the bg2 row, with class tab-D-bg1 on every
      // cell and no bold label.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.monthItem), Ergebnisse.bg1LabelItemTypes, "select list item"), "</td> "), Ergebnisse.bg1LabelCellJoinTypes, "join")), Ergebnisse.bg1LabelJoinTypes, "join"));
      // Each append looks up the global again, so this cell lands after the label cell written
      // just before it.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.rateItem), Ergebnisse.bg1RateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg1RateProzentTypes), "</nobr></td> "), Ergebnisse.bg1RateCellJoinTypes, "join")), Ergebnisse.bg1RateJoinTypes, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.prozentMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.marginRateItem), Ergebnisse.bg1MarginRateItemTypes, "select list item"), "#0.00000"), Ergebnisse.bg1MarginRateProzentTypes), "</nobr></td> "), Ergebnisse.bg1MarginRateJoinTypes, "join"));
      Pair amountItems = LList.list1(Ergebnisse.restschuldItem);
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(amountItems, Ergebnisse.interestItem, Ergebnisse.repaymentItem, Ergebnisse.baseRepaymentItem, Ergebnisse.twelveValue), Ergebnisse.restPaymentItem), Ergebnisse.totalPaymentItem), Ergebnisse.presentValueItem);
      // bg1CellProc receives the eight constants in the same order as the other branches do.
      runtime.yailForEach(frame.bg1CellProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, amountItems, Ergebnisse.bg1ColumnsTypes, "make a list"));
      // Row end for the bg1 style, matching the bg2 branch.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.bg1RowEndJoinTypes, "join"));
    }
    // alternate the row background for the next row
    this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), Ergebnisse.toggleNotTypes, "not");
  }
  
  /**
   * Runs when rowProc is applied to one argument. Selector 12 calls appendRow and returns
   * Values.empty, so the call gives no result; any other selector is passed on to ModuleBody.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    if (moduleMethod.selector == 12) {
      appendRow(obj);
      return Values.empty;
    }
    return super.apply1(moduleMethod, obj);
  }
  
  /**
   * Checks the argument before a call through rowProc. For selector 12 any single object is
   * accepted: it is stored in value1 together with the procedure and pc 1, and 0 is returned.
   * Other selectors fall back to ModuleBody.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    if (moduleMethod.selector == 12) {
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }
    return super.match1(moduleMethod, obj, callContext);
  }
}
