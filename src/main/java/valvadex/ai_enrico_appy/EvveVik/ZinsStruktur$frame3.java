/*
 * Builds rows of an HTML interest table by repeatedly reading the form-global g$ZinsTabelleHTML,
 * joining new markup onto it and storing it back. appendHeaderCell writes heading cells, and when
 * a heading equals the stored interest-structure date it records that column's number in
 * $markierteSpaltenNr. appendRow writes a row start labelled with item $i of $LaufzeitNamen and
 * resets the column counter and the colour toggle. It then runs a SQL SELECT on one column and
 * passes each result item through valueCellProc to appendValueCell, which highlights the cell
 * whose column number equals the recorded one. apply1 and match1 route calls on the three
 * ModuleMethod fields to these methods by selector number.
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
 * Per-call closure state for building an HTML interest table into the form-global g$ZinsTabelleHTML: one row
 * per term name, one cell per column value, with column number and a background toggle kept across
 * procedure calls.
 */
public class ZinsStruktur$frame3 extends ModuleBody {
	/**
	 * List of term names; appendRow reads item $i from it as the first cell of each row.
	 */
	Object $LaufzeitNamen;
	/**
	 * Running column number, set to 1 by appendRow at the start of each row and raised by 1 after
	 * every heading or value cell.
	 */
	Object $aktuelleSpaltenNr;
	Object $cssStyleSpalte;
	/**
	 * Row index into $LaufzeitNamen, read with the YAIL select-list-item primitive and raised by 1
	 * at the end of each appendRow call.
	 */
	Object $i;
	/**
	 * Column number whose heading matched the stored date; only appendHeaderCell assigns it, and
	 * appendValueCell compares its counter against it.
	 */
	Object $markierteSpaltenNr;
	/**
	 * Colour toggle: a true value gives class tab-D-bg1 and a false value gives tab-D-bg2; each
	 * cell method flips it after writing, so neighbouring columns alternate.
	 */
	Object $toggleBackgroundColor;
	/**
	 * Selector numbers 6, 7 and 8 must match the cases in apply1 and match1; valueCellProc carries
	 * selector 7 and so runs appendValueCell.
	 */
	final ModuleMethod headerCellProc = new ModuleMethod(this, 6, ZinsStruktur.procSymbol, 4097);
	final ModuleMethod valueCellProc = new ModuleMethod(this, 7, ZinsStruktur.procSymbol, 4097);
	/**
	 * Selector 8 makes apply1 run appendRow for each element this procedure is applied to.
	 */
	final ModuleMethod rowProc = new ModuleMethod(this, 8, ZinsStruktur.procSymbol, 4097);

