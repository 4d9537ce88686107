/*
 * The interest-rate screen of an App Inventor app, built as a Kawa module. run(CallContext)
 * describes the screen's globals, properties, components and event handlers. In the REPL it
 * applies each one at once; otherwise it queues them in lists that $define later walks: events are
 * registered, property thunks forced, components created, globals evaluated, then Initialize
 * called. Events come back through dispatchEvent, which finds a handler by name in the form
 * environment. Initialize opens the database and calls the procedure in the global
 * p$zeigeZinsTabelle, which turns table Zinssaetze into an HTML page in the web viewer. The import
 * button downloads a CSV, and its DownloadCompleted handler inserts each line and redraws.
 */
package valvadex.ai_enrico_appy.EvveVik;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import enrico.appy.appdata.AppData;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.util.Arrays;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

import org.bennedum.SQLite.SQLite;

import sachs.volker.erich.download.Download;

import volker.erich.sachs.evvevik.EvveVik;

/**
 * The yields kept in EvveVik.db as an HTML table (one row per maturity, one column per date, the
 * stored ".ZinsstrukturDatum" marked), the choice of that date, the yield diagram, and the import
 * of the Bundesbank's yields into table Zinssaetze.
 */
public class ZinsStruktur extends Form implements Runnable {
  /**
   * Cleared at the start of run(CallContext) and set to this form by $define once run has
   * finished, so it is null while the screen is being described.
   */
  public static ZinsStruktur ZinsStruktur;
  /**
   * Static, yet assigned by every constructor call, so a later instance replaces these with
   * ModuleMethods bound to its own frame. Until a constructor has run they are null.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod zinsTabelleHtmlThunk = null;
  static ModuleMethod laufzeitNamenThunk = null;
  static ModuleMethod zeigeZinsTabelleReplProc = null;
  static ModuleMethod zeigeZinsTabelleProc = null;
  static ModuleMethod zeigeZinsTabelleThunk = null;
  static ModuleMethod csvZeileEinfuegenProc = null;
  static ModuleMethod screenPropertiesProc = null;
  static ModuleMethod btnDiagrammBodyProc = null;
  static ModuleMethod btnDiagrammBodyBProc = null;
  static ModuleMethod btnImportBodyProc = null;
  static ModuleMethod btnImportBodyBProc = null;

  /**
   * Used only as the source-file name attached to the type lists built by types().
   */
  static final String YAIL_SOURCE =
      "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/ZinsStruktur.yail";
  /** The file the import downloads into the app's download folder and reads back. */
  static final String ZINS_DATEI = "Zinssaetze.csv";
  /** Start of the page up to the header row's first cell, with the tables' stylesheet. */
  static final String TABELLE_ANFANG = "<html><head><meta charset=\"utf-8\"><link rel=\"stylesheet\" href=\"Tabelle.css\">"
      + "</head><body>\n<table>\n<tr>\n";
  /**
   * Closes the table and the page that TABELLE_ANFANG opened.
   */
  static final String TABELLE_ENDE = "</table>\n</body></html>";
  /** One parameter per column of Zinssaetze: DatumText, Datum and the 24 maturities. */
  static final String ZINSSAETZE_EINFUEGEN = "INSERT OR IGNORE INTO Zinssaetze VALUES "
      + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  // Literals read by ZinsStruktur$frame2 and $frame3 under these names
  static final SimpleSymbol zinsTabelleHtmlVar;
  /**
   * The component name through which SelectSQL and ExecuteSQL reach the SQLite component; it is
   * also the name under which $define stores that component.
   */
  static final SimpleSymbol mySQLiteName;
  static final SimpleSymbol selectSqlMethod;
  /**
   * Start value of the row index $i and the column counter, and the list index of the newest date
   * in myDownload$DownloadCompleted. Yail lists count from 1.
   */
  static final IntNum oneValue;
  static final SimpleSymbol myAppDataName;
  static final SimpleSymbol myEvveVikName;
  static final SimpleSymbol getValueMethod;
  static final SimpleSymbol messwertFormatiertVar;
  /**
   * Each *Repl list has the same content as its partner without the suffix, further down. Both are
   * built separately, so each is its own list object.
   */
  static final PairWithPosition plainCellJoinTypesRepl;
  static final SimpleSymbol spaltenUeberschriftVar;
  static final PairWithPosition headerGetValueTypesRepl;
  static final PairWithPosition headerEqualTypesRepl;
  static final SimpleSymbol aktuelleSpaltenNrVar;
  static final SimpleSymbol toggleBackgroundColorVar;
  static final SimpleSymbol cssStyleSpalteVar;
  static final PairWithPosition markedHeaderClassJoinTypesRepl;
  static final PairWithPosition markedHeaderJoinTypesRepl;
  static final PairWithPosition headerClassJoinTypesRepl;
  static final PairWithPosition headerJoinTypesRepl;
  static final PairWithPosition headerColumnAddTypesRepl;
  static final PairWithPosition headerToggleNotTypesRepl;
  static final SimpleSymbol laufzeitNamenLocalVar;
  static final SimpleSymbol iVar;
  static final PairWithPosition rowLabelSelectTypesRepl;
  static final PairWithPosition rowStartJoinTypesRepl;
  static final SimpleSymbol markierteSpaltenNrVar;
  static final PairWithPosition valueEqualTypesRepl;
  static final PairWithPosition markedValueClassJoinTypesRepl;
  static final SimpleSymbol prozentMethod;
  static final SimpleSymbol spaltenwertVar;
  static final PairWithPosition markedValueProzentTypesRepl;
  static final PairWithPosition markedValueJoinTypesRepl;
  static final PairWithPosition valueClassJoinTypesRepl;
  static final PairWithPosition valueProzentTypesRepl;
  static final PairWithPosition valueJoinTypesRepl;
  static final PairWithPosition valueColumnAddTypesRepl;
  static final PairWithPosition valueToggleNotTypesRepl;
  static final SimpleSymbol spaltenNameVar;
  static final PairWithPosition columnSelectJoinTypesRepl;
  static final PairWithPosition columnSelectSqlTypesRepl;
  static final PairWithPosition rowIndexAddTypesRepl;
  static final SimpleSymbol procSymbol;
  static final PairWithPosition plainCellJoinTypes;
  static final PairWithPosition headerGetValueTypes;
  static final PairWithPosition headerEqualTypes;
  static final PairWithPosition markedHeaderClassJoinTypes;
  static final PairWithPosition markedHeaderJoinTypes;
  static final PairWithPosition headerClassJoinTypes;
  static final PairWithPosition headerJoinTypes;
  static final PairWithPosition headerColumnAddTypes;
  static final PairWithPosition headerToggleNotTypes;
  static final PairWithPosition rowLabelSelectTypes;
  static final PairWithPosition rowStartJoinTypes;
  static final PairWithPosition valueEqualTypes;
  static final PairWithPosition markedValueClassJoinTypes;
  static final PairWithPosition markedValueProzentTypes;
  static final PairWithPosition markedValueJoinTypes;
  static final PairWithPosition valueClassJoinTypes;
  static final PairWithPosition valueProzentTypes;
  static final PairWithPosition valueJoinTypes;
  static final PairWithPosition valueColumnAddTypes;
  static final PairWithPosition valueToggleNotTypes;
  static final PairWithPosition columnSelectJoinTypes;
  static final PairWithPosition columnSelectSqlTypes;
  static final PairWithPosition rowIndexAddTypes;

