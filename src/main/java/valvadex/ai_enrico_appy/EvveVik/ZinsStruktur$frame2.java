/*
 * Builds an HTML table in the form global named by ZinsStruktur.zinsTabelleHtmlVar by appending
 * header cells, row starts and value cells one piece at a time. The frame's fields hold the loop
 * state that the three procedures share: a column counter, the column a heading marked, an
 * alternating background toggle and a row index. The header pass should run first, because only a
 * matching heading sets markierteSpaltenNr. After that, each appendRowRepl writes a row start and
 * then runs appendValueCellRepl through yailForEach for every value its query returns. The
 * ModuleMethod fields wrap these instance methods as one-argument procedures, which the YAIL
 * runtime reaches through match1 and apply1.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * The fields are instance state, and all three ModuleMethods are bound to this instance. Header,
 * row and value calls made through them therefore read and update the same counters.
 */
public class ZinsStruktur$frame2 extends ModuleBody {
    /**
     * List of row labels. appendRowRepl reads it at index $i.
     */
    Object $LaufzeitNamen;
    /**
     * Number of the cell being written. appendRowRepl resets it per row, and each header or value
     * cell advances it after writing.
     */
    Object $aktuelleSpaltenNr;
    /**
     * Holds a class name with its own double quotes. Appending it to "<td class=" yields a quoted
     * attribute such as <td class="tab-D-bg1">.
     */
    Object $cssStyleSpalte;
    /**
     * Row index into LaufzeitNamen. It advances once per appendRowRepl call.
     */
    Object $i;
    /**
     * Set only when a heading matches the stored value. Value cells compare their column number
     * against it.
     */
    Object $markierteSpaltenNr;
    /**
     * FALSE selects tab-D-bg2 and any other value selects tab-D-bg1. It is flipped after every
     * cell so neighbours alternate.
     */
    Object $toggleBackgroundColor;
    /**
     * Selectors 3, 4 and 5 must match the cases in apply1 and match1; 4097 declares exactly one
     * argument. Selector 4 runs appendValueCellRepl and selector 5 runs appendRowRepl.
     */
    final ModuleMethod headerCellProcRepl = new ModuleMethod(this, 3, ZinsStruktur.procSymbol, 4097);
    final ModuleMethod valueCellProcRepl = new ModuleMethod(this, 4, ZinsStruktur.procSymbol, 4097);
    final ModuleMethod rowProcRepl = new ModuleMethod(this, 5, ZinsStruktur.procSymbol, 4097);

