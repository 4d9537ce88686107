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
 * Closure frame for the row-building procedure. It keeps the background-toggle flag between calls,
 * so consecutive rows alternate styling.
 */
public class Ergebnisse$frame4 extends ModuleBody{
  Object $toggleBackgroundColor;
  /**
   * Selector 12 ties this ModuleMethod to the branches in apply1 and match1. Change all three
   * together or calls fall through to the superclass.
   */
  final ModuleMethod proc$Fn34 = new ModuleMethod(this, 12, Ergebnisse.Lit33, 4097);
  /**
   * Appends one HTML table row for $Zeile to the form global Lit16. The row's style depends on the
   * toggle flag and on a modulo test of item Lit63. Every branch rereads Lit16 before each append,
   * so the fragments accumulate in call order.
   */
  public void lambda35proc(Object $Zeile) throws Throwable {
    // The inner frame holds $Zeile so the per-item procedures proc$Fn35..38 can read the same row
    // during yailForEach.
    Ergebnisse$frame4$1frame5 frame = new Ergebnisse$frame4$1frame5();
    frame.staticLink = this;
    frame.$Zeile = $Zeile;
    // A Package instance marks the variable as unbound and raises a runtime error instead of being
    // used. Only Boolean.FALSE counts as false; any other value, including null or a number, takes
    // the toggled branch.
    if ((this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit435), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor) == Boolean.FALSE ? false : true) {
      // Selects the highlighted row: item Lit63 modulo Lit286 compared to Lit72 with YAIL "=", so
      // numeric strings compare by value. A non-numeric item makes the modulo primitive signal an
      // error.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit936, "select list item"), Ergebnisse.Lit286), Ergebnisse.Lit937, "modulo"), Ergebnisse.Lit72), Ergebnisse.Lit938, "=") == Boolean.FALSE ? false : true) {
        // Opens the row with "<tr> " and a bold first cell holding item Lit63 unformatted.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit939, "select list item"), "</b></td> "), Ergebnisse.Lit940, "join")), Ergebnisse.Lit941, "join"));
        // Items Lit103 and Lit101 go through component Lit74 method Lit208 with pattern
        // "#0.00000". For example, 3.5 would be shown with five decimals, as 3.50000. <nobr> keeps
        // the number on one line.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit942, "select list item"), "#0.00000"), Ergebnisse.Lit943), "</nobr></td> "), Ergebnisse.Lit944, "join")), Ergebnisse.Lit945, "join"));
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit946, "select list item"), "#0.00000"), Ergebnisse.Lit947), "</nobr></td> "), Ergebnisse.Lit948, "join"));
        // Each inner procedure receives the elements of the list built below, one call per
        // element, in list order.
        Object obj = frame.proc$Fn35;
        Pair pair = LList.list1(Ergebnisse.Lit262);
        // The chain calls mutate pair in place, appending seven elements after Lit262, so the list
        // has eight entries. This must run before make-list reads pair, or the loop would see only
        // the first element.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
        runtime.yailForEach(obj, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair, Ergebnisse.Lit952, "make a list"));
      } else {
        // Toggled, ordinary row: cells use class tab-D-bg2, and the first cell is not bold.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit953, "select list item"), "</td> "), Ergebnisse.Lit954, "join")), Ergebnisse.Lit955, "join"));
        SimpleSymbol simpleSymbol = Ergebnisse.Lit16;
        ModuleMethod appendMethod = strings.string$Mnappend;
        // The current value of Lit16 is read before the two cells are built. Both cells are then
        // joined onto it in a single assignment, so their order stays label column, Lit103,
        // Lit101.
        Object obj2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object firstCell = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit956, "select list item"), "#0.00000"), Ergebnisse.Lit957), "</nobr></td> "), Ergebnisse.Lit958, "join");
        ModuleMethod appendMethod2 = strings.string$Mnappend;
        runtime.addGlobalVarToCurrentFormEnvironment(simpleSymbol, runtime.callYailPrimitive(appendMethod, LList.list3(obj2, firstCell, runtime.callYailPrimitive(appendMethod2, LList.list3("<td class=\"tab-D-bg2\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit959, "select list item"), "#0.00000"), Ergebnisse.Lit960), "</nobr></td> "), Ergebnisse.Lit961, "join")), Ergebnisse.Lit962, "join"));
        Object obj3 = frame.proc$Fn36;
        Pair pair2 = LList.list1(Ergebnisse.Lit262);
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair2, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
        runtime.yailForEach(obj3, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair2, Ergebnisse.Lit966, "make a list"));
        // Closes the row after the per-item cells have been appended.
        runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.Lit967, "join"));
      }
    }
    else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(DivideOp.modulo, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit968, "select list item"), Ergebnisse.Lit286), Ergebnisse.Lit969, "modulo"), Ergebnisse.Lit72), Ergebnisse.Lit970, "=") == Boolean.FALSE ? false : true) {
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><b>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit971, "select list item"), "</b></td> "), Ergebnisse.Lit972, "join")), Ergebnisse.Lit973, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit974, "select list item"), "#0.00000"), Ergebnisse.Lit975), "</nobr></td> "), Ergebnisse.Lit976, "join")), Ergebnisse.Lit977, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-T1-1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit978, "select list item"), "#0.00000"), Ergebnisse.Lit979), "</nobr></td> "), Ergebnisse.Lit980, "join"));
      Object obj4 = frame.proc$Fn37;
      Pair pair3 = LList.list1(Ergebnisse.Lit262);
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair3, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
      // Unlike the ordinary rows, this branch appends no "</tr>\n" after the loop.
      runtime.yailForEach(obj4, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair3, Ergebnisse.Lit984, "make a list"));
    }
    else {
      // Untoggled, ordinary row: cells use class tab-D-bg1, the counterpart of tab-D-bg2.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<tr> ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit63), Ergebnisse.Lit985, "select list item"), "</td> "), Ergebnisse.Lit986, "join")), Ergebnisse.Lit987, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit103), Ergebnisse.Lit988, "select list item"), "#0.00000"), Ergebnisse.Lit989), "</nobr></td> "), Ergebnisse.Lit990, "join")), Ergebnisse.Lit991, "join"));
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-D-bg1\"><nobr>", runtime.callComponentMethod(Ergebnisse.Lit74, Ergebnisse.Lit208, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$Zeile instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit436), " is not bound in the current context"), "Unbound Variable") : frame.$Zeile, Ergebnisse.Lit101), Ergebnisse.Lit992, "select list item"), "#0.00000"), Ergebnisse.Lit993), "</nobr></td> "), Ergebnisse.Lit994, "join"));
      Object obj5 = frame.proc$Fn38;
      Pair pair4 = LList.list1(Ergebnisse.Lit262);
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair4, Ergebnisse.Lit454, Ergebnisse.Lit455, Ergebnisse.Lit456, Ergebnisse.Lit286), Ergebnisse.Lit457), Ergebnisse.Lit112), Ergebnisse.Lit458);
      runtime.yailForEach(obj5, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, pair4, Ergebnisse.Lit998, "make a list"));
      // Closes the ordinary row, matching the toggled branch.
      runtime.addGlobalVarToCurrentFormEnvironment(Ergebnisse.Lit16, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Ergebnisse.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), Ergebnisse.Lit999, "join"));
    }
    // alternate the row background for the next row
    this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Ergebnisse.Lit435), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), Ergebnisse.Lit1000, "not");
  }
  
  /**
   * Dispatches the one-argument call for selector 12. The procedure's result is discarded and
   * Values.empty is returned, so callers get no value.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    if (moduleMethod.selector == 12) {
      lambda35proc(obj);
      return Values.empty;
    }
    return super.apply1(moduleMethod, obj);
  }
  
  /**
   * Accepts exactly one argument for selector 12 and stores it for the later apply. pc = 1 marks a
   * one-argument match; returning 0 signals success.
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