  /**
   * The blocks' argument-type names; types() strings them into the lists passed with each
   * primitive or component call.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol textType;
  static final SimpleSymbol numberType;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol listType;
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
   * Class names that $define hands to Invoke.make to build each component, or that the REPL passes
   * to addComponentWithinRepl.
   */
  static final FString spinnerClassName;
  static final FString webViewerClassName;
  static final FString buttonClassName;
  static final FString appDataClassName;
  static final FString sqliteClassName;
  static final FString evveVikClassName;
  static final FString downloadClassName;
  static final SimpleSymbol spnDatumName;
  static final SimpleSymbol myWebViewerName;
  static final SimpleSymbol btnDiagrammName;
  static final SimpleSymbol btnImportName;
  static final SimpleSymbol myDownloadName;
  /**
   * Event names. Each *Symbol beside them is the handler's own name, component$Event, under which
   * run binds the handler in the form environment.
   */
  static final SimpleSymbol afterSelectingName;
  static final SimpleSymbol spnDatumAfterSelectingSymbol;
  static final SimpleSymbol clickName;
  static final SimpleSymbol btnDiagrammClickSymbol;
  static final SimpleSymbol btnImportClickSymbol;
  static final SimpleSymbol downloadCompletedName;
  static final SimpleSymbol downloadCompletedEventSymbol;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol backPressedName;
  static final SimpleSymbol backPressedEventSymbol;
  static final SimpleSymbol buttonTextProp;
  static final SimpleSymbol widthProp;
  /**
   * The Width value that btnDiagrammBody and btnImportBody give both buttons.
   */
  static final IntNum fillParent;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol alignHorizontalProp;
  /**
   * The form's AlignHorizontal value, set in screenPropertiesBody.
   */
  static final IntNum centerAlignment;
  static final SimpleSymbol backgroundImageProp;
  static final SimpleSymbol dbNameProp;
  static final SimpleSymbol elementsProp;
  static final SimpleSymbol selectionProp;
  /**
   * Despite the field's name, the symbol is "LoadHtml". zeigeZinsTabelle sets it like a property
   * on the web viewer, with the page text as the value.
   */
  static final SimpleSymbol htmlContentProp;
  static final SimpleSymbol openDatabaseMethod;
  static final SimpleSymbol executeSqlMethod;
  static final SimpleSymbol setTagMethod;
  static final SimpleSymbol todayMethod;
  static final SimpleSymbol urlZinssaetzeMethod;
  static final SimpleSymbol downloadFileMethod;
  static final SimpleSymbol listeBundesbankZinsenMethod;
  static final SimpleSymbol appSpecificExternalDirectoryMethod;
  /**
   * Start value of the marked column number. Column numbers begin at 1, so zero matches no column
   * until the header finds the stored date.
   */
  static final IntNum zeroValue;
  static final PairWithPosition openScreenTypes;
  static final PairWithPosition laufzeitNamenTypes;
  static final PairWithPosition selectSqlTypes;
  static final PairWithPosition executeSqlTypes;
  static final PairWithPosition getValueTypes;
  static final PairWithPosition setTagTypes;
  static final PairWithPosition equalTypes;
  static final PairWithPosition listEmptyTypes;
  static final PairWithPosition notTypes;
  static final PairWithPosition selectItemTypes;
  static final PairWithPosition textTextTypes;
  static final PairWithPosition textTypes;
  static final PairWithPosition todayTypes;
  /**
   * The global holding the 24 maturity names, read at the start of every table build.
   */
  static final SimpleSymbol laufzeitNamenVar;
  /**
   * The global holding the table procedure, applied by Initialize, AfterSelecting and
   * DownloadCompleted.
   */
  static final SimpleSymbol zeigeZinsTabelleVar;
  /**
   * A global that $define queues last and binds to null.
   */
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol formName;
  /**
   * Set to FALSE by run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * The component fields stay null until $define creates each component and stores it under the
   * field of the same name.
   */
  public Spinner spnDatum;
  public WebViewer myWebViewer;
  public Button btnDiagramm;
  public Button btnImport;
  public AppData myAppData;
  public SQLite mySQLite;
  public EvveVik myEvveVik;
  public Download myDownload;
  /**
   * Queues that run fills by consing onto the front, so each one lists its entries newest first.
   * $define reverses the components, globals and after-creation thunks before use.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * One ModuleMethod per Scheme-visible procedure, each dispatched by its selector in
   * ZinsStruktur$frame.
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
  public final ModuleMethod ZinsStruktur$BackPressed;
  public final ModuleMethod ZinsStruktur$Initialize;
  public final ModuleMethod spnDatum$AfterSelecting;
  public final ModuleMethod btnDiagramm$Click;
  public final ModuleMethod btnImport$Click;
  public final ModuleMethod myDownload$DownloadCompleted;

  /** The blocks' type list of a call: one type symbol per argument. */
  private static PairWithPosition types(SimpleSymbol... argumentTypes) {
    // The list is built from the last type backwards, so it keeps the argument order:
    // types(textType, anyType) gives (text any). At least one type is needed, because an empty
    // result is LList.Empty and the cast to PairWithPosition would fail.
    Object list = LList.Empty;
    for (int i = argumentTypes.length - 1; i >= 0; i--) {
      list = PairWithPosition.make(argumentTypes[i], list, YAIL_SOURCE, 0);
    }
    return (PairWithPosition) list;
  }

