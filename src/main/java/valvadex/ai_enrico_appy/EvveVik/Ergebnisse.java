/*
 * Runs the results screen of a loan calculator on the App Inventor runtime, with Kawa procedures
 * standing in for blocks. run is started from $define. It either installs globals, screen
 * properties, event handlers and components straight into the REPL's current form, or queues them
 * for $define, which then registers the events, forces the property promise, creates each
 * component, evaluates the global thunks, applies the init thunks and calls each component's
 * Initialize. The Initialize handler selects the yields of a stored date with SQLite and turns
 * them into rates with EvveVikCalc. It then builds the monthly table with EvveVikTabelle from
 * AppData tags, stores the remaining debt as a tag and loads the table into the WebViewer as HTML.
 * dispatchEvent and dispatchGenericEvent find handlers by name in the form environment; the button
 * hands the table to DiagrammErgebnisse, the back key returns to Eingabe, and both close this
 * screen.
 */
package valvadex.ai_enrico_appy.EvveVik;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import enrico.appy.appdata.AppData;

import evvevik.calc.EvveVikCalc;
import evvevik.tabelle.EvveVikTabelle;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

import org.bennedum.SQLite.SQLite;

import volker.erich.sachs.evvevik.EvveVik;

/**
 * The loan table: computed in Initialize from Eingabe's tags and the yields of the stored date,
 * shown as an HTML table, one row a month; a button opens it as a chart in DiagrammErgebnisse.
 */