	/**
	 * Appends one plain cell with class tab-K1-1 to the HTML in g$ZinsTabelleHTML; reading it defaults to the
	 * null value if it is not yet bound.
	 */
	static Object appendPlainCell(Object zellenInhalt) throws Throwable {
		// Joins four parts (current HTML, opening tag, cell content, closing tag) with the YAIL
		// join primitive and stores the result back into the global; the stored value is also
		// returned.
		return runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), "<td class=\"tab-K1-1\">", zellenInhalt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.messwertFormatiertVar), " is not bound in the current context"), "Unbound Variable") : zellenInhalt, "</td>\n"), ZinsStruktur.plainCellJoinTypes, "join"));
	}

	/**
	 * Writes one heading cell and advances the shared column state. For example, if the counter is
	 * 3 when the heading equals the stored date, $markierteSpaltenNr becomes 3 and the counter
	 * becomes 4. In the next value row the counter restarts at 1, so the third value cell is
	 * highlighted.
	 */
	public void appendHeaderCell(Object spaltenUeberschrift) throws Throwable {
		Object toggle;
		Pair joinArgs;
		PairWithPosition joinTypes;
		// The column whose heading equals the stored interest-structure date is highlighted
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(spaltenUeberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : spaltenUeberschrift, runtime.callComponentMethod(ZinsStruktur.myAppDataName, ZinsStruktur.getValueMethod, LList.list2(".ZinsstrukturDatum", "24.03.2022"), ZinsStruktur.headerGetValueTypes)), ZinsStruktur.headerEqualTypes, "=") != Boolean.FALSE) {
			// Remembers which column number carries the highlighted date, so later value cells in
			// the same column (appendValueCell) can be highlighted too.
			Object spaltenNr = this.$aktuelleSpaltenNr;
			this.$markierteSpaltenNr = spaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : spaltenNr;
			Object toggleValue = this.$toggleBackgroundColor;
			if (toggleValue instanceof Package) {
				toggle = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable");
			} else {
				toggle = toggleValue;
			}
			// Any value other than Boolean.FALSE counts as true here, in the same way YAIL treats
			// truth.
			if (toggle != Boolean.FALSE) {
				// The class name keeps its own double quotes because it is spliced directly after
				// "<td class=", which supplies none.
				this.$cssStyleSpalte = "\"tab-D-bg1\"";
			} else {
				this.$cssStyleSpalte = "\"tab-D-bg2\"";
			}
			Object html = runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St);
			Object cssStyle = this.$cssStyleSpalte;
			// The highlighted heading also gets the span class blau, so the join ends with
			// "</span></td>" and not just "</td>".
			joinArgs = LList.list4(html, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", cssStyle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : cssStyle, "><span class='blau'>"), ZinsStruktur.markedHeaderClassJoinTypes, "join"), spaltenUeberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : spaltenUeberschrift, "</span></td>\n");
			joinTypes = ZinsStruktur.markedHeaderJoinTypes;
		} else {
			Object toggleValue = this.$toggleBackgroundColor;
			if (toggleValue instanceof Package) {
				toggle = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable");
			} else {
				toggle = toggleValue;
			}
			if (toggle != Boolean.FALSE) {
				this.$cssStyleSpalte = "\"tab-D-bg1\"";
			} else {
				this.$cssStyleSpalte = "\"tab-D-bg2\"";
			}
			Object html = runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St);
			Object cssStyle = this.$cssStyleSpalte;
			// Same join as the highlighted branch but without the span, so the class part ends
			// with a bare ">".
			joinArgs = LList.list4(html, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", cssStyle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : cssStyle, ">"), ZinsStruktur.headerClassJoinTypes, "join"), spaltenUeberschrift instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenUeberschriftVar), " is not bound in the current context"), "Unbound Variable") : spaltenUeberschrift, "</td>\n");
			joinTypes = ZinsStruktur.headerJoinTypes;
		}
		// Both branches only set joinArgs and joinTypes, so the single append
		// here covers highlighted and plain headings alike.
		runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, joinTypes, "join"));
		// Adds 1 to the column number after every heading, even the highlighted one, so the
		// stored marked number matches the counter used by value cells.
		this.$aktuelleSpaltenNr = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr, ZinsStruktur.oneValue), ZinsStruktur.headerColumnAddTypes, "+");
		// YAIL not flips the toggle, so consecutive headings alternate bg1, bg2, bg1 as long as
		// the toggle starts true.
		this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), ZinsStruktur.headerToggleNotTypes, "not");
	}

	/**
	 * Writes one complete data row for the database column named by spaltenName. The label comes
	 * from $LaufzeitNamen at $i, and the values come from a query on that column. The method
	 * leaves $i one higher for the next call.
	 */
	public void appendRow(Object spaltenName) throws Throwable {
		// The join list starts with the current HTML; chain4 below appends four more parts to it,
		// giving five join arguments.
		Pair joinArgs = LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St));
		Object laufzeitNamen = this.$LaufzeitNamen;
		if (laufzeitNamen instanceof Package) {
			laufzeitNamen = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.laufzeitNamenLocalVar), " is not bound in the current context"), "Unbound Variable");
		}
		Object index = this.$i;
		// Appends the row start and the term name to the join arguments
		LList.chain4(joinArgs, "<tr>\n", "<td class=\"tab-D-bg1\">", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(laufzeitNamen, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.iVar), " is not bound in the current context"), "Unbound Variable") : index), ZinsStruktur.rowLabelSelectTypes, "select list item"), "</td>\n");
		// Stores the row start before the query runs, because each appendValueCell call appends to
		// whatever the global holds at that moment.
		runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, ZinsStruktur.rowStartJoinTypes, "join"));
		// Starting the row with a false toggle makes the first value cell bg2, the second bg1, and
		// so on.
		this.$toggleBackgroundColor = Boolean.FALSE;
		// The counter restarts at 1 for each row, so cell positions line up with the numbers
		// stored while headings were written.
		this.$aktuelleSpaltenNr = ZinsStruktur.oneValue;
		// Builds SELECT "name" FROM Zinssaetze ORDER BY Datum DESC, quoting the column name as an
		// SQL identifier, and passes an empty argument list. yailForEach then applies
		// valueCellProc to each item of the returned list, so appendValueCell runs once per item,
		// newest date first.
		runtime.yailForEach(this.valueCellProc, runtime.callComponentMethod(ZinsStruktur.mySQLiteName, ZinsStruktur.selectSqlMethod, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("SELECT \"", spaltenName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenNameVar), " is not bound in the current context"), "Unbound Variable") : spaltenName, "\" FROM Zinssaetze ORDER BY Datum DESC"), ZinsStruktur.columnSelectJoinTypes, "join"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), ZinsStruktur.columnSelectSqlTypes));
		// Set to true after the row, not reset to false; appendHeaderCell reads this toggle when a
		// heading row comes next.
		this.$toggleBackgroundColor = Boolean.TRUE;
		// Moves to the next term name so the following appendRow call labels its row with the next
		// list item.
		this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.iVar), " is not bound in the current context"), "Unbound Variable") : this.$i, ZinsStruktur.oneValue), ZinsStruktur.rowIndexAddTypes, "+");
	}

	/**
	 * Writes one value cell. The value is formatted through the EvveVik component's method held in
	 * prozentMethod, using the pattern "0.00000". The cell is wrapped in a span with class blau
	 * when its column number equals $markierteSpaltenNr.
	 */
	public void appendValueCell(Object spaltenwert) throws Throwable {
		Object toggle;
		Object spaltenNr = this.$aktuelleSpaltenNr;
		if (spaltenNr instanceof Package) {
			spaltenNr = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable");
		}
		Object markierteNr = this.$markierteSpaltenNr;
		// YAIL = compares the running column number with the marked one; a mismatch in any column
		// takes the plain branch.
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(spaltenNr, markierteNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.markierteSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : markierteNr), ZinsStruktur.valueEqualTypes, "=") != Boolean.FALSE) {
			Object toggleValue = this.$toggleBackgroundColor;
			if (toggleValue instanceof Package) {
				toggle = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable");
			} else {
				toggle = toggleValue;
			}
			if (toggle != Boolean.FALSE) {
				this.$cssStyleSpalte = "\"tab-D-bg1\"";
			} else {
				this.$cssStyleSpalte = "\"tab-D-bg2\"";
			}
			Object html = runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St);
			Object cssStyle = this.$cssStyleSpalte;
			// Reads the global immediately before joining, so the cell lands after everything
			// appended so far, including earlier cells of this row.
			runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(html, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", cssStyle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : cssStyle, "><span class='blau'>"), ZinsStruktur.markedValueClassJoinTypes, "join"), runtime.callComponentMethod(ZinsStruktur.myEvveVikName, ZinsStruktur.prozentMethod, LList.list2(spaltenwert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenwertVar), " is not bound in the current context"), "Unbound Variable") : spaltenwert, "0.00000"), ZinsStruktur.markedValueProzentTypes), "</span></td>\n"), ZinsStruktur.markedValueJoinTypes, "join"));
		} else {
			Object toggleValue = this.$toggleBackgroundColor;
			if (toggleValue instanceof Package) {
				toggle = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable");
			} else {
				toggle = toggleValue;
			}
			if (toggle != Boolean.FALSE) {
				this.$cssStyleSpalte = "\"tab-D-bg1\"";
			} else {
				this.$cssStyleSpalte = "\"tab-D-bg2\"";
			}
			Object html = runtime.lookupGlobalVarInCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St);
			Object cssStyle = this.$cssStyleSpalte;
			// Plain cell: same class choice and number formatting as the highlighted branch, but
			// with no blau span.
			runtime.addGlobalVarToCurrentFormEnvironment(ZinsStruktur.zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(html, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<td class=", cssStyle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.cssStyleSpalteVar), " is not bound in the current context"), "Unbound Variable") : cssStyle, ">"), ZinsStruktur.valueClassJoinTypes, "join"), runtime.callComponentMethod(ZinsStruktur.myEvveVikName, ZinsStruktur.prozentMethod, LList.list2(spaltenwert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.spaltenwertVar), " is not bound in the current context"), "Unbound Variable") : spaltenwert, "0.00000"), ZinsStruktur.valueProzentTypes), "</td>\n"), ZinsStruktur.valueJoinTypes, "join"));
		}
		// Counter and toggle advance exactly as in appendHeaderCell, so value columns keep the same
		// colour and number as their headings.
		this.$aktuelleSpaltenNr = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$aktuelleSpaltenNr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.aktuelleSpaltenNrVar), " is not bound in the current context"), "Unbound Variable") : this.$aktuelleSpaltenNr, ZinsStruktur.oneValue), ZinsStruktur.valueColumnAddTypes, "+");
		this.$toggleBackgroundColor = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(this.$toggleBackgroundColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ZinsStruktur.toggleBackgroundColorVar), " is not bound in the current context"), "Unbound Variable") : this.$toggleBackgroundColor), ZinsStruktur.valueToggleNotTypes, "not");
	}

	/**
	 * Each of the three procedures returns no value, so apply1 answers with Values.empty. Unknown
	 * selectors are passed to ModuleBody.
	 */
	@Override
	public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
		switch (moduleMethod.selector) {
			case 6:
				appendHeaderCell(obj);
				return Values.empty;
			case 7:
				appendValueCell(obj);
				return Values.empty;
			case 8:
				appendRow(obj);
				return Values.empty;
			default:
				return super.apply1(moduleMethod, obj);
		}
	}

	/**
	 * For selectors 6 to 8, this stores the argument and procedure in the call context and returns
	 * 0 to accept the call; apply1 then receives that stored argument. Other selectors defer to
	 * ModuleBody.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		switch (moduleMethod.selector) {
			case 6:
			case 7:
			case 8:
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			default:
				return super.match1(moduleMethod, obj, callContext);
		}
	}
}
