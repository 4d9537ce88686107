/*
 * Provides the list and chart steps used by the form. A static helper picks one element of a list.
 * One method appends a month number, formatted as text by a component call, to the list in
 * $MonatsNrListe. Another adds a chart entry keyed by the running counter $i and then advances it.
 * The two ModuleMethod fields expose the instance methods under selectors 1 and 2, which apply1
 * routes back to them. $MonatsNrListe and $i are state shared across calls, so they must be bound
 * before either procedure runs.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class DiagrammErgebnisse$frame0 extends ModuleBody {
    Object $MonatsNrListe;
    Object $i;
    /**
     * Procedure object for selector 1, which apply1 sends to addMonatsNrRepl.
     */
    final ModuleMethod monatRangeProcRepl = new ModuleMethod(this, 1, null, 4097);
    /**
     * Procedure object for selector 2, which apply1 sends to addRestschuldEntryRepl; unlike
     * selector 1 it carries DiagrammErgebnisse.procType.
     */
    final ModuleMethod restschuldItemProcRepl = new ModuleMethod(this, 2, DiagrammErgebnisse.procType, 4097);

    /**
     * Selects an item from $item by the index in fourValue; a Package value marks an unbound variable
     * and raises a runtime error instead.
     */
    static Object selectRestschuldRepl(Object $item) throws Throwable {
        // The unbound test runs while the argument list is built, so the error fires before the
        // list-get primitive is called.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.itemVar), " is not bound in the current context"), "Unbound Variable") : $item, DiagrammErgebnisse.fourValue), DiagrammErgebnisse.listNumberTypesRepl, "select list item");
    }

    /**
     * Formats the month with the pattern "%d" through a component call and appends the text to the
     * list in $MonatsNrListe. The field itself is never reassigned, so the append acts on the list
     * object it already holds; the primitive's result is returned as is.
     */
    Object addMonatsNrRepl(Object $Monat) throws Throwable {
        Object[] addArgs = new Object[2];
        // The list variable is tested first, so an unbound list fails even when the month is
        // valid.
        addArgs[0] = this.$MonatsNrListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.monatsNrListeVar), " is not bound in the current context"), "Unbound Variable") : this.$MonatsNrListe;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = $Monat instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.monatVar), " is not bound in the current context"), "Unbound Variable") : $Monat;
        formatArgs[1] = "%d";
        // The component call finishes before the add primitive runs, so a failure while formatting
        // leaves the list unchanged.
        addArgs[1] = runtime.callComponentMethod(DiagrammErgebnisse.myEvveVikCalcName, DiagrammErgebnisse.formatIntegerMethod, LList.makeList(formatArgs, 0), DiagrammErgebnisse.numberTextTypesRepl);
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.makeList(addArgs, 0), DiagrammErgebnisse.listAnyTypesRepl, "add items to list");
    }

    /**
     * Passes the current $i and the item to a component method, then adds oneValue to $i; the call
     * runs before the increment, so the first item uses the starting value of $i.
     */
    public void addRestschuldEntryRepl(Object $item) throws Throwable {
        runtime.callComponentMethod(DiagrammErgebnisse.chartDataName, DiagrammErgebnisse.addEntryMethod, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, $item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.itemVar), " is not bound in the current context"), "Unbound Variable") : $item), DiagrammErgebnisse.textTextTypesRepl);
        // Example: if $i starts at 1 and oneValue is 1, the first item is charted at 1, $i becomes
        // 2, and the next item is charted at 2.
        this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, DiagrammErgebnisse.oneValue), DiagrammErgebnisse.numberNumberTypesRepl, "+");
    }

    /**
     * Routes selectors 1 and 2; match1 applies no type tests, so bad or unbound values only
     * surface inside the bodies.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return addMonatsNrRepl(arg1);
            case 2:
                addRestschuldEntryRepl(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
