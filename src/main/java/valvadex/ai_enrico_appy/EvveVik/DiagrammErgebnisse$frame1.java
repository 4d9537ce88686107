/*
 * Performs the same three helper steps as DiagrammErgebnisse$frame0: selecting one list element,
 * appending a formatted month number to $MonatsNrListe, and adding a chart entry at counter $i
 * before advancing it. It differs only in the type descriptor constants passed to the runtime and
 * in the selectors 3 and 4 carried by its procedure fields. apply1 and match1 route those
 * selectors back to the instance methods. $MonatsNrListe and $i persist between calls and must be
 * bound first.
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

public class DiagrammErgebnisse$frame1 extends ModuleBody {
    Object $MonatsNrListe;
    Object $i;
    /**
     * Procedure object for selector 3, which apply1 sends to addMonatsNr.
     */
    final ModuleMethod monatRangeProc = new ModuleMethod(this, 3, null, 4097);
    /**
     * Procedure object for selector 4, which apply1 sends to addRestschuldEntry; only this one
     * carries DiagrammErgebnisse.procType.
     */
    final ModuleMethod restschuldItemProc = new ModuleMethod(this, 4, DiagrammErgebnisse.procType, 4097);

    /**
     * Selects the item at index fourValue from $item; an unbound Package value raises a runtime error
     * before the list access.
     */
    static Object selectRestschuld(Object $item) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.itemVar), " is not bound in the current context"), "Unbound Variable") : $item, DiagrammErgebnisse.fourValue), DiagrammErgebnisse.listNumberTypes, "select list item");
    }

    /**
     * Appends the month, formatted with "%d" by a component call, to the list already held in
     * $MonatsNrListe, and returns the add primitive's result; the field is not reassigned.
     */
    Object addMonatsNr(Object $Monat) throws Throwable {
        Object[] addArgs = new Object[2];
        // Tested before the month, so an unbound list raises its error even when the month itself
        // is bound.
        addArgs[0] = this.$MonatsNrListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.monatsNrListeVar), " is not bound in the current context"), "Unbound Variable") : this.$MonatsNrListe;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = $Monat instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.monatVar), " is not bound in the current context"), "Unbound Variable") : $Monat;
        formatArgs[1] = "%d";
        // The formatting call completes before the list primitive runs, so a formatting error
        // leaves the list untouched.
        addArgs[1] = runtime.callComponentMethod(DiagrammErgebnisse.myEvveVikCalcName, DiagrammErgebnisse.formatIntegerMethod, LList.makeList(formatArgs, 0), DiagrammErgebnisse.numberTextTypes);
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.makeList(addArgs, 0), DiagrammErgebnisse.listAnyTypes, "add items to list");
    }

    /**
     * Calls the component with the current $i and the item, then advances $i by oneValue, so each
     * call uses the value before its own increment.
     */
    public void addRestschuldEntry(Object $item) throws Throwable {
        runtime.callComponentMethod(DiagrammErgebnisse.chartDataName, DiagrammErgebnisse.addEntryMethod, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, $item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.itemVar), " is not bound in the current context"), "Unbound Variable") : $item), DiagrammErgebnisse.textTextTypes);
        // Example: starting from $i of 5 with oneValue 1, this item goes in at 5 and the next call
        // uses 6.
        this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DiagrammErgebnisse.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, DiagrammErgebnisse.oneValue), DiagrammErgebnisse.numberNumberTypes, "+");
    }

    /**
     * Routes selectors 3 and 4; the void body of selector 4 answers Values.empty.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                return addMonatsNr(arg1);
            case 4:
                addRestschuldEntry(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Stages any single argument for selectors 3 and 4 without type tests.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
