/*
 * Builds the cells of an HTML table one at a time by growing a global string held in the form
 * environment. Four one-argument procedures each take a column number and pick that item from the
 * list built from the `$Zeile` field and the column number. They pass the item, with FALSE, to the
 * component method `Ergebnisse.euroMethod` and wrap the result in a `<td>` with a fixed CSS class.
 * `apply1` and `match1` route calls from the Kawa runtime to the right procedure through each
 * `ModuleMethod`'s selector number.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

// Each procedure appends one HTML table cell for a column of the current row to the global HTML text.
public class Ergebnisse$frame2$1frame3 extends ModuleBody {
  /**
   * None of the methods in this class assign this field, so it must hold the intended list before
   * any of the four procedures runs; each call reads it afresh.
   */
  Object $Zeile;
  Ergebnisse$frame2 staticLink;
   /**
    * The selector numbers 3 to 6 must match the branches in `apply1` and `match1`. In Kawa's
    * encoding 4097 is 0x1001, so the minimum and the maximum argument count are both 1.
    */
   final ModuleMethod bg2MarkedCellProcRepl = new ModuleMethod(this, 3, Ergebnisse.procType, 4097);
   final ModuleMethod bg2CellProcRepl = new ModuleMethod(this, 4, Ergebnisse.procType, 4097);
   final ModuleMethod bg1MarkedCellProcRepl = new ModuleMethod(this, 5, Ergebnisse.procType, 4097);
   final ModuleMethod bg1CellProcRepl = new ModuleMethod(this, 6, Ergebnisse.procType, 4097);

  /**
   * Reads the current HTML text, treating an unset global as the null value. It then appends the
   * formatted cell and writes the longer string back, so repeated calls add cells in call order.
   * For example, "<tr>" plus a formatted item X becomes "<tr><td
   * class="tab-T1-1"><nobr>&nbsp;X</nobr></td> ", with a trailing space.
   */
  public Object appendBg2MarkedCellRepl(Object columnNr) throws Throwable {
    Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    // The row is captured in this frame rather than passed in, so all four procedures read the
    // same row until it is reassigned.
    // Both values pass through only if they are not Package instances; a Package here marks an
    // unbound variable and raises an "Unbound Variable" runtime error instead of building the
    // list.
    Object itemArgs = LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, columnNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : columnNr);
    // The global is stored only after the whole string is built. An error raised while selecting
    // or formatting the item leaves the earlier HTML unchanged.
    return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(htmlTabelle, "<td class=\"tab-T1-1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, itemArgs, Ergebnisse.bg2MarkedAmountItemTypesRepl, "select list item"), Boolean.FALSE), Ergebnisse.bg2MarkedEuroTypesRepl), "</nobr></td> "), Ergebnisse.bg2MarkedAmountJoinTypesRepl, "join"));
  }

  /**
   * Same steps as `appendBg2MarkedCellRepl`, but the cell uses the class "tab-D-bg2" and the bg2
   * type descriptors instead of the marked ones.
   */
  public Object appendBg2CellRepl(Object columnNr) throws Throwable {
    Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object itemArgs = LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, columnNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : columnNr);
    return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(htmlTabelle, "<td class=\"tab-D-bg2\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, itemArgs, Ergebnisse.bg2AmountItemTypesRepl, "select list item"), Boolean.FALSE), Ergebnisse.bg2EuroTypesRepl), "</nobr></td> "), Ergebnisse.bg2AmountJoinTypesRepl, "join"));
  }

  /**
   * Produces the same "tab-T1-1" cell markup as `appendBg2MarkedCellRepl`. It differs only in the
   * bg1-marked type descriptors it passes to the item selection, the component call and the join.
   */
  public Object appendBg1MarkedCellRepl(Object columnNr) throws Throwable {
    Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object itemArgs = LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, columnNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : columnNr);
    return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(htmlTabelle, "<td class=\"tab-T1-1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, itemArgs, Ergebnisse.bg1MarkedAmountItemTypesRepl, "select list item"), Boolean.FALSE), Ergebnisse.bg1MarkedEuroTypesRepl), "</nobr></td> "), Ergebnisse.bg1MarkedAmountJoinTypesRepl, "join"));
  }

  /**
   * The plain bg1 variant, with the cell class "tab-D-bg1" and the bg1 type descriptors.
   */
  public Object appendBg1CellRepl(Object columnNr) throws Throwable {
    Object htmlTabelle = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object itemArgs = LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, columnNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : columnNr);
    return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(htmlTabelle, "<td class=\"tab-D-bg1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, itemArgs, Ergebnisse.bg1AmountItemTypesRepl, "select list item"), Boolean.FALSE), Ergebnisse.bg1EuroTypesRepl), "</nobr></td> "), Ergebnisse.bg1AmountJoinTypesRepl, "join"));
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    // The selector identifies which `ModuleMethod` field was invoked. For example, calling
    // `bg1CellProcRepl` (selector 6) ends in `appendBg1CellRepl`.
    int i = moduleMethod.selector;
    if (i == 3) {
      return appendBg2MarkedCellRepl(obj);
    }
    if (i == 4) {
      return appendBg2CellRepl(obj);
    }
    if (i == 5) {
      return appendBg1MarkedCellRepl(obj);
    }
    if (i == 6) {
      return appendBg1CellRepl(obj);
    }
    // Any other selector is handed to `ModuleBody`, which handles methods this frame does not
    // define.
    return super.apply1(moduleMethod, obj);
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
      case 4:
      case 5:
      case 6:
        // Any single argument is accepted here with no type check. The `Package` checks inside
        // each procedure deal with unbound values.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        // Returning 0 tells the runtime the match succeeded, and pc 1 records a one-argument call
        // for the later dispatch to `apply1`.
        callContext.pc = 1;
        return 0;
      // Selectors outside 3 to 6 are left for the superclass to accept or reject.
      default:
        return super.match1(moduleMethod, obj, callContext);
    }
  }
}
