/*
 * Builds a results table as HTML one cell at a time. Each of four one-argument procedures takes a
 * column number, picks that item from the row held in $Zeile, formats it through the Euro method
 * of component myEvveVik, and appends it inside a td element to a form-level global string. The
 * Kawa runtime reaches these procedures through ModuleMethod objects with selectors 8 to 11.
 * match1 accepts any of these selectors with one argument, and apply1 sends each selector to its
 * append method. $Zeile must hold the row before any procedure runs, and cells land in the string
 * in call order, since every call reads the global, extends it and writes it back.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

// Appends one HTML table cell per column of the current row to the global table string.
public class Ergebnisse$frame4$1frame5 extends ModuleBody {
    /**
     * Current row as a list, read by all four append methods. If it still holds a Package marker
     * instead of a value, they raise an Unbound Variable runtime error.
     */
    Object $Zeile;
    /**
     * Enclosing frame4 instance that this frame belongs to.
     */
    Ergebnisse$frame4 staticLink;
    /**
     * The selectors 8 to 11 tie each procedure object to a case in match1 and apply1, so changing
     * a number here requires the same change in both switches.
     */
    final ModuleMethod bg2MarkedCellProc = new ModuleMethod(this, 8, Ergebnisse.procType, 4097);
    final ModuleMethod bg2CellProc = new ModuleMethod(this, 9, Ergebnisse.procType, 4097);
    final ModuleMethod bg1MarkedCellProc = new ModuleMethod(this, 10, Ergebnisse.procType, 4097);
    final ModuleMethod bg1CellProc = new ModuleMethod(this, 11, Ergebnisse.procType, 4097);

    /**
     * Appends a "tab-T1-1" cell holding item spaltenNr of $Zeile, passed through component myEvveVik's
     * Euro method with FALSE. The global HTML text is read, extended and written back, so
     * each call grows it by exactly one cell.
     */
    public Object appendBg2MarkedCell(Object spaltenNr) throws Throwable {
        // Worked example: the global is "<tr>", $Zeile holds (a b c) and spaltenNr is 2. Item b is
        // taken, since App Inventor lists count from 1, and Euro formats it. The global becomes
        // "<tr><td class=\"tab-T1-1\"><nobr>&nbsp;" plus that text plus "</nobr></td> ". If the
        // global is unbound, the-null-value is used as the start of the string.
        return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, spaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : spaltenNr), Ergebnisse.bg2MarkedAmountItemTypes, "select list item"), Boolean.FALSE), Ergebnisse.bg2MarkedEuroTypes), "</nobr></td> "), Ergebnisse.bg2MarkedAmountJoinTypes, "join"));
    }

    /**
     * Same as appendBg2MarkedCell but with class "tab-D-bg2" and its own type lists,
     * so cells keep a distinct style.
     */
    public Object appendBg2Cell(Object spaltenNr) throws Throwable {
        // The column number gets the same Package-marker check as $Zeile. A call with an unbound
        // argument therefore fails with a named error before any text is appended.
        return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg2\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, spaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : spaltenNr), Ergebnisse.bg2AmountItemTypes, "select list item"), Boolean.FALSE), Ergebnisse.bg2EuroTypes), "</nobr></td> "), Ergebnisse.bg2AmountJoinTypes, "join"));
    }

    /**
     * Identical markup to appendBg2MarkedCell ("tab-T1-1"); only the type lists differ.
     */
    public Object appendBg1MarkedCell(Object spaltenNr) throws Throwable {
        return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, spaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : spaltenNr), Ergebnisse.bg1MarkedAmountItemTypes, "select list item"), Boolean.FALSE), Ergebnisse.bg1MarkedEuroTypes), "</nobr></td> "), Ergebnisse.bg1MarkedAmountJoinTypes, "join"));
    }

    /**
     * Like the others, with class "tab-D-bg1"; its type lists differ.
     */
    public Object appendBg1Cell(Object spaltenNr) throws Throwable {
        // The whole string is rebuilt on each call, so a row of n columns copies the growing text
        // n times.
        return runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg1\"><nobr>&nbsp;", runtime.callComponentMethod(Ergebnisse.myEvveVikName, Ergebnisse.euroMethod, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.zeileVar), " is not bound in the current context"), "Unbound Variable") : this.$Zeile, spaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.spaltenNrVar), " is not bound in the current context"), "Unbound Variable") : spaltenNr), Ergebnisse.bg1AmountItemTypes, "select list item"), Boolean.FALSE), Ergebnisse.bg1EuroTypes), "</nobr></td> "), Ergebnisse.bg1AmountJoinTypes, "join"));
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Only selectors 8 to 11 are claimed here; any other selector goes to ModuleBody's own
        // matching.
        switch (moduleMethod.selector) {
            case 8:
            case 9:
            case 10:
            case 11:
                // Storing the argument and the procedure with pc set to 1 records a one-argument
                // call, and returning 0 signals that the match succeeded.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Each selector maps to the append method whose ModuleMethod field was created with it,
        // and that method's return value is passed straight back to the caller.
        switch (moduleMethod.selector) {
            case 8:
                return appendBg2MarkedCell(obj);
            case 9:
                return appendBg2Cell(obj);
            case 10:
                return appendBg1MarkedCell(obj);
            case 11:
                return appendBg1Cell(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