    /**
     * Appends one plain cell holding the formatted value to the HTML kept in g$ZinsTabelleHTML. A
     * Package value counts as unbound and raises a runtime error instead of being joined in.
     */
    static Object appendPlainCellRepl(Object MesswertFormatiert) throws Throwable {
        // The join puts the old HTML first, so the cell lands at the end. The class tab-K1-1 is
        // fixed, and this method neither reads nor changes the column counter or the toggle.
        return runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-K1-1\">", MesswertFormatiert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.messwertFormatiertVar), " is not bound in the current context"), "Unbound Variable") : MesswertFormatiert, "</td>\n"), ZinsStruktur.plainCellJoinTypesRepl, "join"));
    }

    /**
     * Emits one header cell. A heading equal to the value myAppData's GetValue returns is drawn in
     * blue, and the current column number is recorded in markierteSpaltenNr. Value cells later
     * compare against that number to pick out the same column.
     */
    public void appendHeaderCellRepl(Object SpaltenÜberschrift) throws Throwable {
        Pair joinArgs;
        PairWithPosition joinTypes;
        // GetValue is called with the tag and a second argument each time a header is emitted. The
        // heading and that result are compared with the YAIL "=" primitive, and any result other
        // than Boolean.FALSE counts as a match.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(SpaltenÜberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : SpaltenÜberschrift, runtime.callComponentMethod(ZinsStruktur.myAppDataName, ZinsStruktur.getValueMethod, LList.list2(".ZinsstrukturDatum", "24.03.2022"), ZinsStruktur.headerGetValueTypesRepl)), ZinsStruktur.headerEqualTypesRepl, "=") != Boolean.FALSE) {
            // The stored number is the column before this cell's increment below. For example, a
            // match while aktuelleSpaltenNr is 3 marks column 3.
            this.$markierteSpaltenNr = this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr;
            // An unbound toggle raises the runtime error. Otherwise FALSE gives tab-D-bg2 and
            // everything else gives tab-D-bg1.
            if (this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") == Boolean.FALSE : this.$toggleBackgroundColor == Boolean.FALSE) {
                this.$cssStyleSpalte = "\"tab-D-bg2\"";
            } else {
                this.$cssStyleSpalte = "\"tab-D-bg1\"";
            }
            // Both branches only choose the pieces of the join; the append to the HTML happens once
            // after the if.
            joinArgs = LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", this.$cssStyleSpalte instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : this.$cssStyleSpalte, "><span class='blau'>"), ZinsStruktur.markedHeaderClassJoinTypesRepl, "join"), SpaltenÜberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : SpaltenÜberschrift, "</span></td>\n");
            // joinTypes is picked together with joinArgs, so the single join after the if gets the
            // type list that belongs to the chosen pieces.
            joinTypes = ZinsStruktur.markedHeaderJoinTypesRepl;
        } else {
            if (this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") == Boolean.FALSE : this.$toggleBackgroundColor == Boolean.FALSE) {
                this.$cssStyleSpalte = "\"tab-D-bg2\"";
            } else {
                this.$cssStyleSpalte = "\"tab-D-bg1\"";
            }
            // Same background rule as the matching branch, but the heading is written without the
            // blue span.
            joinArgs = LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", this.$cssStyleSpalte instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : this.$cssStyleSpalte, ">"), ZinsStruktur.headerClassJoinTypesRepl, "join"), SpaltenÜberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : SpaltenÜberschrift, "</td>\n");
            joinTypes = ZinsStruktur.headerJoinTypesRepl;
        }
        // Each call rereads the HTML and stores it back with one more cell. Cells therefore appear in
        // call order.
        runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, joinTypes, "join"));
        // The column advances by oneValue with YAIL "+" only after the cell is written, so the
        // next header gets the next number.
        this.$aktuelleSpaltenNr = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr, ZinsStruktur.oneValue), ZinsStruktur.headerColumnAddTypesRepl, "+");
        // YAIL not flips the toggle, so adjacent header cells alternate between the two background
        // classes.
        this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), ZinsStruktur.headerToggleNotTypesRepl, "not");
    }

    /**
     * Builds one table row for the series named SpaltenName. It takes the row label from
     * LaufzeitNamen at index i, then one cell per value returned by the mySQLite query. Rows come
     * newest first because the query orders by Datum descending.
     */
    public void appendRowRepl(Object SpaltenName) throws Throwable {
        // The argument list starts with the current HTML, and chain4 hangs the four row-start
        // pieces after it. The single join therefore returns the old HTML followed by <tr>, the
        // label cell and its closing tag.
        Pair joinArgs = LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St));
        // LaufzeitNamen must hold a list long enough for the current i. The list lookup is a YAIL
        // select, which uses 1-based indexes.
        // append the row start and the row name cell to the join arguments
        LList.chain4(joinArgs, "<tr>\n", "<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$LaufzeitNamen instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.laufzeitNamenLocalVar), " is not bound in the current context"), "Unbound Variable") : this.$LaufzeitNamen, this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i), ZinsStruktur.rowLabelSelectTypesRepl, "select list item"), "</td>\n");
        // The row start is stored before any value cell runs, because each value cell rereads the
        // global and appends to it.
        runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, ZinsStruktur.rowStartJoinTypesRepl, "join"));
        // Each row starts with FALSE, so its first value cell gets tab-D-bg2 and the classes
        // alternate from there.
        this.$toggleBackgroundColor = Boolean.FALSE;
        // Resetting the counter per row numbers every row's value cells the same way, so the
        // compare with markierteSpaltenNr hits the same position in each row. For example, if
        // oneValue is 1 and column 3 was marked, the third value of every row is blue.
        this.$aktuelleSpaltenNr = ZinsStruktur.oneValue;
        // The SQL reads the column named by SpaltenName, wrapped in double quotes, from
        // Zinssaetze, with an empty list as the second argument. yailForEach then calls
        // valueCellProcRepl, that is appendValueCellRepl, once per returned item, so an empty
        // result leaves a row with only its label.
        runtime.yailForEach(this.valueCellProcRepl, runtime.callComponentMethod(ZinsStruktur.mySQLiteName, ZinsStruktur.selectSqlMethod, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("SELECT \"", SpaltenName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenNameVar), " is not bound in the current context"), "Unbound Variable") : SpaltenName, "\" FROM Zinssaetze ORDER BY Datum DESC"), ZinsStruktur.columnSelectJoinTypesRepl, "join"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), ZinsStruktur.columnSelectSqlTypesRepl));
        // The toggle ends the row as TRUE. The next appendRowRepl sets it back to FALSE before its
        // cells, so this value only reaches cells emitted by other calls in between.
        this.$toggleBackgroundColor = Boolean.TRUE;
        // i moves on by oneValue so the next call takes the next label from LaufzeitNamen. Nothing
        // in this frame resets it.
        this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, ZinsStruktur.oneValue), ZinsStruktur.rowIndexAddTypesRepl, "+");
    }

    /**
     * Emits one value cell and relies on appendRowRepl's loop to have set the column counter and
     * toggle it reads. On a column match the formatted value is wrapped in a blue span; otherwise
     * it is written plainly. Both paths use the same background rule as the header cells.
     */
    public void appendValueCellRepl(Object Spaltenwert) throws Throwable {
        // If markierteSpaltenNr still holds a Package value, this check raises the Unbound
        // Variable error before any cell is written. Any result other than Boolean.FALSE counts as
        // a match.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr, this.$markierteSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.markierteSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$markierteSpaltenNr), ZinsStruktur.valueEqualTypesRepl, "=") != Boolean.FALSE) {
            if (this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") == Boolean.FALSE : this.$toggleBackgroundColor == Boolean.FALSE) {
                this.$cssStyleSpalte = "\"tab-D-bg2\"";
            } else {
                this.$cssStyleSpalte = "\"tab-D-bg1\"";
            }
            // The value goes through myEvveVik's Prozent with the pattern "0.00000". The cell then
            // shows five decimal places, e.g. 0.0125 becomes 0.01250.
            runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", this.$cssStyleSpalte instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : this.$cssStyleSpalte, "><span class='blau'>"), ZinsStruktur.markedValueClassJoinTypesRepl, "join"), runtime.callComponentMethod(ZinsStruktur.myEvveVikName, ZinsStruktur.prozentMethod, LList.list2(Spaltenwert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenwertVar), " is not bound in the current context"), "Unbound Variable") : Spaltenwert, "0.00000"), ZinsStruktur.markedValueProzentTypesRepl), "</span></td>\n"), ZinsStruktur.markedValueJoinTypesRepl, "join"));
        } else {
            if (this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") == Boolean.FALSE : this.$toggleBackgroundColor == Boolean.FALSE) {
                this.$cssStyleSpalte = "\"tab-D-bg2\"";
            } else {
                this.$cssStyleSpalte = "\"tab-D-bg1\"";
            }
            // Unmarked cells keep the background class and the Prozent formatting but leave out
            // the blue span, so only the marked column stands out.
            runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", this.$cssStyleSpalte instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : this.$cssStyleSpalte, ">"), ZinsStruktur.valueClassJoinTypesRepl, "join"), runtime.callComponentMethod(ZinsStruktur.myEvveVikName, ZinsStruktur.prozentMethod, LList.list2(Spaltenwert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenwertVar), " is not bound in the current context"), "Unbound Variable") : Spaltenwert, "0.00000"), ZinsStruktur.valueProzentTypesRepl), "</td>\n"), ZinsStruktur.valueJoinTypesRepl, "join"));
        }
        // These increments mirror appendHeaderCellRepl. Changing the step in one method and not the other
        // shifts the highlighted column.
        this.$aktuelleSpaltenNr = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr, ZinsStruktur.oneValue), ZinsStruktur.valueColumnAddTypesRepl, "+");
        // Flipping after every cell makes neighbouring value cells alternate, starting from
        // tab-D-bg2 as set by appendRowRepl.
        this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), ZinsStruktur.valueToggleNotTypesRepl, "not");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // The selector given when each ModuleMethod field was built decides which instance method
        // runs. The three procedures produce no result, so the caller gets Values.empty.
        switch (moduleMethod.selector) {
            case 3:
                appendHeaderCellRepl(obj);
                return Values.empty;
            case 4:
                appendValueCellRepl(obj);
                return Values.empty;
            case 5:
                appendRowRepl(obj);
                return Values.empty;
            // Any other selector falls through to ModuleBody's default handling.
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors 3 to 5 accept any single argument without a type check. The argument and
        // method are stored in the call context, pc 1 marks a one-argument call, and returning 0
        // reports the match.
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 5:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors this frame does not define are left to ModuleBody, which decides whether
            // they match.
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