  static {
    try {
      // readResolve returns the symbol instance that Kawa keeps for that name, so these fields
      // compare equal to symbols of the same name made elsewhere.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      listType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      zinsTabelleHtmlVar = (SimpleSymbol) new SimpleSymbol("g$ZinsTabelleHTML").readResolve();
      mySQLiteName = (SimpleSymbol) new SimpleSymbol("mySQLite").readResolve();
      selectSqlMethod = (SimpleSymbol) new SimpleSymbol("SelectSQL").readResolve();
      // the step of the column and row counters
      oneValue = IntNum.make(1);
      myAppDataName = (SimpleSymbol) new SimpleSymbol("myAppData").readResolve();
      // EvveVik: the one extension with Prozent, urlZinssaetze and ListeBundesbankZinsen
      myEvveVikName = (SimpleSymbol) new SimpleSymbol("myEvveVik").readResolve();
      getValueMethod = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      messwertFormatiertVar = (SimpleSymbol) new SimpleSymbol("$MesswertFormatiert").readResolve();
      plainCellJoinTypesRepl = types(textType, textType, textType, textType);
      spaltenUeberschriftVar = (SimpleSymbol) new SimpleSymbol("$SpaltenÜberschrift").readResolve();
      headerGetValueTypesRepl = types(textType, anyType);
      headerEqualTypesRepl = types(anyType, anyType);
      aktuelleSpaltenNrVar = (SimpleSymbol) new SimpleSymbol("$aktuelleSpaltenNr").readResolve();
      toggleBackgroundColorVar = (SimpleSymbol) new SimpleSymbol("$toggleBackgroundColor").readResolve();
      cssStyleSpalteVar = (SimpleSymbol) new SimpleSymbol("$cssStyleSpalte").readResolve();
      markedHeaderClassJoinTypesRepl = types(textType, textType, textType);
      markedHeaderJoinTypesRepl = types(textType, textType, textType, textType);
      headerClassJoinTypesRepl = types(textType, textType, textType);
      headerJoinTypesRepl = types(textType, textType, textType, textType);
      headerColumnAddTypesRepl = types(numberType, numberType);
      headerToggleNotTypesRepl = types(booleanType);
      laufzeitNamenLocalVar = (SimpleSymbol) new SimpleSymbol("$LaufzeitNamen").readResolve();
      iVar = (SimpleSymbol) new SimpleSymbol("$i").readResolve();
      rowLabelSelectTypesRepl = types(listType, numberType);
      rowStartJoinTypesRepl = types(textType, textType, textType, textType, textType);
      markierteSpaltenNrVar = (SimpleSymbol) new SimpleSymbol("$markierteSpaltenNr").readResolve();
      valueEqualTypesRepl = types(anyType, anyType);
      markedValueClassJoinTypesRepl = types(textType, textType, textType);
      prozentMethod = (SimpleSymbol) new SimpleSymbol("Prozent").readResolve();
      spaltenwertVar = (SimpleSymbol) new SimpleSymbol("$Spaltenwert").readResolve();
      markedValueProzentTypesRepl = types(anyType, textType);
      markedValueJoinTypesRepl = types(textType, textType, textType, textType);
      valueClassJoinTypesRepl = types(textType, textType, textType);
      valueProzentTypesRepl = types(anyType, textType);
      valueJoinTypesRepl = types(textType, textType, textType, textType);
      valueColumnAddTypesRepl = types(numberType, numberType);
      valueToggleNotTypesRepl = types(booleanType);
      spaltenNameVar = (SimpleSymbol) new SimpleSymbol("$SpaltenName").readResolve();
      columnSelectJoinTypesRepl = types(textType, textType, textType);
      columnSelectSqlTypesRepl = types(textType, listType);
      rowIndexAddTypesRepl = types(numberType, numberType);
      procSymbol = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
      plainCellJoinTypes = types(textType, textType, textType, textType);
      headerGetValueTypes = types(textType, anyType);
      headerEqualTypes = types(anyType, anyType);
      markedHeaderClassJoinTypes = types(textType, textType, textType);
      markedHeaderJoinTypes = types(textType, textType, textType, textType);
      headerClassJoinTypes = types(textType, textType, textType);
      headerJoinTypes = types(textType, textType, textType, textType);
      headerColumnAddTypes = types(numberType, numberType);
      headerToggleNotTypes = types(booleanType);
      rowLabelSelectTypes = types(listType, numberType);
      rowStartJoinTypes = types(textType, textType, textType, textType, textType);
      valueEqualTypes = types(anyType, anyType);
      markedValueClassJoinTypes = types(textType, textType, textType);
      markedValueProzentTypes = types(anyType, textType);
      markedValueJoinTypes = types(textType, textType, textType, textType);
      valueClassJoinTypes = types(textType, textType, textType);
      valueProzentTypes = types(anyType, textType);
      valueJoinTypes = types(textType, textType, textType, textType);
      valueColumnAddTypes = types(numberType, numberType);
      valueToggleNotTypes = types(booleanType);
      columnSelectJoinTypes = types(textType, textType, textType);
      columnSelectSqlTypes = types(textType, listType);
      rowIndexAddTypes = types(numberType, numberType);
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
      spinnerClassName = new FString("com.google.appinventor.components.runtime.Spinner");
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      appDataClassName = new FString("enrico.appy.appdata.AppData");
      sqliteClassName = new FString("org.bennedum.SQLite.SQLite");
      evveVikClassName = new FString("volker.erich.sachs.evvevik.EvveVik");
      downloadClassName = new FString("sachs.volker.erich.download.Download");
      spnDatumName = (SimpleSymbol) new SimpleSymbol("spnDatum").readResolve();
      myWebViewerName = (SimpleSymbol) new SimpleSymbol("myWebViewer").readResolve();
      btnDiagrammName = (SimpleSymbol) new SimpleSymbol("btnDiagramm").readResolve();
      btnImportName = (SimpleSymbol) new SimpleSymbol("btnImport").readResolve();
      myDownloadName = (SimpleSymbol) new SimpleSymbol("myDownload").readResolve();
      afterSelectingName = (SimpleSymbol) new SimpleSymbol("AfterSelecting").readResolve();
      spnDatumAfterSelectingSymbol = (SimpleSymbol) new SimpleSymbol("spnDatum$AfterSelecting").readResolve();
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      btnDiagrammClickSymbol = (SimpleSymbol) new SimpleSymbol("btnDiagramm$Click").readResolve();
      btnImportClickSymbol = (SimpleSymbol) new SimpleSymbol("btnImport$Click").readResolve();
      downloadCompletedName = (SimpleSymbol) new SimpleSymbol("DownloadCompleted").readResolve();
      downloadCompletedEventSymbol = (SimpleSymbol) new SimpleSymbol("myDownload$DownloadCompleted").readResolve();
      initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("ZinsStruktur$Initialize").readResolve();
      backPressedName = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("ZinsStruktur$BackPressed").readResolve();
      buttonTextProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      centerAlignment = IntNum.make(3);
      backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      dbNameProp = (SimpleSymbol) new SimpleSymbol("DBName").readResolve();
      elementsProp = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      selectionProp = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      htmlContentProp = (SimpleSymbol) new SimpleSymbol("LoadHtml").readResolve();
      openDatabaseMethod = (SimpleSymbol) new SimpleSymbol("OpenDatabase").readResolve();
      executeSqlMethod = (SimpleSymbol) new SimpleSymbol("ExecuteSQL").readResolve();
      setTagMethod = (SimpleSymbol) new SimpleSymbol("SetTag").readResolve();
      todayMethod = (SimpleSymbol) new SimpleSymbol("Today").readResolve();
      urlZinssaetzeMethod = (SimpleSymbol) new SimpleSymbol("urlZinssaetze").readResolve();
      downloadFileMethod = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
      listeBundesbankZinsenMethod = (SimpleSymbol) new SimpleSymbol("ListeBundesbankZinsen").readResolve();
      appSpecificExternalDirectoryMethod = (SimpleSymbol) new SimpleSymbol("AppSpecificExternalDirectory").readResolve();
      zeroValue = IntNum.make(0);
      openScreenTypes = types(textType);
      // One text type per item of laufzeitNamenValue's list: 4 money-market items plus 1J to 20J
      // make 24.
      SimpleSymbol[] laufzeitTypes = new SimpleSymbol[24];
      Arrays.fill(laufzeitTypes, textType);
      laufzeitNamenTypes = types(laufzeitTypes);
      selectSqlTypes = types(textType, listType);
      executeSqlTypes = types(textType, listType);
      getValueTypes = types(textType, anyType);
      setTagTypes = types(textType, anyType);
      equalTypes = types(anyType, anyType);
      listEmptyTypes = types(listType);
      notTypes = types(booleanType);
      selectItemTypes = types(listType, numberType);
      textTextTypes = types(textType, textType);
      textTypes = types(textType);
      todayTypes = types(textType, booleanType);
      laufzeitNamenVar = (SimpleSymbol) new SimpleSymbol("g$LaufzeitNamen").readResolve();
      zeigeZinsTabelleVar = (SimpleSymbol) new SimpleSymbol("p$zeigeZinsTabelle").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("ZinsStruktur").readResolve();
    } catch (Throwable undeclared$) {
      // Rethrows the failure unchanged, including checked ones, through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public ZinsStruktur() {
    // Registers the module with Kawa before the procedures exist, then links the frame back to
    // this form so instance selectors can reach it.
    ModuleInfo.register(this);
    ZinsStruktur$frame frame = new ZinsStruktur$frame();
    frame.$main = this;
    // Arity in Kawa's form (max << 12) | min, as in DiagrammErgebnisse. The selectors start after
    // those of ZinsStruktur$frame2 (3..5) and $frame3 (6..8).
    get$Mnsimple$Mnname = new ModuleMethod(frame, 9, getSimpleNameSymbol, 4097);
    onCreate = new ModuleMethod(frame, 10, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 11, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 12, addToFormEnvironmentSymbol, 8194);
    // 8193 is (2 << 12) | 1, so one or two arguments. This matches the two entries for selector
    // 13, in apply1 and apply2.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 13, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 14, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 15, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 16, addToEventsSymbol, 8194);
    // 16388 is (4 << 12) | 4: exactly four arguments, as for selectors 22 and 23.
    add$Mnto$Mncomponents = new ModuleMethod(frame, 17, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 18, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 19, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 20, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 21, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 22, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 23, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 24, lookupHandlerSymbol, 8194);
    // Anonymous thunks with arity 0; their bodies are the static methods that apply0 calls for
    // selectors 25 and 27 to 31.
    nullValueThunk = new ModuleMethod(frame, 25, null, 0);
    $define = new ModuleMethod(frame, 26, "$define", 0);
    zinsTabelleHtmlThunk = new ModuleMethod(frame, 27, null, 0);
    laufzeitNamenThunk = new ModuleMethod(frame, 28, null, 0);
    zeigeZinsTabelleReplProc = new ModuleMethod(frame, 29, null, 0);
    zeigeZinsTabelleProc = new ModuleMethod(frame, 30, null, 0);
    zeigeZinsTabelleThunk = new ModuleMethod(frame, 31, null, 0);
    // The only static procedure with one argument. yailForEach applies it to each CSV line in
    // myDownload$DownloadCompleted.
    csvZeileEinfuegenProc = new ModuleMethod(frame, 32, procSymbol, 4097);
    screenPropertiesProc = new ModuleMethod(frame, 33, null, 0);
    ZinsStruktur$BackPressed = new ModuleMethod(frame, 34, backPressedEventSymbol, 0);
    ZinsStruktur$Initialize = new ModuleMethod(frame, 35, initializeEventSymbol, 0);
    spnDatum$AfterSelecting = new ModuleMethod(frame, 36, spnDatumAfterSelectingSymbol, 4097);
    btnDiagrammBodyProc = new ModuleMethod(frame, 37, null, 0);
    btnDiagrammBodyBProc = new ModuleMethod(frame, 38, null, 0);
    btnDiagramm$Click = new ModuleMethod(frame, 39, btnDiagrammClickSymbol, 0);
    btnImportBodyProc = new ModuleMethod(frame, 40, null, 0);
    btnImportBodyBProc = new ModuleMethod(frame, 41, null, 0);
    btnImport$Click = new ModuleMethod(frame, 42, btnImportClickSymbol, 0);
    myDownload$DownloadCompleted = new ModuleMethod(frame, 43, downloadCompletedEventSymbol, 0);
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // Unbound names give Boolean.FALSE, which dispatchGenericEvent tests with != Boolean.FALSE.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public String getSimpleName(Object component) {
    // Used for the "any$" handler names in dispatchGenericEvent, for example "Button" for the two
    // buttons. A null component throws a NullPointerException here.
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is set before super.onCreate, which is where the Form superclass does its
    // screen setup.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.form$Mnenvironment, obj}));
    this.form$Mnenvironment.put(symbol, obj);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    // A null environment gives (1 + 1) & 1 = 0, so the value is false. Any environment gives (0 +
    // 1) & 1 = 1, so it is true. Without an environment the lookup returns the default and never
    // touches the environment.
    boolean hasEnvironment = (1 & (environment == null ? 1 : 0) + 1) != 0;
    // A bound name returns its value even when that value is Boolean.FALSE, so callers cannot tell
    // such a binding from the default.
    return (hasEnvironment ? environment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // Unlike lookupInFormEnvironment, this has no null guard, so it needs run(CallContext) to have
    // made the environment.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.global$Mnvar$Mnenvironment, obj}));
    this.global$Mnvar$Mnenvironment.put(symbol, obj);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Each entry is the pair (component name . event name), read back by car and cdr in $define.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The four items are container, class name, component name and init thunk. $define reads them
    // by position (car, cadr, caddr, cadddr), so the order must not change.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // The thunk is applied in $define, and its result becomes the variable's value in the global
    // environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // The entries are Promises from run(CallContext), forced in queue order by $define.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null and not as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is called through Kawa's named-part lookup, so any throwable with that method
      // works. The alert uses the YailRuntimeError's own error type as its title, else "Runtime
      // Error".
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The handler must be bound under the component's registered name, and the bound object must
    // be this very component (==). A component that is bound under that name but not identical is
    // ignored, and the result stays false.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean result = false;
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        boolean isThisForm = true;
        try {
          // The event arguments go to the handler as a Scheme list. The result becomes true only
          // if the handler returns normally.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e2) {
          e2.printStackTrace();
          if (this != componentObject) {
            isThisForm = false;
          }
          // Only a PermissionNeeded event raised on the form itself goes to processException. For
          // example, a PermissionException from btnImport's Click becomes
          // PermissionDenied(btnImport, "Click", permission).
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
    } else {
      // A name with no binding is unregistered, so EventDispatcher stops offering this
      // component-event pair to the form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    boolean isThisForm = false;
    // The handler name is "any$", the class's simple name, "$" and the event, for example
    // any$Button$Click. Without such a global handler, nothing runs.
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        // A generic handler receives the component and the handled flag ahead of the event's own
        // arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e2) {
        e2.printStackTrace();
        if (this == componentObject) {
          isThisForm = true;
        }
        // Same rule as in dispatchEvent: only the form's own PermissionNeeded reaches
        // processException; every other case becomes PermissionDenied.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // EventDispatcher builds the full name from component and event. It must match the symbols
    // under which run binds the handlers, such as btnImport$Click, or every lookup returns
    // Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Output written while describing the form goes to a VoidConsumer and is dropped. runCleanup
    // then puts the caller's consumer back and passes on any failure.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Builds the form's description: in the REPL each global, property, event and component at
   * once, otherwise queued for $define.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The runtime module must run first, because the REPL flag and the helpers used below belong
    // to it.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two fresh environments, named "ZinsStruktur" and "ZinsStruktur-global-vars". Each run starts
    // them empty, along with the four queues below.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    ZinsStruktur = null;
    this.form$Mnname$Mnsymbol = formName;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the HTML global starts as "" at once; otherwise $define binds it from
      // zinsTabelleHtmlThunk, which gives the same "".
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, ""), result);
    } else {
      addToGlobalVars(zinsTabelleHtmlVar, zinsTabelleHtmlThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(laufzeitNamenVar, laufzeitNamenValue()), result);
    } else {
      addToGlobalVars(laufzeitNamenVar, laufzeitNamenThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$zeigeZinsTabelle holds a procedure, not a result. In the REPL it is
      // zeigeZinsTabelleReplProc (selector 29, zeigeZinsTabelleRepl). Otherwise $define applies
      // thunk 31, which returns zeigeZinsTabelleProc (selector 30, zeigeZinsTabelle).
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(zeigeZinsTabelleVar, zeigeZinsTabelleReplProc), result);
    } else {
      addToGlobalVars(zeigeZinsTabelleVar, zeigeZinsTabelleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(screenPropertiesBody(), result);
    } else {
      // Wrapped in a Promise, the screen properties are set only when $define forces it, which
      // happens before any component is created.
      addToFormDoAfterCreation(new Promise(screenPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedEventSymbol, this.ZinsStruktur$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ZinsStruktur", "BackPressed");
      runtime.addToCurrentFormEnvironment(initializeEventSymbol, this.ZinsStruktur$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ZinsStruktur", "Initialize");
    } else {
      // The handler is bound under its component$event symbol for lookupHandler, and the pair is
      // queued so $define can register it.
      addToFormEnvironment(backPressedEventSymbol, this.ZinsStruktur$BackPressed);
      addToEvents(formName, backPressedName);
      addToFormEnvironment(initializeEventSymbol, this.ZinsStruktur$Initialize);
      addToEvents(formName, initializeName);
    }
    this.spnDatum = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as the init thunk means the component has no property block; $define skips
      // it.
      Values.writeValues(runtime.addComponentWithinRepl(formName, spinnerClassName, spnDatumName, Boolean.FALSE), result);
      runtime.addToCurrentFormEnvironment(spnDatumAfterSelectingSymbol, this.spnDatum$AfterSelecting);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "spnDatum", "AfterSelecting");
    } else {
      addToComponents(formName, spinnerClassName, spnDatumName, Boolean.FALSE);
      addToFormEnvironment(spnDatumAfterSelectingSymbol, this.spnDatum$AfterSelecting);
      addToEvents(spnDatumName, afterSelectingName);
    }
    this.myWebViewer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, webViewerClassName, myWebViewerName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, webViewerClassName, myWebViewerName, Boolean.FALSE);
    }
    this.btnDiagramm = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL passes body 37 and the build passes body 38; both set the same text and width.
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassName, btnDiagrammName, btnDiagrammBodyProc), result);
      runtime.addToCurrentFormEnvironment(btnDiagrammClickSymbol, this.btnDiagramm$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnDiagramm", "Click");
    } else {
      addToComponents(formName, buttonClassName, btnDiagrammName, btnDiagrammBodyBProc);
      addToFormEnvironment(btnDiagrammClickSymbol, this.btnDiagramm$Click);
      addToEvents(btnDiagrammName, clickName);
    }
    this.btnImport = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassName, btnImportName, btnImportBodyProc), result);
      runtime.addToCurrentFormEnvironment(btnImportClickSymbol, this.btnImport$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnImport", "Click");
    } else {
      addToComponents(formName, buttonClassName, btnImportName, btnImportBodyBProc);
      addToFormEnvironment(btnImportClickSymbol, this.btnImport$Click);
      addToEvents(btnImportName, clickName);
    }
    this.myAppData = null;
    this.mySQLite = null;
    this.myEvveVik = null;
    this.myDownload = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, appDataClassName, myAppDataName, Boolean.FALSE), result);
      Values.writeValues(runtime.addComponentWithinRepl(formName, sqliteClassName, mySQLiteName, Boolean.FALSE), result);
      Values.writeValues(runtime.addComponentWithinRepl(formName, evveVikClassName, myEvveVikName, Boolean.FALSE), result);
      Values.writeValues(runtime.addComponentWithinRepl(formName, downloadClassName, myDownloadName, Boolean.FALSE), result);
      runtime.addToCurrentFormEnvironment(downloadCompletedEventSymbol, this.myDownload$DownloadCompleted);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "myDownload", "DownloadCompleted");
    } else {
      addToComponents(formName, appDataClassName, myAppDataName, Boolean.FALSE);
      addToComponents(formName, sqliteClassName, mySQLiteName, Boolean.FALSE);
      addToComponents(formName, evveVikClassName, myEvveVikName, Boolean.FALSE);
      addToComponents(formName, downloadClassName, myDownloadName, Boolean.FALSE);
      addToFormEnvironment(downloadCompletedEventSymbol, this.myDownload$DownloadCompleted);
      addToEvents(myDownloadName, downloadCompletedName);
    }
    // Runs after the whole screen has been described, in the REPL as well as in a build.
    runtime.initRuntime();
  }

  static Object nullValueBody() {
    return null;
  }

  static String zinsTabelleHtmlValue() {
    // The start value of g$ZinsTabelleHTML; each table build overwrites it anyway.
    return "";
  }

  /** The maturities in the order of DiagrammZinsStuktur's g$LaufzeitText; they also name the columns of Zinssaetze. */
  static Object laufzeitNamenValue() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[] {"1T", "1M", "3M", "6M",
        "1J", "2J", "3J", "4J", "5J", "6J", "7J", "8J", "9J", "10J", "11J", "12J", "13J", "14J", "15J", "16J", "17J", "18J",
        "19J", "20J"}, 0), laufzeitNamenTypes, "make a list");
  }

  /**
   * Fills the date choice and shows the yields as a table: a header row of the dates (newest first,
   * the stored ".ZinsstrukturDatum" marked), then one row per maturity through $frame3's
   * procedures, which read each column of Zinssaetze in the same date order.
   */
  static Object zeigeZinsTabelle() throws Throwable {
    // A fresh frame per call, so the counters, the stripe and the marked column start over on
    // every redraw.
    ZinsStruktur$frame3 frame = new ZinsStruktur$frame3();
    // One row per stored date, newest first. The same list fills the date choice and drives the
    // header cells, so column order matches choice order.
    Object daten = runtime.callComponentMethod(mySQLiteName, selectSqlMethod, LList.list2("SELECT Datum FROM Zinssaetze ORDER BY Datum DESC", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), selectSqlTypes);
    runtime.setAndCoerceProperty$Ex(spnDatumName, elementsProp, daten, listType);
    // A missing ".ZinsstrukturDatum" gives "" as the selection.
    runtime.setAndCoerceProperty$Ex(spnDatumName, selectionProp, runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), getValueTypes), textType);
    frame.$LaufzeitNamen = runtime.lookupGlobalVarInCurrentFormEnvironment(laufzeitNamenVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    // Row index into the maturity list, from 1 as Yail lists count.
    frame.$i = oneValue;
    frame.$cssStyleSpalte = "";
    frame.$markierteSpaltenNr = zeroValue;
    // The header starts at the same column number and stripe as every row, so its marked number
    // points at the same column of values.
    frame.$aktuelleSpaltenNr = oneValue;
    frame.$toggleBackgroundColor = Boolean.FALSE;
    // The page starts over from TABELLE_ANFANG on each call, so a redraw replaces the earlier
    // table and never adds to it.
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, TABELLE_ANFANG);
    // The top-left header cell, above the maturity names.
    ZinsStruktur$frame3.appendPlainCell("Laufzeit");
    runtime.yailForEach(frame.headerCellProc, daten);
    // Closes the header row before the maturity rows begin.
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), textTextTypes, "join"));
    // One row per maturity name, 24 in all.
    runtime.yailForEach(frame.rowProc, frame.$LaufzeitNamen);
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), TABELLE_ENDE), textTextTypes, "join"));
    // Returns the result of the setter.
    return runtime.setAndCoerceProperty$Ex(myWebViewerName, htmlContentProp, runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
  }

  /** REPL counterpart of zeigeZinsTabelle, through $frame2's procedures; both must change together. */
  static Object zeigeZinsTabelleRepl() throws Throwable {
    ZinsStruktur$frame2 frame = new ZinsStruktur$frame2();
    // The steps and start values are the same as in zeigeZinsTabelle; only the frame and its
    // procedures differ.
    Object daten = runtime.callComponentMethod(mySQLiteName, selectSqlMethod, LList.list2("SELECT Datum FROM Zinssaetze ORDER BY Datum DESC", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), selectSqlTypes);
    runtime.setAndCoerceProperty$Ex(spnDatumName, elementsProp, daten, listType);
    runtime.setAndCoerceProperty$Ex(spnDatumName, selectionProp, runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), getValueTypes), textType);
    frame.$LaufzeitNamen = runtime.lookupGlobalVarInCurrentFormEnvironment(laufzeitNamenVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    frame.$i = oneValue;
    frame.$cssStyleSpalte = "";
    frame.$markierteSpaltenNr = zeroValue;
    frame.$aktuelleSpaltenNr = oneValue;
    frame.$toggleBackgroundColor = Boolean.FALSE;
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, TABELLE_ANFANG);
    ZinsStruktur$frame2.appendPlainCellRepl("Laufzeit");
    runtime.yailForEach(frame.headerCellProcRepl, daten);
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), "</tr>\n"), textTextTypes, "join"));
    runtime.yailForEach(frame.rowProcRepl, frame.$LaufzeitNamen);
    runtime.addGlobalVarToCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), TABELLE_ENDE), textTextTypes, "join"));
    return runtime.setAndCoerceProperty$Ex(myWebViewerName, htmlContentProp, runtime.lookupGlobalVarInCurrentFormEnvironment(zinsTabelleHtmlVar, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
  }

  static Procedure zeigeZinsTabelleProcedure() {
    // The procedure with selector 30, whose body is zeigeZinsTabelle. $define stores it in
    // p$zeigeZinsTabelle through thunk 31.
    return zeigeZinsTabelleProc;
  }

  /**
   * Inserts one line of ListeBundesbankZinsen (d.MM.yyyy,yyyy-MM-dd,24 rates) into Zinssaetze, its
   * values as the statement's parameters; a date already there stays as it is. Splitting at ","
   * drops the empty piece after a line's last comma, so the 26 values meet the 26 columns.
   */
  static Object csvZeileEinfuegen(Object zeile) throws Throwable {
    // The split list is passed as the parameter list of the insert.
    return runtime.callComponentMethod(mySQLiteName, executeSqlMethod, LList.list2(ZINSSAETZE_EINFUEGEN, runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(zeile, ","), textTextTypes, "split")), executeSqlTypes);
  }

  static Object screenPropertiesBody() throws Throwable {
    // Sets alignment, app name, background image and title on the form.
    SimpleSymbol component = formName;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, appNameProp, "EvveVik", textType);
    runtime.setAndCoerceProperty$Ex(component, backgroundImageProp, "grayBackground.jpg", textType);
    return runtime.setAndCoerceProperty$Ex(component, titleProp, "Zinsstruktur: Geldmarkt- und Zerobond-Renditen % p.a.", textType);
  }

  public Object ZinsStruktur$BackPressed() throws Throwable {
    runtime.setThisForm();
    // Opens the screen "Eingabe" and then closes this one.
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Eingabe"), openScreenTypes, "open another screen");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /** Opens EvveVik.db for the screen's selects and inserts, then shows the table. */
  public Object ZinsStruktur$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(mySQLiteName, dbNameProp, "EvveVik.db", textType);
    // The database must be open before the table build runs its SelectSQL just below.
    runtime.callComponentMethod(mySQLiteName, openDatabaseMethod, LList.Empty, LList.Empty);
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(zeigeZinsTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /** The picked date becomes the one in use, here and in the screens that read ".ZinsstrukturDatum". */
  public Object spnDatum$AfterSelecting(Object selection) throws Throwable {
    runtime.setThisForm();
    // The choice is stored first, so the redraw marks the column of the newly picked date.
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2(".ZinsstrukturDatum", selection), setTagTypes);
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(zeigeZinsTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object btnDiagrammBody() throws Throwable {
    // Same text and width as btnDiagrammBodyB; 37 is the REPL body and 38 the build body.
    runtime.setAndCoerceProperty$Ex(btnDiagrammName, buttonTextProp, "\ud83d\udcc8 Zinsstruktur-Diagramm", textType);
    return runtime.setAndCoerceProperty$Ex(btnDiagrammName, widthProp, fillParent, numberType);
  }

  static Object btnDiagrammBodyB() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnDiagrammName, buttonTextProp, "\ud83d\udcc8 Zinsstruktur-Diagramm", textType);
    return runtime.setAndCoerceProperty$Ex(btnDiagrammName, widthProp, fillParent, numberType);
  }

  /** DiagrammZinsStuktur draws the curve of the stored date; its back key opens this screen again. */
  public Object btnDiagramm$Click() throws Throwable {
    runtime.setThisForm();
    // Opens the diagram screen and then closes this one, as BackPressed does for "Eingabe".
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("DiagrammZinsStuktur"), openScreenTypes, "open another screen");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object btnImportBody() throws Throwable {
    // Same body as btnImportBodyB; 40 serves the REPL and 41 the build.
    runtime.setAndCoerceProperty$Ex(btnImportName, buttonTextProp, "\u2b07 Renditen der Bundesbank laden", textType);
    return runtime.setAndCoerceProperty$Ex(btnImportName, widthProp, fillParent, numberType);
  }

  static Object btnImportBodyB() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnImportName, buttonTextProp, "\u2b07 Renditen der Bundesbank laden", textType);
    return runtime.setAndCoerceProperty$Ex(btnImportName, widthProp, fillParent, numberType);
  }

  /** Hands the Bundesbank's CSV up to today to the download manager; DownloadCompleted reads it. */
  public Object btnImport$Click() throws Throwable {
    runtime.setThisForm();
    // Today's date in d.MM.yyyy goes to urlZinssaetze, which gives the address. DownloadFile then
    // saves that address under ZINS_DATEI, so the completed event can find the file by the same
    // name.
    return runtime.callComponentMethod(myDownloadName, downloadFileMethod, LList.list2(runtime.callComponentMethod(myEvveVikName, urlZinssaetzeMethod, LList.list1(runtime.callComponentMethod(myAppDataName, todayMethod, LList.list2("d.MM.yyyy", Boolean.FALSE), todayTypes)), textTypes), ZINS_DATEI), textTextTypes);
  }

  /**
   * Inserts each line of the downloaded file into Zinssaetze; with no date in use yet the newest
   * one becomes it; then shows the table again.
   */
  public Object myDownload$DownloadCompleted() throws Throwable {
    runtime.setThisForm();
    // The path is the download directory's text with ZINS_DATEI appended, with no separator added.
    // ListeBundesbankZinsen reads the file and returns its lines for csvZeileEinfuegen.
    runtime.yailForEach(csvZeileEinfuegenProc, runtime.callComponentMethod(myEvveVikName, listeBundesbankZinsenMethod, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(myDownloadName, appSpecificExternalDirectoryMethod, LList.Empty, LList.Empty), ZINS_DATEI), textTextTypes, "join")), textTypes));
    // At most one row: the newest date after the insert.
    Object neuestesDatum = runtime.callComponentMethod(mySQLiteName, selectSqlMethod, LList.list2("SELECT Datum FROM Zinssaetze ORDER BY Datum DESC LIMIT 1", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), selectSqlTypes);
    // The date changes only when none is stored yet ("") and the table is not empty. A stored date
    // always stays, even if newer rows arrive.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), getValueTypes), ""), equalTypes, "=") != Boolean.FALSE
        && runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu, LList.list1(neuestesDatum), listEmptyTypes, "is list empty?")), notTypes, "not") != Boolean.FALSE) {
      // Item 1 of the query result becomes the stored date.
      runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2(".ZinsstrukturDatum", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(neuestesDatum, oneValue), selectItemTypes, "select list item")), setTagTypes);
    }
    // Redraws through the global procedure, so the new rows and any new marked date show at once.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(zeigeZinsTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while describing the form is shown through processException, and creation
        // still goes on with whatever the queues hold.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      ZinsStruktur = this;
      // Binding the form under its own name lets components whose container is "ZinsStruktur" find
      // it in the lookup below.
      addToFormEnvironment(formName, this);
      Pair eventPair;
      // Events are registered in queue order, newest first, because this list is not reversed.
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
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued before the reverse below, so *the-null-value* is created after every other
        // global.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair thunkPair;
        for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunkList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunkList);
          }
          // Forcing the after-creation Promises sets the screen properties before any component
          // exists.
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        // Reversed, components are created in the order run declared them. A component's container
        // must already be bound, which holds here because every container is the form.
        for (Object componentList = components; componentList != LList.Empty; componentList = componentPair.getCdr()) {
          try {
            componentPair = (Pair) componentList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, componentList);
          }
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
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
          // Builds the class named by the type text, with the container as the constructor's
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The new object goes into the field named like the component (for example spnDatum) and
          // into the form environment, so both the fields and lookups reach it.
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
          // Each global gets the value of its thunk. g$LaufzeitNamen, for example, is built here,
          // after the components exist.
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
          // Property blocks run only for components that have one; here that is the two buttons.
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
          // Initialize runs last for each component, in creation order, after every global and
          // property is set.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is shown here; any other failure goes to rethrow$.
        processException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable leave a method that declares none. The
    // RuntimeException return type exists only so callers can write throw rethrow$(e); the method
    // never returns.
    throw (T) thrown;
  }
}
