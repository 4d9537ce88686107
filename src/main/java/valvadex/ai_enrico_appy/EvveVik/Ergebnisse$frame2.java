package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.DivideOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Closure frame for one App Inventor procedure that appends one HTML table row per call to the
 * global text held under Lit16. The $toggleBackgroundColor field persists across calls, so
 * successive rows alternate between the two background styles.
 */
public class Ergebnisse$frame2 extends ModuleBody {
    Object $toggleBackgroundColor;
    /**
     * Selector 7 ties this ModuleMethod to lambda28proc through apply1 and match1. The selector
     * must stay the same in all three places, or calls fall through to ModuleBody and fail.
     */
    final ModuleMethod proc$Fn27 = new ModuleMethod(this, 7, Ergebnisse.Lit33, 4097);

    /**
     * Builds one table row from the list $Zeile. It reads item Lit63 as the row label and items
     * Lit103 and Lit101 as the two formatted numbers. Each cell is appended to the Lit16 global
     * immediately rather than collected first, so a runtime error partway through leaves a partial
     * row in that global.
     */
    public void lambda28proc(Object $Zeile) throws Throwable {
        // A fresh closure frame is created on each call so the inner loop procedures (proc$Fn28 to
        // proc$Fn31) see this call's row and can reach the toggle through staticLink.
        Ergebnisse$frame2$1frame3 closureEnv = new Ergebnisse$frame2$1frame3();
        closureEnv.staticLink = this;
        closureEnv.$Zeile = $Zeile;
        // Alternates the row background; rows whose first item is a multiple of Lit286 get the highlighted style
        Object toggle = this.$toggleBackgroundColor;
        // A Package value in a variable marks it as unbound; reading it signals an "Unbound
        // Variable" runtime error instead of continuing. Any value other than Boolean.FALSE counts
        // as true here, following YAIL truthiness.
        if (toggle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit435), " is not bound in the current context"), "Unbound Variable") != Boolean.FALSE : toggle != Boolean.FALSE) {
            // A row is highlighted when item Lit63 modulo Lit286 equals Lit72. In that case the T1
            // style is used whatever the toggle state. This check runs again in the outer else
            // branch, so highlighting takes priority over alternation in both toggle states.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit437, "select list item"), Ergebnisse.Lit286), Ergebnisse.Lit438, "modulo"), Ergebnisse.Lit72), Ergebnisse.Lit439, "=") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit440, "select list item"), "</b></td> "), Ergebnisse.Lit441, "join")), Ergebnisse.Lit442, "join"));
                // Lit74.Lit208 formats the value with pattern "#0.00000", which always gives at
                // least one integer digit and exactly five decimals. For example, 3.5 becomes
                // "3.50000".
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit443, "select list item"), "#0.00000"), Ergebnisse.Lit444), "</nobr></td> "), Ergebnisse.Lit445, "join")), Ergebnisse.Lit446, "join"));
                // This third cell is appended straight into the global and has no inner join,
                // unlike the second cell. The resulting text is the same either way.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit447, "select list item"), "#0.00000"), Ergebnisse.Lit448), "</nobr></td> "), Ergebnisse.Lit449, "join"));
                ModuleMethod moduleMethodRefer = closureEnv.proc$Fn28;
                ModuleMethod moduleMethodRefer2 = closureEnv.proc$Fn28;
                ModuleMethod moduleMethod = runtime.make$Mnyail$Mnlist;
                Pair pairList1 = LList.list1(Ergebnisse.Lit262);
                // The chain calls append the remaining elements to pairList1 in place, so the list
                // passed to make-a-list is Lit262, Lit454, Lit455, Lit456, Lit286, Lit457, Lit112,
                // Lit458 in that order. That order sets the order of the cells proc$Fn28 adds.
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(pairList1, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
                // On highlighted rows no "</tr>" is appended here, unlike the non-highlighted
                // branches. Any closing tag for these rows must come from proc$Fn28 or from code
                // after the row.
                runtime.yailForEach(moduleMethodRefer2, runtime.callYailPrimitive(moduleMethod, pairList1, Ergebnisse.Lit459, "make a list"));
            } else {
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit460, "select list item"), "</td> "), Ergebnisse.Lit461, "join")), Ergebnisse.Lit462, "join"));
                SimpleSymbol simpleSymbol = Ergebnisse.Lit16;
                ModuleMethod moduleMethod2 = strings.string$Mnappend;
                Object objLookupGlobalVarInCurrentFormEnvironment = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
                // The cell is evaluated into a local before the third cell is built. The global is
                // read on the previous line, before either cell is built, so the combined append
                // uses that snapshot.
                Object objSecondCell = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit463, "select list item"), "#0.00000"), Ergebnisse.Lit464), "</nobr></td> "), Ergebnisse.Lit465, "join");
                ModuleMethod moduleMethod4 = strings.string$Mnappend;
                SimpleSymbol simpleSymbol2 = Ergebnisse.Lit74;
                SimpleSymbol simpleSymbol3 = Ergebnisse.Lit208;
                ModuleMethod moduleMethod5 = runtime.yail$Mnlist$Mnget$Mnitem;
                Object obj = closureEnv.$Zeile;
                // This is the same unbound check as the inline ternaries elsewhere, written as a
                // statement. If the error signal returns, its result is used as the row value.
                if (obj instanceof Package) {
                    obj = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable");
                }
                runtime.addGlobalVarToCurrentFormEnvironment(simpleSymbol, runtime.callYailPrimitive(moduleMethod2, LList.list3(objLookupGlobalVarInCurrentFormEnvironment, objSecondCell, runtime.callYailPrimitive(moduleMethod4, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(simpleSymbol2, simpleSymbol3, LList.list2(runtime.callYailPrimitive(moduleMethod5, LList.list2(obj, Ergebnisse.Lit101), Ergebnisse.Lit466, "select list item"), "#0.00000"), Ergebnisse.Lit467), "</nobr></td> "), Ergebnisse.Lit468, "join")), Ergebnisse.Lit469, "join"));
                ModuleMethod moduleMethodRefer3 = closureEnv.proc$Fn29;
                ModuleMethod moduleMethodRefer4 = closureEnv.proc$Fn29;
                ModuleMethod moduleMethod3 = runtime.make$Mnyail$Mnlist;
                Pair pairList3 = LList.list1(Ergebnisse.Lit262);
                // This builds the same eight-element column list as the highlighted branch. Only
                // the per-item procedure differs, which here is proc$Fn29.
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(pairList3, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
                runtime.yailForEach(moduleMethodRefer4, runtime.callYailPrimitive(moduleMethod3, pairList3, Ergebnisse.Lit473, "make a list"));
                // The row is closed only after every column cell has been appended.
                runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.Lit474, "join"));
            }
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit475, "select list item"), Ergebnisse.Lit286), Ergebnisse.Lit476, "modulo"), Ergebnisse.Lit72), Ergebnisse.Lit477, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit478, "select list item"), "</b></td> "), Ergebnisse.Lit479, "join")), Ergebnisse.Lit480, "join"));
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit481, "select list item"), "#0.00000"), Ergebnisse.Lit482), "</nobr></td> "), Ergebnisse.Lit483, "join")), Ergebnisse.Lit484, "join"));
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit485, "select list item"), "#0.00000"), Ergebnisse.Lit486), "</nobr></td> "), Ergebnisse.Lit487, "join"));
            ModuleMethod moduleMethodRefer5 = closureEnv.proc$Fn30;
            ModuleMethod moduleMethodRefer6 = closureEnv.proc$Fn30;
            ModuleMethod moduleMethod6 = runtime.make$Mnyail$Mnlist;
            Pair pairList5 = LList.list1(Ergebnisse.Lit262);
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(pairList5, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
            runtime.yailForEach(moduleMethodRefer6, runtime.callYailPrimitive(moduleMethod6, pairList5, Ergebnisse.Lit491, "make a list"));
        } else {
            // The bg1 style is used when the toggle is false; the toggle-true branch uses bg2.
            // Together these give the alternating row colours.
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit492, "select list item"), "</td> "), Ergebnisse.Lit493, "join")), Ergebnisse.Lit494, "join"));
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit495, "select list item"), "#0.00000"), Ergebnisse.Lit496), "</nobr></td> "), Ergebnisse.Lit497, "join")), Ergebnisse.Lit498, "join"));
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(closureEnv.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : closureEnv.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit499, "select list item"), "#0.00000"), Ergebnisse.Lit500), "</nobr></td> "), Ergebnisse.Lit501, "join"));
            ModuleMethod moduleMethodRefer7 = closureEnv.proc$Fn31;
            ModuleMethod moduleMethodRefer8 = closureEnv.proc$Fn31;
            ModuleMethod moduleMethod7 = runtime.make$Mnyail$Mnlist;
            Pair pairList7 = LList.list1(Ergebnisse.Lit262);
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(pairList7, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
            runtime.yailForEach(moduleMethodRefer8, runtime.callYailPrimitive(moduleMethod7, pairList7, Ergebnisse.Lit505, "make a list"));
            runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.Lit506, "join"));
        }
        // The toggle flips after every row, including highlighted ones. A highlighted row
        // therefore still shifts the alternation of the rows that follow.
        this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit435), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), Ergebnisse.Lit507, "not");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 7 is handled here; every other selector is delegated to ModuleBody. The
        // procedure's result is discarded and Values.empty is returned, because it is called for
        // its effect on the Lit16 global.
        if (moduleMethod.selector == 7) {
            lambda28proc(obj);
            return Values.empty;
        }
        return super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // For a one-argument call to selector 7, the argument and procedure are stored in the
        // CallContext and 0 is returned to accept the match. Other selectors are delegated to the
        // superclass.
        if (moduleMethod.selector != 7) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