public class Ergebnisse extends Form implements Runnable {
  /**
   * Source name that each PairWithPosition literal in the static block carries along with its
   * position number; nothing in this class reads it back, so it only labels where each type list
   * came from.
   */
  static final String YAIL_SOURCE =
      "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/Ergebnisse.yail";
  /** The table's start: the page with its stylesheet, the table and its header row. */
  static final String tableStart = "<html><head><meta charset=\"utf-8\"><link rel=\"stylesheet\" href=\"Tabelle.css\"></head><body><table>\n"
      + "<tr><th>Monat</th><th>Zins %</th><th>Zins + Marge %</th><th>Restschuld \u20ac</th><th>Zinsen \u20ac</th><th>Tilgung \u20ac</th>"
      + "<th>Tilgung Basis \u20ac</th><th>Zahlung Basis \u20ac</th><th>Zahlung Rest \u20ac</th><th>Zahlung gesamt \u20ac</th><th>Barwert \u20ac</th></tr>\n";
  /**
   * Closing half of the page: tabelleZeigen appends it after the last row, so with an empty
   * RechenTabelle the WebViewer still gets a whole page holding only the header row of tableStart.
   */
  static final String tableEnd = "</table></body></html>";
  /**
   * The running instance: run sets it to null and $define sets it to this only after run has
   * returned, so it is null while run's body executes and points here once the queued work begins.
   */
  public static Ergebnisse Ergebnisse;
  /**
   * Value thunk of the global *the-null-value*, which $define queues after run; the constructor
   * gives it selector 29 and a source-location property, the only method object here that gets
   * one.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Value thunks of g$HTMLTabelle and g$RechenTabelle outside the REPL; $define applies each once,
   * and their values, an empty text and an empty list, must match what run installs directly in
   * its REPL branch.
   */
  static ModuleMethod htmlTabelleThunk = null;
  static ModuleMethod rechenTabelleThunk = null;
  /**
   * Stored itself as the value of p$TabelleZeigen in the REPL branch of run; Initialize reaches it
   * only through that global, never through this field.
   */
  static ModuleMethod tabelleZeigenReplProc = null;
  /**
   * Returned by tabelleZeigenProcedure; its selector, 34, differs from the REPL procedure's 33.
   */
  static ModuleMethod tabelleZeigenProc = null;
  /**
   * Queued with addToGlobalVars for p$TabelleZeigen outside the REPL, so that global holds
   * whatever this thunk yields when $define applies it.
   */
  static ModuleMethod tabelleZeigenThunk = null;
  /**
   * Wrapped in a Promise by run and forced by $define before any component is created, so the
   * screen's own properties are set before its children exist.
   */
  static ModuleMethod screenPropertiesProc = null;
  /**
   * Init thunk of btnDiagramm for the REPL branch of run; the B variant below is queued for
   * $define instead. Both set the same properties.
   */
  static ModuleMethod btnDiagrammBodyProc = null;
  static ModuleMethod btnDiagrammBodyBProc = null;
  /**
   * The same pairing for myWebViewer: the first for the REPL, the B variant queued for $define.
   */
  static ModuleMethod webViewerBodyProc = null;
  static ModuleMethod webViewerBodyBProc = null;
  // The literals the frames read: names, row item numbers and the type lists of their calls.
  static final SimpleSymbol htmlTabelleVar;
  static final SimpleSymbol procType;
  static final IntNum monthItem;
  static final IntNum zeroRemainder;
  /**
   * Name under which the EvveVik component is created and later looked up; it has no designer
   * properties, so its init thunk is Boolean.FALSE.
   */
  static final SimpleSymbol myEvveVikName;
  static final IntNum marginRateItem;
  static final IntNum rateItem;
  static final IntNum totalPaymentItem;
  /**
   * Method names whose calls are typed by the Euro lists, a number then a boolean, and by the
   * Prozent lists, any value then a text.
   */
  static final SimpleSymbol euroMethod;
  static final SimpleSymbol prozentMethod;
  static final IntNum restschuldItem;
  static final IntNum twelveValue;
  /**
   * Symbols of variables by these names; tabelleZeigen and tabelleZeigenRepl set the frame field
   * $toggleBackgroundColor to false before each walk over the rows, so every table starts on the
   * same background.
   */
  static final SimpleSymbol toggleBackgroundColorVar;
  static final SimpleSymbol zeileVar;
  static final SimpleSymbol spaltenNrVar;
  static final IntNum interestItem;
  static final IntNum repaymentItem;
  static final IntNum baseRepaymentItem;
  static final IntNum restPaymentItem;
  static final IntNum presentValueItem;
  /**
   * Type lists of the REPL row procedure, one per primitive call: each Item list types a list and
   * an index, each Join list two to four texts, each Modulo list two numbers, each Equal list two
   * values, and each Columns list eight values, as many as the amount items named in the static
   * block.
   */
  static final PairWithPosition bg2MarkTestItemTypesRepl;
  static final PairWithPosition bg2MarkTestModuloTypesRepl;
  static final PairWithPosition bg2MarkTestEqualTypesRepl;
  static final PairWithPosition bg2MarkedLabelItemTypesRepl;
  static final PairWithPosition bg2MarkedLabelCellJoinTypesRepl;
  static final PairWithPosition bg2MarkedLabelJoinTypesRepl;
  static final PairWithPosition bg2MarkedRateItemTypesRepl;
  static final PairWithPosition bg2MarkedRateProzentTypesRepl;
  static final PairWithPosition bg2MarkedRateCellJoinTypesRepl;
  static final PairWithPosition bg2MarkedRateJoinTypesRepl;
  static final PairWithPosition bg2MarkedMarginRateItemTypesRepl;
  static final PairWithPosition bg2MarkedMarginRateProzentTypesRepl;
  static final PairWithPosition bg2MarkedMarginRateJoinTypesRepl;
  static final PairWithPosition bg2MarkedAmountItemTypesRepl;
  static final PairWithPosition bg2MarkedEuroTypesRepl;
  static final PairWithPosition bg2MarkedAmountJoinTypesRepl;
  static final PairWithPosition bg2MarkedColumnsTypesRepl;
  static final PairWithPosition bg2LabelItemTypesRepl;
  static final PairWithPosition bg2LabelCellJoinTypesRepl;
  static final PairWithPosition bg2LabelJoinTypesRepl;
  static final PairWithPosition bg2RateItemTypesRepl;
  static final PairWithPosition bg2RateProzentTypesRepl;
  static final PairWithPosition bg2RateCellJoinTypesRepl;
  static final PairWithPosition bg2MarginRateItemTypesRepl;
  static final PairWithPosition bg2MarginRateProzentTypesRepl;
  static final PairWithPosition bg2MarginRateCellJoinTypesRepl;
  static final PairWithPosition bg2RateCellsJoinTypesRepl;
  static final PairWithPosition bg2AmountItemTypesRepl;
  static final PairWithPosition bg2EuroTypesRepl;
  static final PairWithPosition bg2AmountJoinTypesRepl;
  static final PairWithPosition bg2ColumnsTypesRepl;
  static final PairWithPosition bg2RowEndJoinTypesRepl;
  static final PairWithPosition bg1MarkTestItemTypesRepl;
  static final PairWithPosition bg1MarkTestModuloTypesRepl;
  static final PairWithPosition bg1MarkTestEqualTypesRepl;
  static final PairWithPosition bg1MarkedLabelItemTypesRepl;
  static final PairWithPosition bg1MarkedLabelCellJoinTypesRepl;
  static final PairWithPosition bg1MarkedLabelJoinTypesRepl;
  static final PairWithPosition bg1MarkedRateItemTypesRepl;
  static final PairWithPosition bg1MarkedRateProzentTypesRepl;
  static final PairWithPosition bg1MarkedRateCellJoinTypesRepl;
  static final PairWithPosition bg1MarkedRateJoinTypesRepl;
  static final PairWithPosition bg1MarkedMarginRateItemTypesRepl;
  static final PairWithPosition bg1MarkedMarginRateProzentTypesRepl;
  static final PairWithPosition bg1MarkedMarginRateJoinTypesRepl;
  static final PairWithPosition bg1MarkedAmountItemTypesRepl;
  static final PairWithPosition bg1MarkedEuroTypesRepl;
  static final PairWithPosition bg1MarkedAmountJoinTypesRepl;
  static final PairWithPosition bg1MarkedColumnsTypesRepl;
  static final PairWithPosition bg1LabelItemTypesRepl;
  static final PairWithPosition bg1LabelCellJoinTypesRepl;
  static final PairWithPosition bg1LabelJoinTypesRepl;
  static final PairWithPosition bg1RateItemTypesRepl;
  static final PairWithPosition bg1RateProzentTypesRepl;
  static final PairWithPosition bg1RateCellJoinTypesRepl;
  static final PairWithPosition bg1RateJoinTypesRepl;
  static final PairWithPosition bg1MarginRateItemTypesRepl;
  static final PairWithPosition bg1MarginRateProzentTypesRepl;
  static final PairWithPosition bg1MarginRateJoinTypesRepl;
  static final PairWithPosition bg1AmountItemTypesRepl;
  static final PairWithPosition bg1EuroTypesRepl;
  static final PairWithPosition bg1AmountJoinTypesRepl;
  static final PairWithPosition bg1ColumnsTypesRepl;
  static final PairWithPosition bg1RowEndJoinTypesRepl;
  static final PairWithPosition toggleNotTypesRepl;
  /**
   * The same shapes for the row procedure outside the REPL; each entry must stay in step with its
   * Repl twin of the same name. bg1 and bg2 are not the same set: where bg2 has MarginRateCellJoin
   * and RateCellsJoin with three texts each, bg1 has RateJoin with two and MarginRateJoin with
   * four.
   */
  static final PairWithPosition bg2MarkTestItemTypes;
  static final PairWithPosition bg2MarkTestModuloTypes;
  static final PairWithPosition bg2MarkTestEqualTypes;
  static final PairWithPosition bg2MarkedLabelItemTypes;
  static final PairWithPosition bg2MarkedLabelCellJoinTypes;
  static final PairWithPosition bg2MarkedLabelJoinTypes;
  static final PairWithPosition bg2MarkedRateItemTypes;
  static final PairWithPosition bg2MarkedRateProzentTypes;
  static final PairWithPosition bg2MarkedRateCellJoinTypes;
  static final PairWithPosition bg2MarkedRateJoinTypes;
  static final PairWithPosition bg2MarkedMarginRateItemTypes;
  static final PairWithPosition bg2MarkedMarginRateProzentTypes;
  static final PairWithPosition bg2MarkedMarginRateJoinTypes;
  static final PairWithPosition bg2MarkedAmountItemTypes;
  static final PairWithPosition bg2MarkedEuroTypes;
  static final PairWithPosition bg2MarkedAmountJoinTypes;
  static final PairWithPosition bg2MarkedColumnsTypes;
  static final PairWithPosition bg2LabelItemTypes;
  static final PairWithPosition bg2LabelCellJoinTypes;
  static final PairWithPosition bg2LabelJoinTypes;
  static final PairWithPosition bg2RateItemTypes;
  static final PairWithPosition bg2RateProzentTypes;
  static final PairWithPosition bg2RateCellJoinTypes;
  static final PairWithPosition bg2MarginRateItemTypes;
  static final PairWithPosition bg2MarginRateProzentTypes;
  static final PairWithPosition bg2MarginRateCellJoinTypes;
  static final PairWithPosition bg2RateCellsJoinTypes;
  static final PairWithPosition bg2AmountItemTypes;
  static final PairWithPosition bg2EuroTypes;
  static final PairWithPosition bg2AmountJoinTypes;
  static final PairWithPosition bg2ColumnsTypes;
  static final PairWithPosition bg2RowEndJoinTypes;
  static final PairWithPosition bg1MarkTestItemTypes;
  static final PairWithPosition bg1MarkTestModuloTypes;
  static final PairWithPosition bg1MarkTestEqualTypes;
  static final PairWithPosition bg1MarkedLabelItemTypes;
  static final PairWithPosition bg1MarkedLabelCellJoinTypes;
  static final PairWithPosition bg1MarkedLabelJoinTypes;
  static final PairWithPosition bg1MarkedRateItemTypes;
  static final PairWithPosition bg1MarkedRateProzentTypes;
  static final PairWithPosition bg1MarkedRateCellJoinTypes;
  static final PairWithPosition bg1MarkedRateJoinTypes;
  static final PairWithPosition bg1MarkedMarginRateItemTypes;
  static final PairWithPosition bg1MarkedMarginRateProzentTypes;
  static final PairWithPosition bg1MarkedMarginRateJoinTypes;
  static final PairWithPosition bg1MarkedAmountItemTypes;
  static final PairWithPosition bg1MarkedEuroTypes;
  static final PairWithPosition bg1MarkedAmountJoinTypes;
  static final PairWithPosition bg1MarkedColumnsTypes;
  static final PairWithPosition bg1LabelItemTypes;
  static final PairWithPosition bg1LabelCellJoinTypes;
  static final PairWithPosition bg1LabelJoinTypes;
  static final PairWithPosition bg1RateItemTypes;
  static final PairWithPosition bg1RateProzentTypes;
  static final PairWithPosition bg1RateCellJoinTypes;
  static final PairWithPosition bg1RateJoinTypes;
  static final PairWithPosition bg1MarginRateItemTypes;
  static final PairWithPosition bg1MarginRateProzentTypes;
  static final PairWithPosition bg1MarginRateJoinTypes;
  static final PairWithPosition bg1AmountItemTypes;
  static final PairWithPosition bg1EuroTypes;
  static final PairWithPosition bg1AmountJoinTypes;
  static final PairWithPosition bg1ColumnsTypes;
  static final PairWithPosition bg1RowEndJoinTypes;
  /**
   * One boolean, the type list named for the not applied to the toggle.
   */
  static final PairWithPosition toggleNotTypes;
  /**
   * Type names the runtime coerces arguments to; the static block assigns them first because every
   * type list is built from them, and a static final read before its assignment would still be
   * null.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol textType;
  static final SimpleSymbol numberType;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol listType;
  /**
   * Names of the form's runtime procedures; the constructor gives each to the ModuleMethod of the
   * same role.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Class names as text, queued with addToComponents; $define creates each component by passing
   * this name to Invoke.make, so a wrong name fails only when the screen is being created.
   */
  static final FString notifierClassName;
  /**
   * Component names: each must equal the name of a field of this class, because $define stores the
   * created object with SlotSet under that name and later reads it back with SlotGet.
   */
  static final SimpleSymbol myNotifierName;
  static final FString sqliteClassName;
  static final SimpleSymbol mySQLiteName;
  static final FString evveVikTabelleClassName;
  static final SimpleSymbol myEvveVikTabelleName;
  static final FString evveVikCalcClassName;
  static final SimpleSymbol myEvveVikCalcName;
  static final FString evveVikClassName;
  static final FString appDataClassName;
  static final SimpleSymbol myAppDataName;
  static final FString webViewerClassName;
  static final SimpleSymbol myWebViewerName;
  static final FString buttonClassName;
  static final SimpleSymbol btnDiagrammName;
  /**
   * Event name queued with btnDiagramm by run; $define passes both as text to
   * registerEventForDelegation.
   */
  static final SimpleSymbol clickName;
  /**
   * Form-environment key of the click handler; lookupHandler builds its key from the component and
   * event names through EventDispatcher.makeFullEventName, so the two must agree for the handler
   * to be found.
   */
  static final SimpleSymbol btnDiagrammClickSymbol;
  /**
   * A text and any value: the screen name and the start value, here the whole RechenTabelle list.
   */
  static final PairWithPosition diagrammOpenScreenTypes;
  static final IntNum btnDiagrammTextColor;
  static final SimpleSymbol textColorProp;
  static final SimpleSymbol buttonTextProp;
  static final SimpleSymbol shapeProp;
  static final IntNum btnDiagrammFontSize;
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol fontBoldProp;
  static final IntNum btnDiagrammBackground;
  static final SimpleSymbol backgroundColorProp;
  static final SimpleSymbol widthProp;
  static final IntNum fillParent;
  /**
   * Event name and handler key of the form's Initialize; run binds the handler under the key and
   * registers or queues the pair (Ergebnisse, Initialize) for delegation.
   */
  static final SimpleSymbol initializeName;
  static final SimpleSymbol initializeEventSymbol;
  /**
   * Property and methods of mySQLite that Initialize uses, in the order DBName, OpenDatabase,
   * SelectSQL, CloseDatabase.
   */
  static final SimpleSymbol dbNameProp;
  static final SimpleSymbol openDatabaseMethod;
  static final SimpleSymbol closeDatabaseMethod;
  static final SimpleSymbol selectSqlMethod;
  /**
   * SelectSQL takes the statement text and a list of bind values; bindValuesTypes types the
   * one-item list built around the stored date.
   */
  static final PairWithPosition selectSqlTypes;
  static final PairWithPosition bindValuesTypes;
  /**
   * Zinsstruktur is called with one text argument, so the select's result is coerced to text
   * before EvveVikCalc receives it.
   */
  static final SimpleSymbol zinsstrukturMethod;
  static final PairWithPosition zinsstrukturTypes;
  /**
   * Two values of any type, for comparing Zinsstruktur's result with the null value.
   */
  static final PairWithPosition noYieldsTypes;
  /**
   * ShowAlert takes one text; the join before it types its three parts: the prefix, the stored
   * date and the suffix.
   */
  static final SimpleSymbol showAlertMethod;
  static final PairWithPosition showAlertTypes;
  static final PairWithPosition noYieldsJoinTypes;
  /**
   * RechenTabelle's ten parameters: eight numbers, then a list (the yields from Zinsstruktur),
   * then a number (the margin), the order in which Initialize fills tabelleArgs.
   */
  static final SimpleSymbol rechenTabelleMethod;
  static final PairWithPosition rechenTabelleTypes;
  /**
   * GetValue is typed as a tag name and a default of any type, returned when the tag holds no
   * value.
   */
  static final PairWithPosition getValueTypes;
  static final SimpleSymbol getValueMethod;
  /**
   * Defaults passed to GetValue: 0 for most tags, 1 for Vorlaufzeit and Zinsbindungsdauer, and
   * 200000 for Kreditbetrag; oneValue is also the offset from Zinsbindungsdauer to the last row's
   * item and the button's Shape.
   */
  static final IntNum zeroValue;
  static final IntNum oneValue;
  static final IntNum loanAmount;
  /**
   * SetTag is typed as a name and a value; Initialize stores the remaining debt under the name
   * Restschuld.
   */
  static final SimpleSymbol setTagMethod;
  static final PairWithPosition setTagTypes;
  /**
   * Types of the nested lookups in Initialize, declared inner call last: restschuldItemTypes for
   * the item of a row, lastRowTypes for the row of RechenTabelle, lastRowIndexTypes for the sum
   * that gives that row's index.
   */
  static final PairWithPosition restschuldItemTypes;
  static final PairWithPosition lastRowTypes;
  static final PairWithPosition lastRowIndexTypes;
  /**
   * Name and handler key of the form's BackPressed, bound and registered by run like the
   * Initialize pair.
   */
  static final SimpleSymbol backPressedName;
  static final SimpleSymbol backPressedEventSymbol;
  static final PairWithPosition backPressedOpenScreenTypes;
  /**
   * LoadHtml takes one text, the complete page; the join types before it cover appending tableEnd,
   * with a Repl copy of each for tabelleZeigenRepl.
   */
  static final SimpleSymbol loadHtmlMethod;
  static final PairWithPosition loadHtmlTypes;
  static final PairWithPosition tableEndJoinTypes;
  static final PairWithPosition tableEndJoinTypesRepl;
  static final PairWithPosition loadHtmlTypesRepl;
  /**
   * Screen property names, set by screenPropertiesBody outside the REPL and by run directly inside
   * it, with the same values in both places.
   */
  static final SimpleSymbol titleProp;
  static final SimpleSymbol themeProp;
  static final SimpleSymbol sizingProp;
  static final SimpleSymbol showStatusBarProp;
  static final SimpleSymbol showListsAsJsonProp;
  static final SimpleSymbol screenOrientationProp;
  static final IntNum primaryColorDark;
  static final SimpleSymbol primaryColorDarkProp;
  static final IntNum primaryColor;
  static final SimpleSymbol primaryColorProp;
  static final SimpleSymbol openScreenAnimationProp;
  static final SimpleSymbol closeScreenAnimationProp;
  static final SimpleSymbol backgroundImageProp;
  static final SimpleSymbol appNameProp;
  static final IntNum centerAlignment;
  static final SimpleSymbol alignHorizontalProp;
  static final IntNum accentColor;
  static final SimpleSymbol accentColorProp;
  /**
   * Form-environment keys of the table procedure and of the table itself; every add and lookup
   * uses these same symbols, and a lookup of a key never added gives the null value passed as its
   * default.
   */
  static final SimpleSymbol tabelleZeigenVar;
  static final SimpleSymbol rechenTabelleVar;
  /**
   * Global that $define queues last, with nullValueThunk as its value thunk.
   */
  static final SimpleSymbol nullValueSymbol;
  /**
   * Named part that processException calls on an exception to get its message.
   */
  static final SimpleSymbol getMessageName;
  /**
   * The form's own name: run derives the environment names Ergebnisse and Ergebnisse-global-vars
   * from it, and $define binds it to this instance so components whose container is the form can
   * find it.
   */
  static final SimpleSymbol formName;
  /**
   * Debug flag of the form, set to false at the start of run's body.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields: run sets each to null before queueing its component, and $define fills it
   * through SlotSet by a name that must match the field's.
   */
  public Button btnDiagramm;
  /**
   * Queues that run fills and $define drains; each grows by consing at the front, so it holds its
   * newest entry first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Two separate environments: the form environment holds the form, its components and the event
   * handlers by name, the global one the values of the queued globals.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public AppData myAppData;
  public EvveVik myEvveVik;
  public EvveVikCalc myEvveVikCalc;
  public EvveVikTabelle myEvveVikTabelle;
  public Notifier myNotifier;
  public SQLite mySQLite;
  public WebViewer myWebViewer;
  /**
   * Method objects with selectors 13 to 43 on this instance's frame; the handler objects among
   * them are the values run binds in the form environment under their event keys.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Ergebnisse$BackPressed;
  public final ModuleMethod Ergebnisse$Initialize;
  public final ModuleMethod btnDiagramm$Click;

  static {
    // Any failure while building the literals leaves through rethrow$ unchanged, so the class's
    // initialization fails with it.
    try {
      // readResolve yields the shared symbol for each name, so these can be compared by identity
      // with the same names used elsewhere.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      listType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      // Globals are keyed g$HTMLTabelle and g$RechenTabelle, and the table procedure
      // p$TabelleZeigen; each add and lookup must use these exact symbols.
      htmlTabelleVar = (SimpleSymbol) new SimpleSymbol("g$HTMLTabelle").readResolve();
      procType = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
      // Items of a row of RechenTabelle (1-based): 1 month, 2 market rate, 3 rate plus margin.
      monthItem = IntNum.make(1);
      rateItem = IntNum.make(2);
      marginRateItem = IntNum.make(3);
      // A row whose month modulo 12 is 0 is marked (the first month of a year); 12 is also the item of
      // the base-share payment.
      twelveValue = IntNum.make(12);
      zeroRemainder = IntNum.make(0);
      // Component name, followed by two method names used in the row calls.
      myEvveVikName = (SimpleSymbol) new SimpleSymbol("myEvveVik").readResolve();
      euroMethod = (SimpleSymbol) new SimpleSymbol("Euro").readResolve();
      prozentMethod = (SimpleSymbol) new SimpleSymbol("Prozent").readResolve();
      // The amount columns in the frames' order: 4 Restschuld, 6 interest, 9 repayment, 10 base-share
      // repayment, 12 base-share payment, 13 rest-share payment, 14 total payment, 15 present value.
      restschuldItem = IntNum.make(4);
      interestItem = IntNum.make(6);
      repaymentItem = IntNum.make(9);
      baseRepaymentItem = IntNum.make(10);
      restPaymentItem = IntNum.make(13);
      totalPaymentItem = IntNum.make(14);
      presentValueItem = IntNum.make(15);
      toggleBackgroundColorVar = (SimpleSymbol) new SimpleSymbol("$toggleBackgroundColor").readResolve();
      zeileVar = (SimpleSymbol) new SimpleSymbol("$Zeile").readResolve();
      spaltenNrVar = (SimpleSymbol) new SimpleSymbol("$spaltenNr").readResolve();
      // The REPL type lists, each built from its innermost pair outward; they use the type symbols
      // made at the top of this block.
      bg2MarkTestItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60006), YAIL_SOURCE, 60000);
      bg2MarkTestModuloTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60038), YAIL_SOURCE, 60032);
      bg2MarkTestEqualTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 60070), YAIL_SOURCE, 60064);
      bg2MarkedLabelItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60102), YAIL_SOURCE, 60096);
      bg2MarkedLabelCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60140), YAIL_SOURCE, 60134), YAIL_SOURCE, 60128);
      bg2MarkedLabelJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60178), YAIL_SOURCE, 60172), YAIL_SOURCE, 60166);
      bg2MarkedRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60210), YAIL_SOURCE, 60204);
      bg2MarkedRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60242), YAIL_SOURCE, 60236);
      bg2MarkedRateCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60280), YAIL_SOURCE, 60274), YAIL_SOURCE, 60268);
      bg2MarkedRateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60312), YAIL_SOURCE, 60306);
      bg2MarkedMarginRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60344), YAIL_SOURCE, 60338);
      bg2MarkedMarginRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60376), YAIL_SOURCE, 60370);
      bg2MarkedMarginRateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60420), YAIL_SOURCE, 60414), YAIL_SOURCE, 60408), YAIL_SOURCE, 60402);
      bg2MarkedAmountItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60452), YAIL_SOURCE, 60446);
      bg2MarkedEuroTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 60484), YAIL_SOURCE, 60478);
      bg2MarkedAmountJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60528), YAIL_SOURCE, 60522), YAIL_SOURCE, 60516), YAIL_SOURCE, 60510);
      bg2MarkedColumnsTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 60596), YAIL_SOURCE, 60590), YAIL_SOURCE, 60584), YAIL_SOURCE, 60578), YAIL_SOURCE, 60572), YAIL_SOURCE, 60566), YAIL_SOURCE, 60560), YAIL_SOURCE, 60554);
      bg2LabelItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60628), YAIL_SOURCE, 60622);
      bg2LabelCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60666), YAIL_SOURCE, 60660), YAIL_SOURCE, 60654);
      bg2LabelJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60704), YAIL_SOURCE, 60698), YAIL_SOURCE, 60692);
      bg2RateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60736), YAIL_SOURCE, 60730);
      bg2RateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60768), YAIL_SOURCE, 60762);
      bg2RateCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60806), YAIL_SOURCE, 60800), YAIL_SOURCE, 60794);
      bg2MarginRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60838), YAIL_SOURCE, 60832);
      bg2MarginRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60870), YAIL_SOURCE, 60864);
      bg2MarginRateCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60908), YAIL_SOURCE, 60902), YAIL_SOURCE, 60896);
      bg2RateCellsJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 60946), YAIL_SOURCE, 60940), YAIL_SOURCE, 60934);
      bg2AmountItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 60978), YAIL_SOURCE, 60972);
      bg2EuroTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 61010), YAIL_SOURCE, 61004);
      bg2AmountJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61054), YAIL_SOURCE, 61048), YAIL_SOURCE, 61042), YAIL_SOURCE, 61036);
      bg2ColumnsTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 61122), YAIL_SOURCE, 61116), YAIL_SOURCE, 61110), YAIL_SOURCE, 61104), YAIL_SOURCE, 61098), YAIL_SOURCE, 61092), YAIL_SOURCE, 61086), YAIL_SOURCE, 61080);
      bg2RowEndJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61154), YAIL_SOURCE, 61148);
      bg1MarkTestItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61186), YAIL_SOURCE, 61180);
      bg1MarkTestModuloTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61218), YAIL_SOURCE, 61212);
      bg1MarkTestEqualTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 61250), YAIL_SOURCE, 61244);
      bg1MarkedLabelItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61282), YAIL_SOURCE, 61276);
      bg1MarkedLabelCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61320), YAIL_SOURCE, 61314), YAIL_SOURCE, 61308);
      bg1MarkedLabelJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61358), YAIL_SOURCE, 61352), YAIL_SOURCE, 61346);
      bg1MarkedRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61390), YAIL_SOURCE, 61384);
      bg1MarkedRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61422), YAIL_SOURCE, 61416);
      bg1MarkedRateCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61460), YAIL_SOURCE, 61454), YAIL_SOURCE, 61448);
      bg1MarkedRateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61492), YAIL_SOURCE, 61486);
      bg1MarkedMarginRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61524), YAIL_SOURCE, 61518);
      bg1MarkedMarginRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61556), YAIL_SOURCE, 61550);
      bg1MarkedMarginRateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61600), YAIL_SOURCE, 61594), YAIL_SOURCE, 61588), YAIL_SOURCE, 61582);
      bg1MarkedAmountItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61632), YAIL_SOURCE, 61626);
      bg1MarkedEuroTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 61664), YAIL_SOURCE, 61658);
      bg1MarkedAmountJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61708), YAIL_SOURCE, 61702), YAIL_SOURCE, 61696), YAIL_SOURCE, 61690);
      bg1MarkedColumnsTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 61776), YAIL_SOURCE, 61770), YAIL_SOURCE, 61764), YAIL_SOURCE, 61758), YAIL_SOURCE, 61752), YAIL_SOURCE, 61746), YAIL_SOURCE, 61740), YAIL_SOURCE, 61734);
      bg1LabelItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61808), YAIL_SOURCE, 61802);
      bg1LabelCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61846), YAIL_SOURCE, 61840), YAIL_SOURCE, 61834);
      bg1LabelJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61884), YAIL_SOURCE, 61878), YAIL_SOURCE, 61872);
      bg1RateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 61916), YAIL_SOURCE, 61910);
      bg1RateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61948), YAIL_SOURCE, 61942);
      bg1RateCellJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 61986), YAIL_SOURCE, 61980), YAIL_SOURCE, 61974);
      bg1RateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62018), YAIL_SOURCE, 62012);
      bg1MarginRateItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62050), YAIL_SOURCE, 62044);
      bg1MarginRateProzentTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62082), YAIL_SOURCE, 62076);
      bg1MarginRateJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62126), YAIL_SOURCE, 62120), YAIL_SOURCE, 62114), YAIL_SOURCE, 62108);
      bg1AmountItemTypesRepl = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62158), YAIL_SOURCE, 62152);
      bg1EuroTypesRepl = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 62190), YAIL_SOURCE, 62184);
      bg1AmountJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62234), YAIL_SOURCE, 62228), YAIL_SOURCE, 62222), YAIL_SOURCE, 62216);
      bg1ColumnsTypesRepl = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 62302), YAIL_SOURCE, 62296), YAIL_SOURCE, 62290), YAIL_SOURCE, 62284), YAIL_SOURCE, 62278), YAIL_SOURCE, 62272), YAIL_SOURCE, 62266), YAIL_SOURCE, 62260);
      bg1RowEndJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62334), YAIL_SOURCE, 62328);
      toggleNotTypesRepl = PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 62360);
      // The plain copies, with the same shapes as the Repl lists of the same names.
      bg2MarkTestItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62392), YAIL_SOURCE, 62386);
      bg2MarkTestModuloTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62424), YAIL_SOURCE, 62418);
      bg2MarkTestEqualTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 62456), YAIL_SOURCE, 62450);
      bg2MarkedLabelItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62488), YAIL_SOURCE, 62482);
      bg2MarkedLabelCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62526), YAIL_SOURCE, 62520), YAIL_SOURCE, 62514);
      bg2MarkedLabelJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62564), YAIL_SOURCE, 62558), YAIL_SOURCE, 62552);
      bg2MarkedRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62596), YAIL_SOURCE, 62590);
      bg2MarkedRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62628), YAIL_SOURCE, 62622);
      bg2MarkedRateCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62666), YAIL_SOURCE, 62660), YAIL_SOURCE, 62654);
      bg2MarkedRateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62698), YAIL_SOURCE, 62692);
      bg2MarkedMarginRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62730), YAIL_SOURCE, 62724);
      bg2MarkedMarginRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62762), YAIL_SOURCE, 62756);
      bg2MarkedMarginRateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62806), YAIL_SOURCE, 62800), YAIL_SOURCE, 62794), YAIL_SOURCE, 62788);
      bg2MarkedAmountItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 62838), YAIL_SOURCE, 62832);
      bg2MarkedEuroTypes = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 62870), YAIL_SOURCE, 62864);
      bg2MarkedAmountJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 62914), YAIL_SOURCE, 62908), YAIL_SOURCE, 62902), YAIL_SOURCE, 62896);
      bg2MarkedColumnsTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 62982), YAIL_SOURCE, 62976), YAIL_SOURCE, 62970), YAIL_SOURCE, 62964), YAIL_SOURCE, 62958), YAIL_SOURCE, 62952), YAIL_SOURCE, 62946), YAIL_SOURCE, 62940);
      bg2LabelItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63014), YAIL_SOURCE, 63008);
      bg2LabelCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63052), YAIL_SOURCE, 63046), YAIL_SOURCE, 63040);
      bg2LabelJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63090), YAIL_SOURCE, 63084), YAIL_SOURCE, 63078);
      bg2RateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63122), YAIL_SOURCE, 63116);
      bg2RateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63154), YAIL_SOURCE, 63148);
      bg2RateCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63192), YAIL_SOURCE, 63186), YAIL_SOURCE, 63180);
      bg2MarginRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63224), YAIL_SOURCE, 63218);
      bg2MarginRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63256), YAIL_SOURCE, 63250);
      bg2MarginRateCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63294), YAIL_SOURCE, 63288), YAIL_SOURCE, 63282);
      bg2RateCellsJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63332), YAIL_SOURCE, 63326), YAIL_SOURCE, 63320);
      bg2AmountItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63364), YAIL_SOURCE, 63358);
      bg2EuroTypes = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 63396), YAIL_SOURCE, 63390);
      bg2AmountJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63440), YAIL_SOURCE, 63434), YAIL_SOURCE, 63428), YAIL_SOURCE, 63422);
      bg2ColumnsTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 63508), YAIL_SOURCE, 63502), YAIL_SOURCE, 63496), YAIL_SOURCE, 63490), YAIL_SOURCE, 63484), YAIL_SOURCE, 63478), YAIL_SOURCE, 63472), YAIL_SOURCE, 63466);
      bg2RowEndJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63540), YAIL_SOURCE, 63534);
      bg1MarkTestItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63572), YAIL_SOURCE, 63566);
      bg1MarkTestModuloTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63604), YAIL_SOURCE, 63598);
      bg1MarkTestEqualTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 63636), YAIL_SOURCE, 63630);
      bg1MarkedLabelItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63668), YAIL_SOURCE, 63662);
      bg1MarkedLabelCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63706), YAIL_SOURCE, 63700), YAIL_SOURCE, 63694);
      bg1MarkedLabelJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63744), YAIL_SOURCE, 63738), YAIL_SOURCE, 63732);
      bg1MarkedRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63776), YAIL_SOURCE, 63770);
      bg1MarkedRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63808), YAIL_SOURCE, 63802);
      bg1MarkedRateCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63846), YAIL_SOURCE, 63840), YAIL_SOURCE, 63834);
      bg1MarkedRateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63878), YAIL_SOURCE, 63872);
      bg1MarkedMarginRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 63910), YAIL_SOURCE, 63904);
      bg1MarkedMarginRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63942), YAIL_SOURCE, 63936);
      bg1MarkedMarginRateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 63986), YAIL_SOURCE, 63980), YAIL_SOURCE, 63974), YAIL_SOURCE, 63968);
      bg1MarkedAmountItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 64018), YAIL_SOURCE, 64012);
      bg1MarkedEuroTypes = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 64050), YAIL_SOURCE, 64044);
      bg1MarkedAmountJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64094), YAIL_SOURCE, 64088), YAIL_SOURCE, 64082), YAIL_SOURCE, 64076);
      bg1MarkedColumnsTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 64162), YAIL_SOURCE, 64156), YAIL_SOURCE, 64150), YAIL_SOURCE, 64144), YAIL_SOURCE, 64138), YAIL_SOURCE, 64132), YAIL_SOURCE, 64126), YAIL_SOURCE, 64120);
      bg1LabelItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 64194), YAIL_SOURCE, 64188);
      bg1LabelCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64232), YAIL_SOURCE, 64226), YAIL_SOURCE, 64220);
      bg1LabelJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64270), YAIL_SOURCE, 64264), YAIL_SOURCE, 64258);
      bg1RateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 64302), YAIL_SOURCE, 64296);
      bg1RateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64334), YAIL_SOURCE, 64328);
      bg1RateCellJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64372), YAIL_SOURCE, 64366), YAIL_SOURCE, 64360);
      bg1RateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64404), YAIL_SOURCE, 64398);
      bg1MarginRateItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 64436), YAIL_SOURCE, 64430);
      bg1MarginRateProzentTypes = PairWithPosition.make(anyType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64468), YAIL_SOURCE, 64462);
      bg1MarginRateJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64512), YAIL_SOURCE, 64506), YAIL_SOURCE, 64500), YAIL_SOURCE, 64494);
      bg1AmountItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 64544), YAIL_SOURCE, 64538);
      bg1EuroTypes = PairWithPosition.make(numberType, PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 64576), YAIL_SOURCE, 64570);
      bg1AmountJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64620), YAIL_SOURCE, 64614), YAIL_SOURCE, 64608), YAIL_SOURCE, 64602);
      bg1ColumnsTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 64688), YAIL_SOURCE, 64682), YAIL_SOURCE, 64676), YAIL_SOURCE, 64670), YAIL_SOURCE, 64664), YAIL_SOURCE, 64658), YAIL_SOURCE, 64652), YAIL_SOURCE, 64646);
      bg1RowEndJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 64720), YAIL_SOURCE, 64714);
      toggleNotTypes = PairWithPosition.make(booleanType, LList.Empty, YAIL_SOURCE, 64746);
      // Names of the runtime procedures given to the constructor's ModuleMethod objects.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Each class name below is paired with the component name after it, which must match a field
      // of this class.
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      myNotifierName = (SimpleSymbol) new SimpleSymbol("myNotifier").readResolve();
      sqliteClassName = new FString("org.bennedum.SQLite.SQLite");
      mySQLiteName = (SimpleSymbol) new SimpleSymbol("mySQLite").readResolve();
      evveVikTabelleClassName = new FString("evvevik.tabelle.EvveVikTabelle");
      myEvveVikTabelleName = (SimpleSymbol) new SimpleSymbol("myEvveVikTabelle").readResolve();
      evveVikCalcClassName = new FString("evvevik.calc.EvveVikCalc");
      myEvveVikCalcName = (SimpleSymbol) new SimpleSymbol("myEvveVikCalc").readResolve();
      evveVikClassName = new FString("volker.erich.sachs.evvevik.EvveVik");
      appDataClassName = new FString("enrico.appy.appdata.AppData");
      myAppDataName = (SimpleSymbol) new SimpleSymbol("myAppData").readResolve();
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      myWebViewerName = (SimpleSymbol) new SimpleSymbol("myWebViewer").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      btnDiagrammName = (SimpleSymbol) new SimpleSymbol("btnDiagramm").readResolve();
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      // The handler key of the button's click, bound in run and found by lookupHandler.
      btnDiagrammClickSymbol = (SimpleSymbol) new SimpleSymbol("btnDiagramm$Click").readResolve();
      // Types of open another screen with start value: the screen name and the list handed over.
      diagrammOpenScreenTypes = PairWithPosition.make(textType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 74221), YAIL_SOURCE, 74215);
      // IntNum words are little-endian: low word first, high word zero
      int[] textColorWords = new int[2];
      textColorWords[0] = -3482881;
      btnDiagrammTextColor = IntNum.make(textColorWords);
      textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      buttonTextProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      // Font size of the button, set by both of its init bodies.
      btnDiagrammFontSize = IntNum.make(20);
      fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      int[] buttonBackgroundWords = new int[2];
      buttonBackgroundWords[0] = -11046708;
      btnDiagrammBackground = IntNum.make(buttonBackgroundWords);
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      // Name of the form's Initialize event and the key its handler is bound under.
      initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Ergebnisse$Initialize").readResolve();
      dbNameProp = (SimpleSymbol) new SimpleSymbol("DBName").readResolve();
      openDatabaseMethod = (SimpleSymbol) new SimpleSymbol("OpenDatabase").readResolve();
      closeDatabaseMethod = (SimpleSymbol) new SimpleSymbol("CloseDatabase").readResolve();
      selectSqlMethod = (SimpleSymbol) new SimpleSymbol("SelectSQL").readResolve();
      // The statement text, then the list of bind values.
      selectSqlTypes = PairWithPosition.make(textType, PairWithPosition.make(listType, LList.Empty, YAIL_SOURCE, 73560), YAIL_SOURCE, 73554);
      bindValuesTypes = PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 73530);
      zinsstrukturMethod = (SimpleSymbol) new SimpleSymbol("Zinsstruktur").readResolve();
      // The one text that Zinsstruktur receives, the select's result.
      zinsstrukturTypes = PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 73580);
      noYieldsTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 73650), YAIL_SOURCE, 73644);
      showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      showAlertTypes = PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 73760);
      noYieldsJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 73740), YAIL_SOURCE, 73735), YAIL_SOURCE, 73729);
      rechenTabelleMethod = (SimpleSymbol) new SimpleSymbol("RechenTabelle").readResolve();
      // Built inner-first like every list here, so the first type written is the innermost pair:
      // the last number, after the list of yields.
      rechenTabelleTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, PairWithPosition.make(numberType, PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, PairWithPosition.make(numberType, PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 74080), YAIL_SOURCE, 74074), YAIL_SOURCE, 74066),
          YAIL_SOURCE, 74058), YAIL_SOURCE, 74050), YAIL_SOURCE, 74042), YAIL_SOURCE, 74034), YAIL_SOURCE, 74026),
          YAIL_SOURCE, 74018), YAIL_SOURCE, 74010);
      // A tag name and a default value.
      getValueTypes = PairWithPosition.make(textType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 73430), YAIL_SOURCE, 73424);
      getValueMethod = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      zeroValue = IntNum.make(0);
      oneValue = IntNum.make(1);
      // Default for Kreditbetrag when AppData has no value for it.
      loanAmount = IntNum.make(200000);
      setTagMethod = (SimpleSymbol) new SimpleSymbol("SetTag").readResolve();
      // A tag name and the value stored under it.
      setTagTypes = PairWithPosition.make(textType, PairWithPosition.make(anyType, LList.Empty, YAIL_SOURCE, 74150), YAIL_SOURCE, 74144);
      // The three nested lookups, declared from the inner call at the Restschuld item outward to
      // the index sum.
      restschuldItemTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 74135), YAIL_SOURCE, 74129);
      lastRowTypes = PairWithPosition.make(listType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 74115), YAIL_SOURCE, 74109);
      lastRowIndexTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 74100), YAIL_SOURCE, 74092);
      backPressedName = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("Ergebnisse$BackPressed").readResolve();
      // One text: the name of the screen to open.
      backPressedOpenScreenTypes = PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 72977);
      loadHtmlMethod = (SimpleSymbol) new SimpleSymbol("LoadHtml").readResolve();
      loadHtmlTypes = PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 59920);
      tableEndJoinTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 59890), YAIL_SOURCE, 59884);
      // The Repl copies are built with the same positions as the two plain lists just above them.
      tableEndJoinTypesRepl = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 59890), YAIL_SOURCE, 59884);
      loadHtmlTypesRepl = PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 59920);
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarProp = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      int[] primaryColorDarkWords = new int[2];
      primaryColorDarkWords[0] = -11318395;
      primaryColorDark = IntNum.make(primaryColorDarkWords);
      primaryColorDarkProp = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      int[] primaryColorWords = new int[2];
      primaryColorWords[0] = -7894865;
      primaryColor = IntNum.make(primaryColorWords);
      primaryColorProp = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      centerAlignment = IntNum.make(3);
      alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      int[] accentColorWords = new int[2];
      accentColorWords[0] = -12828846;
      accentColor = IntNum.make(accentColorWords);
      accentColorProp = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Keys of the table procedure and of the table global.
      tabelleZeigenVar = (SimpleSymbol) new SimpleSymbol("p$TabelleZeigen").readResolve();
      rechenTabelleVar = (SimpleSymbol) new SimpleSymbol("g$RechenTabelle").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("Ergebnisse").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Registers the module and creates the one frame that every method object of this instance
   * shares; frame.$main links the frame back to this form.
   */
  public Ergebnisse() {
    ModuleInfo.register(this);
    Ergebnisse$frame frame = new Ergebnisse$frame();
    frame.$main = this;
    // Arity in Kawa's form (max << 12) | min, as in DiagrammErgebnisse. Selectors 3 to 12 belong to
    // the row frames ($frame2, $frame4 and their inner frames), so these start at 13.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 13, getSimpleNameSymbol, 4097);
    onCreate = new ModuleMethod(frame, 14, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 15, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 16, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 17, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 18, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 19, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 20, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 21, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 22, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 23, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 24, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 25, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 26, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 27, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 28, lookupHandlerSymbol, 8194);
    // Selector 29 is the null-value thunk, the only method object given a source-location
    // property.
    ModuleMethod moduleMethod = new ModuleMethod(frame, 29, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime6877379434492899191.scm:634");
    nullValueThunk = moduleMethod;
    // The method objects of the three event handlers, 37, 38 and 41, carry their event keys as
    // names; the thunks and init bodies carry none.
    $define = new ModuleMethod(frame, 30, "$define", 0);
    htmlTabelleThunk = new ModuleMethod(frame, 31, null, 0);
    rechenTabelleThunk = new ModuleMethod(frame, 32, null, 0);
    tabelleZeigenReplProc = new ModuleMethod(frame, 33, null, 0);
    tabelleZeigenProc = new ModuleMethod(frame, 34, null, 0);
    tabelleZeigenThunk = new ModuleMethod(frame, 35, null, 0);
    screenPropertiesProc = new ModuleMethod(frame, 36, null, 0);
    Ergebnisse$BackPressed = new ModuleMethod(frame, 37, backPressedEventSymbol, 0);
    Ergebnisse$Initialize = new ModuleMethod(frame, 38, initializeEventSymbol, 0);
    btnDiagrammBodyProc = new ModuleMethod(frame, 39, null, 0);
    btnDiagrammBodyBProc = new ModuleMethod(frame, 40, null, 0);
    btnDiagramm$Click = new ModuleMethod(frame, 41, btnDiagrammClickSymbol, 0);
    webViewerBodyProc = new ModuleMethod(frame, 42, null, 0);
    webViewerBodyBProc = new ModuleMethod(frame, 43, null, 0);
  }
  /**
   * Uses Boolean.FALSE as the default, so callers such as dispatchGenericEvent test for FALSE
   * rather than null when a name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Part of the generic handler name in dispatchGenericEvent; a Button's Click, for example, is
   * looked up as any$Button$Click.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before calling super, so it is already in force while the base class's
   * onCreate runs.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * The body is empty, so its callers' formatted messages are dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding of the name; $define binds the form's name and each
   * component's name through here.
   */
  public void addToFormEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.form$Mnenvironment, obj}));
    this.form$Mnenvironment.put(symbol, obj);
  }

  /**
   * Returns the bound value when the environment exists and binds the name, otherwise
   * defaultValue.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    // true when the environment exists
    boolean hasEnvironment = (1 & (environment == null ? 1 : 0) + 1) != 0;
    // When the environment is missing the test is false without calling isBound, so a lookup
    // before run gives the default rather than failing.
    return (hasEnvironment ? environment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment it does not check the environment for null, so it relies on run
   * having made it; dispatchEvent calls it first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Binds the value of a queued global; $define passes the value that global's thunk produced.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.global$Mnvar$Mnenvironment, obj}));
    this.global$Mnvar$Mnenvironment.put(symbol, obj);
  }

  /**
   * Conses at the front, so the list holds the newest pair first; $define walks it without
   * reversing.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-item list, container, class, name and init thunk; $define reverses the
   * list so components are created in the order run queued them, a container before what goes into
   * it.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is the variable and its value thunk; $define reverses the list, so values are
   * computed in queue order.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The queued promises are forced by $define in the order they were added here.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is sent as a null message rather than causing a NullPointerException.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on the exception as a named part, then shows the
   * runtime's error alert, using the error type of a YailRuntimeError and Runtime Error for
   * anything else, with End Application on its button.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Runs the handler only when the name is bound and bound to this very component object; returns
   * true only when the handler finished without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Turns the registered name into a symbol, the key form of the form environment.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean result = false;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Compared by identity: if the name is bound to another object, nothing runs and the event
      // stays registered.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        boolean isThisForm = true;
        try {
          // Passes the event's arguments as a list to the handler found under the full event name.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          // Set only after apply returns, so a StopBlocksExecution or any other exception leaves
          // the result false.
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e2) {
          e2.printStackTrace();
          if (this != componentObject) {
            isThisForm = false;
          }
          // Only the form's own PermissionNeeded event reports the exception as an error; a
          // permission failure in any other event, or from any other component, is sent on through
          // PermissionDenied.
          if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
            processException(e2);
          } else {
            PermissionDenied(componentObject, eventName, e2.getPermissionNeeded());
          }
        } catch (Throwable th) {
          androidLogForm(th.getMessage());
          th.printStackTrace();
          // Any other failure is shown to the user through processException and does not reach the
          // caller.
          processException(th);
        }
      }
    } else {
      // A name not bound in the form environment has its registration removed, so later events for
      // it are not delegated here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    boolean isThisForm = false;
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns Boolean.FALSE for an unbound name, so an event without a
    // generic handler is ignored.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e2) {
        e2.printStackTrace();
        if (this == componentObject) {
          isThisForm = true;
        }
        // Here isThisForm starts false and turns true when the form itself is the source; the
        // outcome matches dispatchEvent.
        if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
          processException(e2);
        } else {
          PermissionDenied(componentObject, eventName, e2.getPermissionNeeded());
        }
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      }
    }
  }

  /**
   * Builds the key with EventDispatcher.makeFullEventName, passing null for a null name, and
   * returns Boolean.FALSE if that key is unbound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void run() {
    // The output consumer is swapped for VoidConsumer, so values that run(ctx) writes are dropped
    // outside the REPL.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    // runCleanup gets the saved consumer back along with the failure, or null when run(ctx)
    // returned normally.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Each step is either done right away in the REPL or queued for $define; the test is repeated
   * for each step against the runtime's REPL flag.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The runtime module is run first so that its flag and procedures are ready before the form
    // reads them.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments on each run, so bindings from an earlier run do not carry over.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The instance is published only by $define, after run returns.
    Ergebnisse = null;
    this.form$Mnname$Mnsymbol = formName;
    // The four queues start empty here, before anything is queued in them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is run a second time before the REPL tests.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // In the REPL the globals get their starting values at once, an empty text and an empty list;
    // outside it, thunks that give the same values are queued.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(htmlTabelleVar, ""), result);
    } else {
      addToGlobalVars(htmlTabelleVar, htmlTabelleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(rechenTabelleVar, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), result);
    } else {
      addToGlobalVars(rechenTabelleVar, rechenTabelleThunk);
    }
    // In the REPL the global holds the procedure itself; outside it, a thunk is queued whose
    // result becomes the global's value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(tabelleZeigenVar, tabelleZeigenReplProc), result);
    } else {
      addToGlobalVars(tabelleZeigenVar, tabelleZeigenThunk);
    }
    // Same values as screenPropertiesBody; a change to one list of settings needs the other.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, accentColorProp, accentColor, numberType);
      runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, centerAlignment, numberType);
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "EvveVik", textType);
      runtime.setAndCoerceProperty$Ex(formName, backgroundImageProp, "grayBackground.jpg", textType);
      runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "slidehorizontal", textType);
      runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "none", textType);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorProp, primaryColor, numberType);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkProp, primaryColorDark, numberType);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "unspecified", textType);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(formName, themeProp, "Classic", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp, "Auswertung Darlehen", textType), result);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesProc));
    }
    // Each handler is bound under its key before its event is registered or queued, so the first
    // event can already find it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedEventSymbol, this.Ergebnisse$BackPressed);
    } else {
      addToFormEnvironment(backPressedEventSymbol, this.Ergebnisse$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ergebnisse", "BackPressed");
    } else {
      addToEvents(formName, backPressedName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeEventSymbol, this.Ergebnisse$Initialize);
    } else {
      addToFormEnvironment(initializeEventSymbol, this.Ergebnisse$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ergebnisse", "Initialize");
    } else {
      addToEvents(formName, initializeName);
    }
    // The field stays null until $define creates the button and stores it by name.
    this.btnDiagramm = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is created at once with its init thunk; outside it, the B thunk
      // is queued for $define.
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassName, btnDiagrammName, btnDiagrammBodyProc), result);
    } else {
      addToComponents(formName, buttonClassName, btnDiagrammName, btnDiagrammBodyBProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnDiagrammClickSymbol, this.btnDiagramm$Click);
    } else {
      addToFormEnvironment(btnDiagrammClickSymbol, this.btnDiagramm$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnDiagramm", "Click");
    } else {
      addToEvents(btnDiagrammName, clickName);
    }
    // The WebViewer that tabelleZeigen loads the page into.
    this.myWebViewer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, webViewerClassName, myWebViewerName, webViewerBodyProc), result);
    } else {
      addToComponents(formName, webViewerClassName, myWebViewerName, webViewerBodyBProc);
    }
    // The components without designer properties: Boolean.FALSE as their init thunk.
    this.myAppData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, appDataClassName, myAppDataName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, appDataClassName, myAppDataName, Boolean.FALSE);
    }
    this.myEvveVik = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, evveVikClassName, myEvveVikName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, evveVikClassName, myEvveVikName, Boolean.FALSE);
    }
    this.myEvveVikCalc = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, evveVikCalcClassName, myEvveVikCalcName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, evveVikCalcClassName, myEvveVikCalcName, Boolean.FALSE);
    }
    this.myEvveVikTabelle = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, evveVikTabelleClassName, myEvveVikTabelleName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, evveVikTabelleClassName, myEvveVikTabelleName, Boolean.FALSE);
    }
    this.mySQLite = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, sqliteClassName, mySQLiteName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, sqliteClassName, mySQLiteName, Boolean.FALSE);
    }
    this.myNotifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, notifierClassName, myNotifierName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, notifierClassName, myNotifierName, Boolean.FALSE);
    }
    // Called last, after everything above has been bound or queued.
    runtime.initRuntime();
  }

  /**
   * Value of *the-null-value*: a Java null.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Starting value of g$HTMLTabelle, the same empty text as in the REPL branch of run.
   */
  static String htmlTabelleValue() {
    return "";
  }

  /**
   * Starting value of g$RechenTabelle, an empty list as in the REPL branch of run; it stays so if
   * Initialize finds no yields.
   */
  static Object rechenTabelleValue() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Shows RechenTabelle as an HTML page: the table's start, one row a month built by the row
   * procedure of $frame4, the table's end. The toggle of the one frame alternates the rows'
   * background.
   */
  static Object tabelleZeigen() throws Throwable {
    // Resets the page to tableStart on each call, so showing the table again rebuilds it rather
    // than appending a second table.
    runtime.addGlobalVarToCurrentFormEnvironment(htmlTabelleVar, tableStart);
    // A new frame for each call, so the toggle state of one table never carries over to the next.
    Ergebnisse$frame4 frame = new Ergebnisse$frame4();
    frame.$toggleBackgroundColor = Boolean.FALSE;
    // Walks RechenTabelle row by row; per the class's comments each call of the row procedure adds
    // one row to g$HTMLTabelle.
    runtime.yailForEach(frame.rowProc, runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
    // The result of the join is stored back in the global, so the page is complete before it is
    // loaded.
    runtime.addGlobalVarToCurrentFormEnvironment(htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), tableEnd), tableEndJoinTypes, "join"));
    // With an empty table the loaded page is tableStart then tableEnd: the header row alone.
    return runtime.callComponentMethod(myWebViewerName, loadHtmlMethod, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St)), loadHtmlTypes);
  }

  /**
   * REPL counterpart of tabelleZeigen, with the row procedure of $frame2; both bodies must be
   * changed together.
   */
  static Object tabelleZeigenRepl() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(htmlTabelleVar, tableStart);
    Ergebnisse$frame2 frame = new Ergebnisse$frame2();
    frame.$toggleBackgroundColor = Boolean.FALSE;
    // Uses rowProcRepl of $frame2 and, below, the Repl type lists, but otherwise does the same
    // steps as tabelleZeigen.
    runtime.yailForEach(frame.rowProcRepl, runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.addGlobalVarToCurrentFormEnvironment(htmlTabelleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St), tableEnd), tableEndJoinTypesRepl, "join"));
    return runtime.callComponentMethod(myWebViewerName, loadHtmlMethod, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(htmlTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St)), loadHtmlTypesRepl);
  }

  /**
   * Returns the procedure object itself, not the result of calling it.
   */
  static ModuleMethod tabelleZeigenProcedure() {
    return tabelleZeigenProc;
  }

  /**
   * Sets the same fourteen properties as the REPL branch of run, with the title Auswertung
   * Darlehen last; its result is the result of that last call.
   */
  static Object screenPropertiesBody() throws Throwable {
    SimpleSymbol component = formName;
    runtime.setAndCoerceProperty$Ex(component, accentColorProp, accentColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, appNameProp, "EvveVik", textType);
    runtime.setAndCoerceProperty$Ex(component, backgroundImageProp, "grayBackground.jpg", textType);
    runtime.setAndCoerceProperty$Ex(component, closeScreenAnimationProp, "slidehorizontal", textType);
    runtime.setAndCoerceProperty$Ex(component, openScreenAnimationProp, "none", textType);
    runtime.setAndCoerceProperty$Ex(component, primaryColorProp, primaryColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, primaryColorDarkProp, primaryColorDark, numberType);
    runtime.setAndCoerceProperty$Ex(component, screenOrientationProp, "unspecified", textType);
    runtime.setAndCoerceProperty$Ex(component, showListsAsJsonProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, showStatusBarProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, sizingProp, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(component, themeProp, "Classic", textType);
    return runtime.setAndCoerceProperty$Ex(component, titleProp, "Auswertung Darlehen", textType);
  }

  public Object Ergebnisse$BackPressed() throws Throwable {
    // Makes this form the runtime's current form, so the calls after it act on this screen.
    runtime.setThisForm();
    // Eingabe is opened before this screen closes.
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Eingabe"), backPressedOpenScreenTypes, "open another screen");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Reads the yields of the stored date from EvveVik.db, turns them into monthly rates, computes
   * RechenTabelle from Eingabe's tags, keeps its remaining debt at the end of the fixed-rate period
   * as the tag Restschuld and shows the table. Without yields for the date it says so instead.
   */
  public Object Ergebnisse$Initialize() throws Throwable {
    // Makes this form current before any component call by name.
    runtime.setThisForm();
    // DBName is set before OpenDatabase, so the database opened is EvveVik.db.
    runtime.setAndCoerceProperty$Ex(mySQLiteName, dbNameProp, "EvveVik.db", textType);
    runtime.callComponentMethod(mySQLiteName, openDatabaseMethod, LList.Empty, LList.Empty);
    // The select of DiagrammZinsStuktur, the date as its parameter: the one row of the latest date
    // on or before it; as text, its values after the first two are the 24 yields.
    Object zinsstruktur = runtime.callComponentMethod(myEvveVikCalcName, zinsstrukturMethod,
        LList.list1(runtime.callComponentMethod(mySQLiteName, selectSqlMethod,
            LList.list2("SELECT *, max(Datum) AS maxDatum FROM Zinssaetze WHERE Datum <= ?",
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), getValueTypes)), bindValuesTypes, "make a list")),
            selectSqlTypes)), zinsstrukturTypes);
    // Closed right after the select and before the check below, so the database is closed on both
    // paths.
    runtime.callComponentMethod(mySQLiteName, closeDatabaseMethod, LList.Empty, LList.Empty);
    // Without a row for the date the values are empty, and Zinsstruktur gives the null value.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(zinsstruktur, runtime.$Stthe$Mnnull$Mnvalue$St), noYieldsTypes, "=") != Boolean.FALSE) {
      // Reads the date again for the message; returns before RechenTabelle is computed, so the
      // table keeps its starting empty list and no page is loaded.
      return runtime.callComponentMethod(myNotifierName, showAlertMethod, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Keine Zinss\u00e4tze zum ", runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), getValueTypes), " in der Datenbank"), noYieldsJoinTypes, "join")), showAlertTypes);
    }
    // Ten arguments in RechenTabelle's order; a tag with no value gives 0, except Kreditbetrag
    // (200000), Vorlaufzeit (1) and Zinsbindungsdauer (1).
    Object[] tabelleArgs = new Object[10];
    tabelleArgs[0] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Verkaufspreis", zeroValue), getValueTypes);
    tabelleArgs[1] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Sicherheiten", zeroValue), getValueTypes);
    tabelleArgs[2] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Kreditbetrag", loanAmount), getValueTypes);
    tabelleArgs[3] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsertrag", zeroValue), getValueTypes);
    tabelleArgs[4] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Vorlaufzeit", oneValue), getValueTypes);
    tabelleArgs[5] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", oneValue), getValueTypes);
    tabelleArgs[6] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Sollzins", zeroValue), getValueTypes);
    tabelleArgs[7] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Tilgung", zeroValue), getValueTypes);
    // The yields from Zinsstruktur, the one argument not read from AppData and the only list.
    tabelleArgs[8] = zinsstruktur;
    tabelleArgs[9] = runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Marge", zeroValue), getValueTypes);
    // Stored as the global, which tabelleZeigen walks and the button hands to DiagrammErgebnisse.
    runtime.addGlobalVarToCurrentFormEnvironment(rechenTabelleVar, runtime.callComponentMethod(myEvveVikTabelleName, rechenTabelleMethod, LList.makeList(tabelleArgs, 0), rechenTabelleTypes));
    // The row of month Zinsbindungsdauer is the last one, item Zinsbindungsdauer + 1; its item 4
    // is the remaining debt.
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Restschuld",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", oneValue), getValueTypes), oneValue), lastRowIndexTypes, "+")),
                lastRowTypes, "select list item"), restschuldItem),
            restschuldItemTypes, "select list item")), setTagTypes);
    // Called through its global, which holds tabelleZeigenReplProc in the REPL and whatever
    // tabelleZeigenThunk yielded otherwise, after Restschuld has been stored.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(tabelleZeigenVar, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Init body of btnDiagramm in the REPL; it sets the same properties, in the same order, as
   * btnDiagrammBodyB, so a change needs both.
   */
  static Object btnDiagrammBody() throws Throwable {
    SimpleSymbol component = btnDiagrammName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, btnDiagrammBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, fontSizeProp, btnDiagrammFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(component, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, buttonTextProp, "\ud83d\udcc8 zum Diagramm der Restschuld", textType);
    runtime.setAndCoerceProperty$Ex(component, textColorProp, btnDiagrammTextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Init body queued for $define outside the REPL; twin of btnDiagrammBody.
   */
  static Object btnDiagrammBodyB() throws Throwable {
    SimpleSymbol component = btnDiagrammName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, btnDiagrammBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, fontSizeProp, btnDiagrammFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(component, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, buttonTextProp, "\ud83d\udcc8 zum Diagramm der Restschuld", textType);
    runtime.setAndCoerceProperty$Ex(component, textColorProp, btnDiagrammTextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /** Opens DiagrammErgebnisse with RechenTabelle as its start value, then closes this screen. */
  public Object btnDiagramm$Click() throws Throwable {
    // Hands over the whole list of rows, not the HTML; if Initialize stopped early it is the
    // starting empty list. DiagrammErgebnisse is opened before this screen closes.
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("DiagrammErgebnisse", runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St)), diagrammOpenScreenTypes, "open another screen with start value");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Only the width is set on the WebViewer; this body and webViewerBodyB are twins, one for the
   * REPL and one for $define.
   */
  static Object webViewerBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(myWebViewerName, widthProp, fillParent, numberType);
  }

  static Object webViewerBodyB() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(myWebViewerName, widthProp, fillParent, numberType);
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported but does not stop the steps below, which then work on
        // whatever was queued before it.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Ergebnisse = this;
      // Must come before the component loop: each component's container is found by looking up its
      // name, and every container here is the form.
      addToFormEnvironment(formName, this);
      Pair eventPair;
      // Registers each queued (component, event) pair for delegation, newest first, since this
      // list is not reversed.
      for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = eventPair.getCdr()) {
        try {
          eventPair = (Pair) eventList;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, eventList);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by all three component loops, so each walks components in the
        // order run queued them.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued after run's globals, so after the reverse it is evaluated last: the order becomes
        // HTMLTabelle, RechenTabelle, TabelleZeigen, then the null value.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair thunkPair;
        // Runs the screen-property promise before any component exists.
        for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunkList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunkList);
          }
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        for (Object componentList = components; componentList != LList.Empty; componentList = componentPair.getCdr()) {
          try {
            componentPair = (Pair) componentList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, componentList);
          }
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // The init thunk is read but not used in this loop; it is applied in the loop after the
          // globals.
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Creates the component from its class name with the container as the constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the component in the field of the same name, the field that run set to null.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair varPair;
        // Each thunk is applied once and its value bound; globals are set only after all
        // components exist.
        for (Object varList = lists.reverse(global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = varPair.getCdr()) {
          try {
            varPair = (Pair) varList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varList);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        for (Object initList = components; initList != LList.Empty; initList = initPair.getCdr()) {
          try {
            initPair = (Pair) initList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, initList);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Boolean.FALSE marks a component with no designer properties, and it is skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair callPair;
        for (Object callList = components; callList != LList.Empty; callList = callPair.getCdr()) {
          try {
            callPair = (Pair) callList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, callList);
          }
          Object component$Mninfo = callPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          // Calls Initialize on each component, read back from its field, only after every init
          // thunk has run.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any Throwable without declaring it as a checked exception
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is, checked
    // or not; the method never returns, and its RuntimeException return type lets callers write
    // throw rethrow$(x).
    throw (T) thrown;
  }
}
