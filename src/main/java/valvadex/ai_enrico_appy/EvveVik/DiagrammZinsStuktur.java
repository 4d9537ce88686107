/*
 * Builds a chart screen on the App Inventor runtime that plots yearly percentage rates against 24
 * term labels. It reads rate rows up to a stored date through the SQLite component and turns them
 * into a list with the calculator component. run(CallContext) declares the globals, form
 * properties, components and event handlers. In REPL mode it applies each one at once; otherwise
 * it queues them on instance lists that $define replays in declaration order. The Initialize
 * handler sets the title and database name and then calls the stored drawing procedure. Chart
 * clicks relabel the series, and both the back button and the back key close this screen and open
 * ZinsStruktur.
 */
package valvadex.ai_enrico_appy.EvveVik;

import android.os.Bundle;

import evvevik.calc.EvveVikCalc;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Chart;
import com.google.appinventor.components.runtime.ChartData2D;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import org.bennedum.SQLite.SQLite;

/**
 * @noinspection unchecked
 */
public class DiagrammZinsStuktur extends Form implements Runnable {
  /**
   * File name attached to every PairWithPosition type list built below, so that runtime errors
   * from a primitive call can point back to a source position.
   */
  static final String YAIL_SOURCE =
      "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_example_user/EvveVik/DiagrammZinsStuktur.yail";

  /**
   * Holds the live form. run clears it to null, and $define sets it to this after run has queued
   * everything, so it is null while the declarations are being collected.
   */
  public static DiagrammZinsStuktur formInstance;
  /**
   * These static ModuleMethod slots stay null until the constructor assigns them. run reads
   * several of them, for example screenTitelThunk and the component thunks, so an instance must be
   * constructed before run executes, or null thunks get queued.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Each component and global has two thunks, a Repl one and a plain one. run picks the Repl one
   * when the runtime flag says it is in REPL mode, and the plain one when queuing for $define.
   */
  static ModuleMethod screenTitelThunk = null;
  static ModuleMethod laufzeitTextThunk = null;
  /**
   * drawDiagrammReplProc is bound directly as the global's value in REPL mode. In normal mode
   * drawDiagrammThunk is queued instead, and drawDiagrammInit hands back drawDiagrammProc, so the
   * global always ends up holding a callable procedure rather than a drawing result.
   */
  static ModuleMethod drawDiagrammReplProc = null;
  static ModuleMethod drawDiagrammThunk = null;
  static ModuleMethod drawDiagrammProc = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod verticalArrangement2ReplThunk = null;
  static ModuleMethod verticalArrangement2Thunk = null;
  static ModuleMethod horizontalArrangement5ReplThunk = null;
  static ModuleMethod horizontalArrangement5Thunk = null;
  static ModuleMethod myChartReplThunk = null;
  static ModuleMethod myChartThunk = null;
  static ModuleMethod chartDataReplThunk = null;
  static ModuleMethod chartDataThunk = null;
  static ModuleMethod horizontalArrangement41ReplThunk = null;
  static ModuleMethod horizontalArrangement41Thunk = null;
  static ModuleMethod horizontalArrangement7ReplThunk = null;
  static ModuleMethod horizontalArrangement7Thunk = null;
  static ModuleMethod horizontalArrangement2ReplThunk = null;
  static ModuleMethod horizontalArrangement2Thunk = null;
  static ModuleMethod btnBackReplThunk = null;
  static ModuleMethod btnBackThunk = null;
  static ModuleMethod horizontalArrangement6ReplThunk = null;
  static ModuleMethod horizontalArrangement6Thunk = null;

  /**
   * Symbols and constants are created once in the static initializer. Property and method names
   * such as Title or AddEntry must match the component property names exactly, because the runtime
   * resolves them by name when setting or calling.
   */
  static final SimpleSymbol listOfNumberSymbol;
  static final SimpleSymbol anySymbol;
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
   * Fully qualified class names stored as strings. addToComponents queues them as the component
   * type, and $define later passes the value to Invoke.make together with the container to
   * instantiate the component.
   */
  static final FString myEvveVikCalcClass;
  static final FString myEvveVikCalcClassRepl;
  static final FString myNotifierClass;
  static final SimpleSymbol myNotifierSymbol;
  static final FString myNotifierClassRepl;
  static final FString mySQLiteClass;
  static final FString mySQLiteClassRepl;
  static final FString myAppDataClass;
  static final FString myAppDataClassRepl;
  static final FString horizontalArrangement6Class;
  static final IntNum horizontalArrangement6Color;
  static final SimpleSymbol horizontalArrangement6Symbol;
  static final FString horizontalArrangement6ClassRepl;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol clickHandlerSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * One-element type list telling the open-another-screen primitive that its single argument is
   * text. The position number ties it to the source file for error messages.
   */
  static final PairWithPosition clickScreenTypes;
  static final SimpleSymbol touchUpSymbol;
  static final SimpleSymbol touchUpHandlerSymbol;
  static final SimpleSymbol touchDownSymbol;
  static final SimpleSymbol touchDownHandlerSymbol;
  static final FString btnBackClass;
  static final IntNum btnBackTextColorValue;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textPropSymbol;
  static final SimpleSymbol shapeSymbol;
  static final IntNum btnBackFontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum btnBackColor;
  static final SimpleSymbol btnBackSymbol;
  static final FString btnBackClassRepl;
  static final FString horizontalArrangement2Class;
  static final IntNum horizontalArrangement2Width;
  static final IntNum horizontalArrangement2Color;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangement2ClassRepl;
  static final FString horizontalArrangement7Class;
  /**
   * Shared height value used by both HorizontalArrangement7 and HorizontalArrangement6, so
   * changing it resizes both spacer rows.
   */
  static final IntNum spacerHeight;
  static final IntNum horizontalArrangement7Color;
  static final SimpleSymbol horizontalArrangement7Symbol;
  static final FString horizontalArrangement7ClassRepl;
  static final FString horizontalArrangement41Class;
  static final IntNum horizontalArrangement41Color;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol horizontalArrangement41Symbol;
  static final FString horizontalArrangement41ClassRepl;
  static final FString chartDataClass;
  static final SimpleSymbol lineTypeEnumSymbol;
  static final SimpleSymbol lineTypeSymbol;
  static final IntNum chartDataColor;
  static final SimpleSymbol colorSymbol;
  static final FString chartDataClassRepl;
  static final SimpleSymbol entryClickSymbol;
  static final SimpleSymbol entryClickHandlerSymbol;
  static final PairWithPosition entryLabelJoinTypes;
  static final PairWithPosition renditeJoinTypes;
  static final PairWithPosition prozentTypes;
  static final SimpleSymbol yVarSymbol;
  static final SimpleSymbol prozentSymbol;
  static final PairWithPosition laufzeitJoinTypes;
  static final SimpleSymbol numberSymbol;
  static final PairWithPosition nSpaceTypes;
  /**
   * Used both as the AlignVertical setting of several arrangements and as the argument to
   * myAppData.nSpace in the chart click label.
   */
  static final IntNum two;
  static final SimpleSymbol nSpaceSymbol;
  static final SimpleSymbol listSymbol;
  static final PairWithPosition laufzeitSelectItemTypes;
  static final SimpleSymbol xVarSymbol;
  static final FString myChartClass;
  static final SimpleSymbol chartTypeEnumSymbol;
  static final SimpleSymbol typeSymbol;
  static final SimpleSymbol descriptionSymbol;
  static final IntNum myChartColor;
  static final FString myChartClassRepl;
  static final FString horizontalArrangement5Class;
  static final IntNum horizontalArrangement5Color;
  static final SimpleSymbol horizontalArrangement5Symbol;
  static final FString horizontalArrangement5ClassRepl;
  static final FString verticalArrangement2Class;
  static final SimpleSymbol widthSymbol;
  static final IntNum fillParent;
  static final SimpleSymbol heightSymbol;
  static final IntNum verticalArrangement2Color;
  static final SimpleSymbol verticalArrangement2Symbol;
  static final FString verticalArrangement2ClassRepl;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedHandlerSymbol;
  static final PairWithPosition backPressedScreenTypes;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol dbNameSymbol;
  static final PairWithPosition titelJoinTypes;
  static final PairWithPosition titelGetValueTypes;
  static final SimpleSymbol fullyRegisteredSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol showStatusBarSymbol;
  static final SimpleSymbol showListsAsJsonSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorSymbol;
  static final SimpleSymbol openScreenAnimationSymbol;
  static final SimpleSymbol closeScreenAnimationSymbol;
  static final SimpleSymbol appNameSymbol;
  static final IntNum alignCenterValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final IntNum accentColorValue;
  static final SimpleSymbol accentColorSymbol;
  static final PairWithPosition addEntryTypes;
  static final PairWithPosition selectItemTypes;
  static final PairWithPosition incrementTypes;
  static final SimpleSymbol booleanSymbol;
  static final PairWithPosition notTypes;
  static final PairWithPosition listEmptyTypes;
  static final PairWithPosition setRangeTypes;
  static final PairWithPosition addTypes;
  static final PairWithPosition maxlTypes;
  static final PairWithPosition subtractTypes;
  static final PairWithPosition minlTypes;
  static final PairWithPosition bundesbankRenditenTypes;
  static final PairWithPosition selectSqlTypes;
  static final PairWithPosition sqlJoinTypes;
  static final PairWithPosition getValueTypes;
  static final PairWithPosition setDomainTypes;
  static final PairWithPosition lineColorsTypes;
  static final PairWithPosition lineColorTypes;
  static final PairWithPosition lineRgbTypes;
  static final PairWithPosition backgroundColorTypes;
  static final PairWithPosition backgroundRgbTypes;
  static final SimpleSymbol procSymbol;
  static final PairWithPosition addEntryReplTypes;
  static final PairWithPosition selectItemReplTypes;
  static final SimpleSymbol addEntrySymbol;
  static final PairWithPosition incrementReplTypes;
  static final SimpleSymbol iVarSymbol;
  static final PairWithPosition notReplTypes;
  static final PairWithPosition listEmptyReplTypes;
  static final SimpleSymbol closeDatabaseSymbol;
  static final PairWithPosition setRangeReplTypes;
  static final PairWithPosition addReplTypes;
  /**
   * Added to the largest rate before SetRange, so the top of the y axis sits above the highest
   * point. Example: a maximum of 3.2 gives an upper bound of 3.6.
   */
  static final DFloNum rangeUpperMargin;
  static final PairWithPosition maxlReplTypes;
  static final PairWithPosition subtractReplTypes;
  /**
   * Subtracted from the smallest rate before SetRange. Example: a minimum of 1.5 gives a lower
   * bound of 1.3, keeping the lowest point off the chart edge.
   */
  static final DFloNum rangeLowerMargin;
  static final PairWithPosition minlReplTypes;
  static final SimpleSymbol aktuelleTagesZinssaetzeSymbol;
  static final SimpleSymbol setRangeSymbol;
  static final PairWithPosition bundesbankRenditenReplTypes;
  static final PairWithPosition selectSqlReplTypes;
  static final PairWithPosition sqlJoinReplTypes;
  static final PairWithPosition getValueReplTypes;
  static final SimpleSymbol getValueSymbol;
  static final SimpleSymbol myAppDataSymbol;
  static final SimpleSymbol selectSqlSymbol;
  static final SimpleSymbol bundesbankRenditenSymbol;
  static final SimpleSymbol myEvveVikCalcSymbol;
  static final SimpleSymbol openDatabaseSymbol;
  static final SimpleSymbol mySQLiteSymbol;
  static final SimpleSymbol labelsSymbol;
  static final IntNum zero;
  static final PairWithPosition setDomainReplTypes;
  /**
   * SetDomain(one, domainEnd) spans x from 1 to 24, which matches the 24 entries in the
   * LaufzeitText list, so each plotted index has a label.
   */
  static final IntNum domainEnd;
  static final IntNum one;
  static final SimpleSymbol setDomainSymbol;
  static final SimpleSymbol labelSymbol;
  static final PairWithPosition lineColorsReplTypes;
  static final PairWithPosition lineColorReplTypes;
  static final PairWithPosition lineRgbReplTypes;
  /**
   * Together with lineGreen and lineRed, these are the three channels passed to make-color in red,
   * green, blue order (70, 118, 217) to build the single series line colour.
   */
  static final IntNum lineBlue;
  static final IntNum lineGreen;
  static final IntNum lineRed;
  static final SimpleSymbol colorsSymbol;
  static final SimpleSymbol chartDataSymbol;
  static final PairWithPosition backgroundColorReplTypes;
  static final PairWithPosition backgroundRgbReplTypes;
  /**
   * Used three times as red, green and blue (242, 242, 242) for the chart background colour built
   * in the drawing procedure.
   */
  static final IntNum chartGrey;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol gridEnabledSymbol;
  static final SimpleSymbol myChartSymbol;
  /**
   * Global names carry a prefix: p$ marks the procedure global and g$ marks value globals.
   * Initialize and the click handlers look these exact symbols up in the current form environment,
   * so renaming one breaks those lookups.
   */
  static final SimpleSymbol drawDiagrammVar;
  static final PairWithPosition laufzeitTextTypes;
  static final PairWithPosition laufzeitTextReplTypes;
  static final SimpleSymbol laufzeitTextVar;
  static final SimpleSymbol screenTitelVar;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;

  /**
   * Debug flag for the form, which run sets to false. Nothing else in this file reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  public ChartData2D ChartData;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement41;
  public HorizontalArrangement HorizontalArrangement5;
  public HorizontalArrangement HorizontalArrangement6;
  public HorizontalArrangement HorizontalArrangement7;
  public VerticalArrangement VerticalArrangement2;
  public Button btnBack;
  /**
   * Queue of four-element lists (container symbol, class name, component symbol, init thunk or
   * false). addToComponents conses onto the front, so the list is in reverse order until $define
   * reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component symbol . event symbol) pairs. $define walks it to register each event for
   * delegation with the EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of Promise objects that $define forces after registering events and before creating
   * components; here it holds only the form-properties promise.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component and handler symbols to objects. dispatchEvent and lookupHandler resolve
   * everything through it, so it must be created in run before any add or lookup call.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for the queued global variables, named after the form with "-global-vars"
   * appended; $define fills it by evaluating each queued thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public AppData myAppData;
  public EvveVikCalc myEvveVikCalc;
  public Chart myChart;
  public Notifier myNotifier;
  public SQLite mySQLite;
  /**
   * ModuleMethod wrappers that expose the instance methods to the Scheme side; the constructor
   * creates them all against one frame, each under its own selector number.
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
  /**
   * Handler wrappers whose names, such as DiagrammZinsStuktur$Initialize, equal the handler
   * symbols bound in the form environment. lookupHandler finds them under those names when an
   * event arrives.
   */
  public final ModuleMethod DiagrammZinsStuktur$Initialize;
  public final ModuleMethod DiagrammZinsStuktur$BackPressed;
  public final ModuleMethod myChart$EntryClick;
  public final ModuleMethod btnBack$TouchDown;
  public final ModuleMethod btnBack$TouchUp;
  public final ModuleMethod btnBack$Click;

  static {
    // Any failure while building the constants is passed through rethrow, so checked exceptions
    // from the Kawa constructors escape the static initializer unwrapped.
    try {
      // readResolve returns the interned symbol for the name, so symbols made here compare
      // identical to symbols with the same name created anywhere else in the runtime.
      listOfNumberSymbol = (SimpleSymbol) new SimpleSymbol("list-of-number").readResolve();
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
      // The plain and Repl copies hold the same class name. Each is used only by its own branch in
      // run.
      myEvveVikCalcClass = new FString("evvevik.calc.EvveVikCalc");
      myEvveVikCalcClassRepl = new FString("evvevik.calc.EvveVikCalc");
      myNotifierClass = new FString("com.google.appinventor.components.runtime.Notifier");
      myNotifierSymbol = (SimpleSymbol) new SimpleSymbol("myNotifier").readResolve();
      myNotifierClassRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      mySQLiteClass = new FString("org.bennedum.SQLite.SQLite");
      mySQLiteClassRepl = new FString("org.bennedum.SQLite.SQLite");
      myAppDataClass = new FString("enrico.appy.appdata.AppData");
      myAppDataClassRepl = new FString("enrico.appy.appdata.AppData");
      horizontalArrangement6Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement6Color = IntNum.make(16777215);
      horizontalArrangement6Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
      horizontalArrangement6ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      clickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A PairWithPosition is a list cell that also records a file and position. The runtime uses
      // these lists as the expected argument types of a primitive, one entry per argument.
      clickScreenTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 618672);
      touchUpSymbol = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
      touchUpHandlerSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$TouchUp").readResolve();
      touchDownSymbol = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
      touchDownHandlerSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$TouchDown").readResolve();
      btnBackClass = new FString("com.google.appinventor.components.runtime.Button");
      // Built from an int array with a trailing zero word, which makes the resulting IntNum
      // positive with the first word's bits read as unsigned. The same form is used for the other
      // colour constants below.
      btnBackTextColorValue = IntNum.make(new int[] { -3482881, 0 });
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      btnBackFontSize = IntNum.make(20);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      btnBackColor = IntNum.make(new int[] { -11046708, 0 });
      btnBackSymbol = (SimpleSymbol) new SimpleSymbol("btnBack").readResolve();
      btnBackClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement2Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Width = IntNum.make(-1098);
      horizontalArrangement2Color = IntNum.make(16777215);
      horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement7Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      spacerHeight = IntNum.make(4);
      horizontalArrangement7Color = IntNum.make(16777215);
      horizontalArrangement7Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement7").readResolve();
      horizontalArrangement7ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement41Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement41Color = IntNum.make(new int[] { -1, 0 });
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement41Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement41").readResolve();
      horizontalArrangement41ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      chartDataClass = new FString("com.google.appinventor.components.runtime.ChartData2D");
      lineTypeEnumSymbol = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.LineTypeEnum")
          .readResolve();
      lineTypeSymbol = (SimpleSymbol) new SimpleSymbol("LineType").readResolve();
      chartDataColor = IntNum.make(new int[] { -460552, 0 });
      colorSymbol = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
      chartDataClassRepl = new FString("com.google.appinventor.components.runtime.ChartData2D");
      entryClickSymbol = (SimpleSymbol) new SimpleSymbol("EntryClick").readResolve();
      entryClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("myChart$EntryClick").readResolve();
      // Two text entries, one for each half of the chart label join in myChart$EntryClick: the
      // term part and the rate part.
      entryLabelJoinTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 303746), YAIL_SOURCE, 303740);
      renditeJoinTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 303722), YAIL_SOURCE, 303716);
      // Types for the two arguments to myEvveVikCalc.Prozent: the clicked y value as any, and the
      // format pattern as text.
      prozentTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 303706), YAIL_SOURCE, 303701);
      yVarSymbol = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
      prozentSymbol = (SimpleSymbol) new SimpleSymbol("Prozent").readResolve();
      // Three text entries for the join "Laufzeit " + list item + nSpace result in the click
      // label.
      laufzeitJoinTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
              PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 303505), YAIL_SOURCE, 303500),
          YAIL_SOURCE, 303494);
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      nSpaceTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 303481);
      two = IntNum.make(2);
      nSpaceSymbol = (SimpleSymbol) new SimpleSymbol("nSpace").readResolve();
      listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      // Types for select list item: the LaufzeitText list, then the clicked x as a number used as
      // a 1-based index.
      laufzeitSelectItemTypes = PairWithPosition.make(listSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 303387), YAIL_SOURCE, 303381);
      xVarSymbol = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      myChartClass = new FString("com.google.appinventor.components.runtime.Chart");
      chartTypeEnumSymbol = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.ChartTypeEnum")
          .readResolve();
      typeSymbol = (SimpleSymbol) new SimpleSymbol("Type").readResolve();
      descriptionSymbol = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
      myChartColor = IntNum.make(16316664);
      myChartClassRepl = new FString("com.google.appinventor.components.runtime.Chart");
      horizontalArrangement5Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement5Color = IntNum.make(new int[] { -12171706, 0 });
      horizontalArrangement5Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
      horizontalArrangement5ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      verticalArrangement2Class = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalArrangement2Color = IntNum.make(16777215);
      verticalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      verticalArrangement2ClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("DiagrammZinsStuktur$BackPressed").readResolve();
      backPressedScreenTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 127152);
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("DiagrammZinsStuktur$Initialize").readResolve();
      dbNameSymbol = (SimpleSymbol) new SimpleSymbol("DBName").readResolve();
      // Three text entries for the title join in Initialize: the optional prefix, the fixed title
      // text and the stored date.
      titelJoinTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
              PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 119092), YAIL_SOURCE, 119087),
          YAIL_SOURCE, 119081);
      titelGetValueTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 119072), YAIL_SOURCE, 119066);
      fullyRegisteredSymbol = (SimpleSymbol) new SimpleSymbol("fullyRegistered").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      primaryColorDarkValue = IntNum.make(new int[] { -11318395, 0 });
      primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColorValue = IntNum.make(new int[] { -7894865, 0 });
      primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      openScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      alignCenterValue = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      accentColorValue = IntNum.make(new int[] { -12828846, 0 });
      accentColorSymbol = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Types for ChartData.AddEntry: both the x index and the y value are coerced to text before
      // the call.
      addEntryTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 43672), YAIL_SOURCE, 43666);
      selectItemTypes = PairWithPosition.make(listSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43636), YAIL_SOURCE, 43630);
      incrementTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43411), YAIL_SOURCE, 43403);
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      notTypes = PairWithPosition.make(booleanSymbol, LList.Empty, YAIL_SOURCE, 43269);
      listEmptyTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 43242);
      setRangeTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43006), YAIL_SOURCE, 42998);
      addTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 42982), YAIL_SOURCE, 42974);
      maxlTypes = PairWithPosition.make(listOfNumberSymbol, LList.Empty, YAIL_SOURCE, 42942);
      subtractTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 42797), YAIL_SOURCE, 42789);
      minlTypes = PairWithPosition.make(listOfNumberSymbol, LList.Empty, YAIL_SOURCE, 42758);
      bundesbankRenditenTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 42557);
      selectSqlTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 42548), YAIL_SOURCE, 42542);
      sqlJoinTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
              PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 42447), YAIL_SOURCE, 42442),
          YAIL_SOURCE, 42436);
      getValueTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 42423), YAIL_SOURCE, 42417);
      setDomainTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 41744), YAIL_SOURCE, 41736);
      lineColorsTypes = PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41560);
      lineColorTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 41536);
      lineRgbTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
              PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41513), YAIL_SOURCE, 41509),
          YAIL_SOURCE, 41504);
      backgroundColorTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 41252);
      backgroundRgbTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
              PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41229), YAIL_SOURCE, 41225),
          YAIL_SOURCE, 41220);
      procSymbol = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
      // Each Repl type list repeats its plain twin with the same source positions. Only the REPL
      // drawing procedure uses the Repl copies.
      addEntryReplTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 43672), YAIL_SOURCE, 43666);
      selectItemReplTypes = PairWithPosition.make(listSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43636), YAIL_SOURCE, 43630);
      addEntrySymbol = (SimpleSymbol) new SimpleSymbol("AddEntry").readResolve();
      incrementReplTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43411), YAIL_SOURCE, 43403);
      iVarSymbol = (SimpleSymbol) new SimpleSymbol("$i").readResolve();
      notReplTypes = PairWithPosition.make(booleanSymbol, LList.Empty, YAIL_SOURCE, 43269);
      listEmptyReplTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 43242);
      closeDatabaseSymbol = (SimpleSymbol) new SimpleSymbol("CloseDatabase").readResolve();
      setRangeReplTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 43006), YAIL_SOURCE, 42998);
      addReplTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 42982), YAIL_SOURCE, 42974);
      rangeUpperMargin = DFloNum.make(0.4);
      maxlReplTypes = PairWithPosition.make(listOfNumberSymbol, LList.Empty, YAIL_SOURCE, 42942);
      subtractReplTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 42797), YAIL_SOURCE, 42789);
      rangeLowerMargin = DFloNum.make(0.2);
      minlReplTypes = PairWithPosition.make(listOfNumberSymbol, LList.Empty, YAIL_SOURCE, 42758);
      // Name of the closure variable holding the rate list. It is used only to word the "Unbound
      // Variable" error messages.
      aktuelleTagesZinssaetzeSymbol = (SimpleSymbol) new SimpleSymbol("$aktuelleTagesZinss\u00e4tze").readResolve();
      setRangeSymbol = (SimpleSymbol) new SimpleSymbol("SetRange").readResolve();
      bundesbankRenditenReplTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 42557);
      selectSqlReplTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 42548), YAIL_SOURCE, 42542);
      sqlJoinReplTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
              PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 42447), YAIL_SOURCE, 42442),
          YAIL_SOURCE, 42436);
      getValueReplTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 42423), YAIL_SOURCE, 42417);
      getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      myAppDataSymbol = (SimpleSymbol) new SimpleSymbol("myAppData").readResolve();
      selectSqlSymbol = (SimpleSymbol) new SimpleSymbol("SelectSQL").readResolve();
      bundesbankRenditenSymbol = (SimpleSymbol) new SimpleSymbol("BundesbankRenditen").readResolve();
      myEvveVikCalcSymbol = (SimpleSymbol) new SimpleSymbol("myEvveVikCalc").readResolve();
      openDatabaseSymbol = (SimpleSymbol) new SimpleSymbol("OpenDatabase").readResolve();
      mySQLiteSymbol = (SimpleSymbol) new SimpleSymbol("mySQLite").readResolve();
      labelsSymbol = (SimpleSymbol) new SimpleSymbol("Labels").readResolve();
      zero = IntNum.make(0);
      setDomainReplTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty, YAIL_SOURCE, 41744), YAIL_SOURCE, 41736);
      domainEnd = IntNum.make(24);
      one = IntNum.make(1);
      setDomainSymbol = (SimpleSymbol) new SimpleSymbol("SetDomain").readResolve();
      labelSymbol = (SimpleSymbol) new SimpleSymbol("Label").readResolve();
      lineColorsReplTypes = PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41560);
      lineColorReplTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 41536);
      lineRgbReplTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
              PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41513), YAIL_SOURCE, 41509),
          YAIL_SOURCE, 41504);
      lineBlue = IntNum.make(217);
      lineGreen = IntNum.make(118);
      lineRed = IntNum.make(70);
      colorsSymbol = (SimpleSymbol) new SimpleSymbol("Colors").readResolve();
      chartDataSymbol = (SimpleSymbol) new SimpleSymbol("ChartData").readResolve();
      backgroundColorReplTypes = PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 41252);
      backgroundRgbReplTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
              PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 41229), YAIL_SOURCE, 41225),
          YAIL_SOURCE, 41220);
      chartGrey = IntNum.make(242);
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      gridEnabledSymbol = (SimpleSymbol) new SimpleSymbol("GridEnabled").readResolve();
      myChartSymbol = (SimpleSymbol) new SimpleSymbol("myChart").readResolve();
      drawDiagrammVar = (SimpleSymbol) new SimpleSymbol("p$drawDiagramm").readResolve();
      // Twenty-four any entries, one per element of the term list built in laufzeitTextInit. The
      // count must follow that list if labels are added or removed.
      laufzeitTextTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 37168),
          YAIL_SOURCE, 37164),
          YAIL_SOURCE, 37160),
          YAIL_SOURCE, 37156),
          YAIL_SOURCE, 37152),
          YAIL_SOURCE, 37148),
          YAIL_SOURCE, 37144),
          YAIL_SOURCE, 37140),
          YAIL_SOURCE, 37136),
          YAIL_SOURCE, 37132),
          YAIL_SOURCE, 37128),
          YAIL_SOURCE, 37124),
          YAIL_SOURCE, 37120),
          YAIL_SOURCE, 37116),
          YAIL_SOURCE, 37112),
          YAIL_SOURCE, 37108),
          YAIL_SOURCE, 37104),
          YAIL_SOURCE, 37100),
          YAIL_SOURCE, 37096),
          YAIL_SOURCE, 37092),
          YAIL_SOURCE, 37088),
          YAIL_SOURCE, 37084),
          YAIL_SOURCE, 37080),
          YAIL_SOURCE, 37075);
      // Same 24 entries for the REPL branch of run, which builds the identical term list.
      laufzeitTextReplTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 37168),
          YAIL_SOURCE, 37164),
          YAIL_SOURCE, 37160),
          YAIL_SOURCE, 37156),
          YAIL_SOURCE, 37152),
          YAIL_SOURCE, 37148),
          YAIL_SOURCE, 37144),
          YAIL_SOURCE, 37140),
          YAIL_SOURCE, 37136),
          YAIL_SOURCE, 37132),
          YAIL_SOURCE, 37128),
          YAIL_SOURCE, 37124),
          YAIL_SOURCE, 37120),
          YAIL_SOURCE, 37116),
          YAIL_SOURCE, 37112),
          YAIL_SOURCE, 37108),
          YAIL_SOURCE, 37104),
          YAIL_SOURCE, 37100),
          YAIL_SOURCE, 37096),
          YAIL_SOURCE, 37092),
          YAIL_SOURCE, 37088),
          YAIL_SOURCE, 37084),
          YAIL_SOURCE, 37080),
          YAIL_SOURCE, 37075);
      laufzeitTextVar = (SimpleSymbol) new SimpleSymbol("g$LaufzeitText").readResolve();
      screenTitelVar = (SimpleSymbol) new SimpleSymbol("g$ScreenTitel").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol) new SimpleSymbol("DiagrammZinsStuktur").readResolve();
    } catch (Throwable thrown) {
      // rethrow never returns normally. The throw in front of it only satisfies Java flow
      // analysis.
      throw rethrow(thrown);
    }
  }

  /**
   * Declares the whole screen. In REPL mode each declaration is applied to the running form at
   * once and its result written to $result. Otherwise it only queues work on the instance lists
   * for $define. The order of declarations here becomes the creation order later.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Loads the runtime module before any runtime call below. It is called again after the queues
    // are reset.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from formSymbol, so the form environment is
    // "DiagrammZinsStuktur" and the globals environment is "DiagrammZinsStuktur-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The queues are reset to empty here, so calling run twice does not duplicate components or
    // events.
    formInstance = null;
    form$Mnname$Mnsymbol = formSymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each declaration below branches on this flag. The non-REPL branch defers work to the queues,
    // which is why $define must follow run.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(screenTitelVar, ""), $result);
    } else {
      addToGlobalVars(screenTitelVar, screenTitelThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The chain calls append to laufzeiten in place: 1 from list1, then 4+4+4+4+4 from chain4,
      // then 3 from chain1, which gives 24 terms from "1T" to "20J".
      Pair laufzeiten = LList.list1("1T");
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(laufzeiten,
          "1M", "3M", "6M", "1J"), "2J", "3J", "4J", "5J"), "6J", "7J", "8J", "9J"), "10J", "11J", "12J",
          "13J"), "14J", "15J", "16J", "17J"), "18J"), "19J"), "20J");
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(laufzeitTextVar,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, laufzeiten, laufzeitTextReplTypes, "make a list")), $result);
    } else {
      addToGlobalVars(laufzeitTextVar, laufzeitTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL binds the procedure object itself. The queued thunk in the other branch yields
      // drawDiagrammProc, so both paths leave a procedure in p$drawDiagramm.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(drawDiagrammVar, drawDiagrammReplProc), $result);
    } else {
      addToGlobalVars(drawDiagrammVar, drawDiagrammThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The same thirteen property sets appear in formPropertiesInit; the REPL branch applies them
      // immediately while the other branch defers them.
      runtime.setAndCoerceProperty$Ex(formSymbol, accentColorSymbol, accentColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "EvveVik", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationSymbol, "slidehorizontal", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationSymbol, "none", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationSymbol, "unspecified", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, themeSymbol, "Classic", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Geldmarkt- und Zerobond-Renditen",
          textTypeSymbol), $result);
    } else {
      // Wrapping the thunk in a Promise delays the property sets until $define forces it, which
      // happens after event registration and before component creation.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler object is bound under its full name in the form environment; the matching
      // addToEvents below makes the dispatcher deliver the event.
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, DiagrammZinsStuktur$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, DiagrammZinsStuktur$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "DiagrammZinsStuktur", "Initialize");
    } else {
      addToEvents(formSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, DiagrammZinsStuktur$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSymbol, DiagrammZinsStuktur$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "DiagrammZinsStuktur", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedSymbol);
    }
    // Each component field is cleared before queuing; $define sets it again through SlotSet when
    // the component is created.
    this.VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalArrangement2ClassRepl,
          verticalArrangement2Symbol, verticalArrangement2ReplThunk), $result);
    } else {
      addToComponents(formSymbol, verticalArrangement2Class, verticalArrangement2Symbol, verticalArrangement2Thunk);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement5 is placed in VerticalArrangement2. Because a parent must be in the
      // form environment before its child is created, the parent is queued first.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement2Symbol, horizontalArrangement5ClassRepl,
          horizontalArrangement5Symbol, horizontalArrangement5ReplThunk), $result);
    } else {
      addToComponents(verticalArrangement2Symbol, horizontalArrangement5Class, horizontalArrangement5Symbol,
          horizontalArrangement5Thunk);
    }
    // myChart sits inside HorizontalArrangement5, and ChartData is queued after it with myChart as
    // its container.
    this.myChart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement5Symbol, myChartClassRepl, myChartSymbol,
          myChartReplThunk), $result);
    } else {
      addToComponents(horizontalArrangement5Symbol, myChartClass, myChartSymbol, myChartThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(entryClickHandlerSymbol, myChart$EntryClick);
    } else {
      addToFormEnvironment(entryClickHandlerSymbol, myChart$EntryClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "myChart",
          "EntryClick");
    } else {
      addToEvents(myChartSymbol, entryClickSymbol);
    }
    // The data series is created with the chart as its container, so the chart must already be
    // bound when $define reaches this entry.
    this.ChartData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(myChartSymbol, chartDataClassRepl, chartDataSymbol,
          chartDataReplThunk), $result);
    } else {
      addToComponents(myChartSymbol, chartDataClass, chartDataSymbol, chartDataThunk);
    }
    this.HorizontalArrangement41 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement41ClassRepl,
          horizontalArrangement41Symbol, horizontalArrangement41ReplThunk), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement41Class, horizontalArrangement41Symbol,
          horizontalArrangement41Thunk);
    }
    this.HorizontalArrangement7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement7ClassRepl,
          horizontalArrangement7Symbol, horizontalArrangement7ReplThunk), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement7Class, horizontalArrangement7Symbol,
          horizontalArrangement7Thunk);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement2ClassRepl,
          horizontalArrangement2Symbol, horizontalArrangement2ReplThunk), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement2Class, horizontalArrangement2Symbol,
          horizontalArrangement2Thunk);
    }
    // btnBack is placed in HorizontalArrangement2. Its three handlers, TouchDown, TouchUp and
    // Click, are registered right after.
    this.btnBack = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, btnBackClassRepl, btnBackSymbol,
          btnBackReplThunk), $result);
    } else {
      addToComponents(horizontalArrangement2Symbol, btnBackClass, btnBackSymbol, btnBackThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(touchDownHandlerSymbol, btnBack$TouchDown);
    } else {
      addToFormEnvironment(touchDownHandlerSymbol, btnBack$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack",
          "TouchDown");
    } else {
      addToEvents(btnBackSymbol, touchDownSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(touchUpHandlerSymbol, btnBack$TouchUp);
    } else {
      addToFormEnvironment(touchUpHandlerSymbol, btnBack$TouchUp);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack",
          "TouchUp");
    } else {
      addToEvents(btnBackSymbol, touchUpSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clickHandlerSymbol, btnBack$Click);
    } else {
      addToFormEnvironment(clickHandlerSymbol, btnBack$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack",
          "Click");
    } else {
      addToEvents(btnBackSymbol, clickSymbol);
    }
    this.HorizontalArrangement6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement6ClassRepl,
          horizontalArrangement6Symbol, horizontalArrangement6ReplThunk), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement6Class, horizontalArrangement6Symbol,
          horizontalArrangement6Thunk);
    }
    // Components queued with Boolean.FALSE as the init thunk: $define creates them but skips them
    // in the property-init loop.
    this.myAppData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, myAppDataClassRepl, myAppDataSymbol, Boolean.FALSE),
          $result);
    } else {
      addToComponents(formSymbol, myAppDataClass, myAppDataSymbol, Boolean.FALSE);
    }
    this.mySQLite = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, mySQLiteClassRepl, mySQLiteSymbol, Boolean.FALSE),
          $result);
    } else {
      addToComponents(formSymbol, mySQLiteClass, mySQLiteSymbol, Boolean.FALSE);
    }
    this.myNotifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, myNotifierClassRepl, myNotifierSymbol,
          Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, myNotifierClass, myNotifierSymbol, Boolean.FALSE);
    }
    this.myEvveVikCalc = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, myEvveVikCalcClassRepl, myEvveVikCalcSymbol,
          Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, myEvveVikCalcClass, myEvveVikCalcSymbol, Boolean.FALSE);
    }
    // Runs after all declarations, whichever branch each one took.
    runtime.initRuntime();
  }

  /**
   * Start value of ScreenTitel. It stays empty until Initialize replaces it, so TouchUp before
   * Initialize would set an empty title.
   */
  static String screenTitelInit() {
    return "";
  }

  /**
   * Builds the 24 term labels used both as chart axis labels and as text for the click label.
   * Their order matches x positions 1 to 24.
   */
  static Object laufzeitTextInit() throws Throwable {
    Pair laufzeiten = LList.list1("1T");
    LList.chain1(LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(LList.chain4(LList.chain4(laufzeiten,
        "1M", "3M", "6M", "1J"), "2J", "3J", "4J", "5J"), "6J", "7J", "8J", "9J"), "10J", "11J", "12J", "13J"),
        "14J", "15J", "16J", "17J"), "18J"), "19J"), "20J");
    // callYailPrimitive checks and coerces the arguments against laufzeitTextTypes before calling
    // make-yail-list; the last argument names the operation in error messages.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, laufzeiten, laufzeitTextTypes, "make a list");
  }

  /**
   * REPL variant of drawDiagramm. It is step for step the same, differing only in the Repl type
   * lists and its selector, so a change to one must be mirrored in the other.
   */
  static Object drawDiagrammRepl() throws Throwable {
    // Closure over the procedure's local variables, used by the per-item AddEntry callback
    class ReplDrawFrame extends ModuleBody {
      /**
       * Both locals live in this frame object so that the per-item callback can read and update
       * them across yailForEach iterations.
       */
      Object $aktuelleTagesZinssätze;
      Object $i;
      /**
       * Selector 1 routes calls on this method to addEntry through apply1 below. 4097 declares
       * exactly one argument.
       */
      final ModuleMethod addEntryProc = new ModuleMethod(this, 1, procSymbol, 4097);

      /**
       * Called once per list element. It first advances $i, then adds a chart point at x = $i
       * whose y is item $i of the rate list. Example: for a list of three rates the points are (1,
       * first), (2, second), (3, third). The value comes from indexing the list, not from $item.
       */
      public Object addEntry(Object $item) throws Throwable {
        Object index = $i;
        // Increment happens before use, so with $i starting at 0 the first point is at x = 1,
        // which matches SetDomain starting at 1 and 1-based list indexing.
        $i = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(index instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(iVarSymbol),
                    " is not bound in the current context"), "Unbound Variable") : index, one),
            incrementReplTypes, "+");
        Object entryIndex = $i;
        // A Package value counts as unbound here, and the runtime signals an "Unbound Variable"
        // error naming $i instead of plotting.
        Object entryX = entryIndex instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(iVarSymbol),
                " is not bound in the current context"), "Unbound Variable") : entryIndex;
        Object rates = $aktuelleTagesZinssätze;
        Object ratesValue = rates instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                " is not bound in the current context"), "Unbound Variable") : rates;
        Object itemIndex = $i;
        // AddEntry receives x and y coerced to text through addEntryReplTypes. Each call adds one
        // point to the series.
        return runtime.callComponentMethod(chartDataSymbol, addEntrySymbol,
            LList.list2(entryX,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(ratesValue,
                        itemIndex instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(iVarSymbol),
                                " is not bound in the current context"), "Unbound Variable") : itemIndex),
                    selectItemReplTypes, "select list item")), addEntryReplTypes);
      }

      /**
       * Dispatches the one-argument call for selector 1 to addEntry; other selectors fall through
       * to ModuleBody.
       */
      @Override
      public Object apply1(ModuleMethod method, Object o) throws Throwable {
        if (method.selector == 1) {
          return addEntry(o);
        }
        return super.apply1(method, o);
      }

      /**
       * Accepts a one-argument call for selector 1 by storing the value and method in the call
       * context and returning 0; other selectors defer to ModuleBody.
       */
      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context) {
        if (proc.selector == 1) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    // A fresh frame per call, so $i and the rate list start over on every redraw.
    ReplDrawFrame closureEnv = new ReplDrawFrame();
    // The grid and background are set on every draw, overriding the background set in
    // myChartInitRepl.
    runtime.setAndCoerceProperty$Ex(myChartSymbol, gridEnabledSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, backgroundColorSymbol,
        runtime.callYailPrimitive(runtime.make$Mncolor,
            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(chartGrey, chartGrey, chartGrey),
                backgroundRgbReplTypes, "make a list")),
            backgroundColorReplTypes, "make-color"), numberSymbol);
    // A one-element list of colours, so the single series gets one line colour.
    Object lineColors = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mncolor,
            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(lineRed, lineGreen, lineBlue),
                lineRgbReplTypes, "make a list")), lineColorReplTypes, "make-color")), lineColorsReplTypes, "make a list");
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, colorsSymbol, lineColors, listSymbol);
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, labelSymbol, "Rendites\u00e4tze % p.a.", textTypeSymbol);
    runtime.callComponentMethod(myChartSymbol, setDomainSymbol, LList.list2(one, domainEnd), setDomainReplTypes);
    // The rate list starts as an empty list and $i at 0 before the database is read, so the
    // unbound checks pass even if the query assignment below fails.
    Object emptyList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    closureEnv.$i = zero;
    closureEnv.$aktuelleTagesZinssätze = emptyList;
    // The axis labels come from the LaufzeitText global. If that global is missing, the null value
    // is passed instead.
    runtime.setAndCoerceProperty$Ex(myChartSymbol, labelsSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(laufzeitTextVar, runtime.$Stthe$Mnnull$Mnvalue$St), listSymbol);
    // The database is opened here and closed after SetRange. DBName is set in Initialize before
    // this procedure is called, so the name is in place when it opens.
    runtime.callComponentMethod(mySQLiteSymbol, openDatabaseSymbol, LList.Empty, LList.Empty);
    // Builds the query by joining the fixed SELECT text, the ".ZinsstrukturDatum" value from
    // myAppData (empty text if absent) and a closing quote. It runs the query with an empty
    // parameter list and passes the rows to BundesbankRenditen, whose result becomes the rate
    // list.
    closureEnv.$aktuelleTagesZinssätze = runtime.callComponentMethod(myEvveVikCalcSymbol, bundesbankRenditenSymbol,
        LList.list1(runtime.callComponentMethod(mySQLiteSymbol, selectSqlSymbol,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3("SELECT *, max(Datum) AS maxDatum FROM Zinssaetze WHERE Datum <= '",
                    runtime.callComponentMethod(myAppDataSymbol, getValueSymbol, LList.list2(".ZinsstrukturDatum", ""),
                        getValueReplTypes), "'"), sqlJoinReplTypes,
                "join"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
            selectSqlReplTypes)), bundesbankRenditenReplTypes);
    // The y range is minl(rates) - 0.2 to maxl(rates) + 0.4. Example: rates from 1.5 to 3.2 give a
    // range of 1.3 to 3.6. This runs before the emptiness check, so an empty list also reaches
    // minl and maxl.
    runtime.callComponentMethod(myChartSymbol, setRangeSymbol,
        LList.list2(runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.callYailPrimitive(runtime.minl,
                LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                        " is not bound in the current context"), "Unbound Variable")
                    : closureEnv.$aktuelleTagesZinssätze), minlReplTypes, "minl"), rangeLowerMargin),
            subtractReplTypes, "-"),
            runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.callYailPrimitive(runtime.maxl,
                    LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                            " is not bound in the current context"), "Unbound Variable")
                        : closureEnv.$aktuelleTagesZinssätze), maxlReplTypes, "maxl"), rangeUpperMargin),
                addReplTypes, "+")), setRangeReplTypes);
    // Closing after the read and range setup means the point loop below works only on the
    // in-memory list.
    runtime.callComponentMethod(mySQLiteSymbol, closeDatabaseSymbol, LList.Empty, LList.Empty);
    Object result;
    // Points are added only when the list is not empty. The empty case returns Values.empty and
    // leaves the series without new points.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
            LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                    " is not bound in the current context"), "Unbound Variable")
                : closureEnv.$aktuelleTagesZinssätze), listEmptyReplTypes, "is list empty?")), notReplTypes, "not")
        != Boolean.FALSE) {
      // yailForEach calls addEntryProc once per element in order, and that callback advances $i
      // and adds the point.
      result = runtime.yailForEach(closureEnv.addEntryProc,
          closureEnv.$aktuelleTagesZinssätze instanceof Package
              ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                  runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                  " is not bound in the current context"), "Unbound Variable")
              : closureEnv.$aktuelleTagesZinssätze);
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Gives back the compiled drawing procedure itself, so the global becomes a callable that
   * Initialize invokes through applyToArgs.
   */
  static Procedure drawDiagrammInit() {
    return drawDiagrammProc;
  }

  /**
   * Draws the chart: it styles the chart and series, sets the x domain and labels, and reads the
   * rates from the database. Then it fits the y range to them and adds one point per rate. It
   * reads the term labels from the form environment, so it must run after $define has created the
   * globals.
   */
  static Object drawDiagramm() throws Throwable {
    // Closure over the procedure's local variables, used by the per-item AddEntry callback
    class DrawFrame extends ModuleBody {
      /**
       * Frame fields shared between this method and the per-item callback; the same layout as the
       * REPL frame.
       */
      Object $aktuelleTagesZinssätze;
      Object $i;
      /**
       * Selector 2 keeps this callback distinct from the REPL frame's selector 1. apply1 and
       * match1 below accept only this value.
       */
      final ModuleMethod addEntryProc = new ModuleMethod(this, 2, procSymbol, 4097);

      /**
       * Same stepping as the REPL callback: increment $i, then add (x = $i, y = item $i). With
       * three rates the x values are 1, 2 and 3.
       */
      public Object addEntry(Object $item) throws Throwable {
        Object index = $i;
        $i = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(index instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(iVarSymbol),
                    " is not bound in the current context"), "Unbound Variable") : index, one),
            incrementTypes, "+");
        Object entryIndex = $i;
        Object entryX = entryIndex instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(iVarSymbol),
                " is not bound in the current context"), "Unbound Variable") : entryIndex;
        Object rates = $aktuelleTagesZinssätze;
        Object ratesValue = rates instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                " is not bound in the current context"), "Unbound Variable") : rates;
        Object itemIndex = $i;
        // Adds one point; x and y pass through addEntryTypes, both coerced to text.
        return runtime.callComponentMethod(chartDataSymbol, addEntrySymbol,
            LList.list2(entryX,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(ratesValue,
                        itemIndex instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(iVarSymbol),
                                " is not bound in the current context"), "Unbound Variable") : itemIndex),
                    selectItemTypes, "select list item")), addEntryTypes);
      }

      /**
       * Routes selector 2 to addEntry and leaves everything else to ModuleBody.
       */
      @Override
      public Object apply1(ModuleMethod method, Object o) throws Throwable {
        if (method.selector == 2) {
          return addEntry(o);
        }
        return super.apply1(method, o);
      }

      /**
       * Accepts the one-argument call for selector 2; other selectors go to ModuleBody.
       */
      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context) {
        if (proc.selector == 2) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    // A new frame each call resets the index to 0 for every redraw.
    DrawFrame closureEnv = new DrawFrame();
    runtime.setAndCoerceProperty$Ex(myChartSymbol, gridEnabledSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, backgroundColorSymbol,
        runtime.callYailPrimitive(runtime.make$Mncolor,
            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(chartGrey, chartGrey, chartGrey),
                backgroundRgbTypes, "make a list")),
            backgroundColorTypes, "make-color"), numberSymbol);
    Object lineColors = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mncolor,
            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(lineRed, lineGreen, lineBlue),
                lineRgbTypes, "make a list")), lineColorTypes, "make-color")), lineColorsTypes, "make a list");
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, colorsSymbol, lineColors, listSymbol);
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, labelSymbol, "Rendites\u00e4tze % p.a.", textTypeSymbol);
    // The x domain runs 1 to 24, one slot per term label.
    runtime.callComponentMethod(myChartSymbol, setDomainSymbol, LList.list2(one, domainEnd), setDomainTypes);
    Object emptyList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    closureEnv.$i = zero;
    closureEnv.$aktuelleTagesZinssätze = emptyList;
    runtime.setAndCoerceProperty$Ex(myChartSymbol, labelsSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(laufzeitTextVar, runtime.$Stthe$Mnnull$Mnvalue$St), listSymbol);
    // The database is opened only for this read; DBName must already hold the database file name
    // set in Initialize.
    runtime.callComponentMethod(mySQLiteSymbol, openDatabaseSymbol, LList.Empty, LList.Empty);
    // The query text is built from the stored ".ZinsstrukturDatum" value placed between single
    // quotes. With no stored value the comparison is against empty text.
    closureEnv.$aktuelleTagesZinssätze = runtime.callComponentMethod(myEvveVikCalcSymbol, bundesbankRenditenSymbol,
        LList.list1(runtime.callComponentMethod(mySQLiteSymbol, selectSqlSymbol,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3("SELECT *, max(Datum) AS maxDatum FROM Zinssaetze WHERE Datum <= '",
                    runtime.callComponentMethod(myAppDataSymbol, getValueSymbol, LList.list2(".ZinsstrukturDatum", ""),
                        getValueTypes), "'"), sqlJoinTypes,
                "join"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
            selectSqlTypes)), bundesbankRenditenTypes);
    // The lower bound is the minimum minus 0.2 and the upper bound is the maximum plus 0.4, for
    // example 2.0 and 2.5 give 1.8 and 2.9.
    runtime.callComponentMethod(myChartSymbol, setRangeSymbol,
        LList.list2(runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.callYailPrimitive(runtime.minl,
                LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                        " is not bound in the current context"), "Unbound Variable")
                    : closureEnv.$aktuelleTagesZinssätze), minlTypes, "minl"), rangeLowerMargin),
            subtractTypes, "-"),
            runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.callYailPrimitive(runtime.maxl,
                    LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                            " is not bound in the current context"), "Unbound Variable")
                        : closureEnv.$aktuelleTagesZinssätze), maxlTypes, "maxl"), rangeUpperMargin),
                addTypes, "+")), setRangeTypes);
    runtime.callComponentMethod(mySQLiteSymbol, closeDatabaseSymbol, LList.Empty, LList.Empty);
    Object result;
    // The emptiness test guards only the point loop; the range call above has already run.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
            LList.list1(closureEnv.$aktuelleTagesZinssätze instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                    " is not bound in the current context"), "Unbound Variable")
                : closureEnv.$aktuelleTagesZinssätze), listEmptyTypes, "is list empty?")), notTypes, "not")
        != Boolean.FALSE) {
      result = runtime.yailForEach(closureEnv.addEntryProc,
          closureEnv.$aktuelleTagesZinssätze instanceof Package
              ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                  runtime.getDisplayRepresentation(aktuelleTagesZinssaetzeSymbol),
                  " is not bound in the current context"), "Unbound Variable")
              : closureEnv.$aktuelleTagesZinssätze);
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * The deferred counterpart of the REPL property block in run. $define forces it through a
   * Promise before any component exists, so it may only touch form-level properties. Its Title is
   * later replaced by Initialize.
   */
  static Object formPropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formSymbol, accentColorSymbol, accentColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "EvveVik", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationSymbol, "slidehorizontal", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationSymbol, "none", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationSymbol, "unspecified", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, themeSymbol, "Classic", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Geldmarkt- und Zerobond-Renditen", textTypeSymbol);
  }

  /**
   * Runs when the form initializes. It builds ScreenTitel from an optional prefix shown when
   * myAppData.fullyRegistered is not false, the fixed title text and the stored date. It then sets
   * the database name and the form title, and last calls the drawing procedure, which depends on
   * the database name being set.
   */
  public Object DiagrammZinsStuktur$Initialize() throws Throwable {
    runtime.setThisForm();
    // The join uses titelJoinTypes. If ".ZinsstrukturDatum" is absent, GetValue returns the empty
    // default and the title ends with "per ".
    runtime.addGlobalVarToCurrentFormEnvironment(screenTitelVar,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list3(runtime.get$Mnproperty.apply2(myAppDataSymbol, fullyRegisteredSymbol) != Boolean.FALSE
                    ? "\ud83c\udf1f " : "",
                "Geldmarkt- und Zerobond-Renditen per ",
                runtime.callComponentMethod(myAppDataSymbol, getValueSymbol, LList.list2(".ZinsstrukturDatum", ""),
                    titelGetValueTypes)), titelJoinTypes,
            "join"));
    // Must come before the drawing procedure call below, because that procedure opens the database
    // by this name.
    runtime.setAndCoerceProperty$Ex(mySQLiteSymbol, dbNameSymbol, "EvveVik.db", textTypeSymbol);
    // The title is read back from the global just set, so TouchUp can restore exactly this text
    // later.
    runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(screenTitelVar, runtime.$Stthe$Mnnull$Mnvalue$St), textTypeSymbol);
    // Looks up p$drawDiagramm and applies it with no arguments. The chart therefore fills only
    // after the title and database name are set.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(drawDiagrammVar,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Handles the back key: closes this screen and then asks to open ZinsStruktur, the same two
   * steps as btnBack$Click.
   */
  public Object DiagrammZinsStuktur$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("ZinsStruktur"), backPressedScreenTypes,
        "open another screen");
  }

  /**
   * Identical to verticalArrangement2Init. The REPL path registers this copy, so keep both in
   * step.
   */
  static Object verticalArrangement2InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, backgroundColorSymbol, verticalArrangement2Color,
        numberSymbol);
    // Height and width both take fillParent, so the outer vertical arrangement takes the whole
    // screen area left to it.
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, heightSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Deferred init for the outer arrangement, run by $define after all components exist and globals
   * are set.
   */
  static Object verticalArrangement2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, backgroundColorSymbol, verticalArrangement2Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, heightSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement2Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * REPL copy of horizontalArrangement5Init.
   */
  static Object horizontalArrangement5InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, backgroundColorSymbol, horizontalArrangement5Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, heightSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * The chart's row; fillParent in both directions lets the chart below also fill it.
   */
  static Object horizontalArrangement5Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, backgroundColorSymbol, horizontalArrangement5Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, heightSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * REPL copy of myChartInit.
   */
  static Object myChartInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myChartSymbol, backgroundColorSymbol, myChartColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, descriptionSymbol, "Quelle: Deutsche Bundesbank ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, heightSymbol, fillParent, numberSymbol);
    // Type is passed as the text "2" and coerced through the ChartTypeEnum symbol rather than as a
    // number.
    runtime.setAndCoerceProperty$Ex(myChartSymbol, typeSymbol, "2", chartTypeEnumSymbol);
    return runtime.setAndCoerceProperty$Ex(myChartSymbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Sets the chart's base look at creation. The drawing procedure later overrides BackgroundColor,
   * so the colour set here applies only until the first draw.
   */
  static Object myChartInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myChartSymbol, backgroundColorSymbol, myChartColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, descriptionSymbol, "Quelle: Deutsche Bundesbank ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, heightSymbol, fillParent, numberSymbol);
    runtime.setAndCoerceProperty$Ex(myChartSymbol, typeSymbol, "2", chartTypeEnumSymbol);
    return runtime.setAndCoerceProperty$Ex(myChartSymbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Replaces the series label with the clicked point's description. The text is "Laufzeit " +
   * LaufzeitText item x + nSpace(2), followed by "Renditesatz " + Prozent(y, pattern). Example: a
   * click on x = 5 selects "1J" from the term list. The series argument is sanitized but not
   * otherwise used.
   */
  public Object myChart$EntryClick(Object $series, Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($series);
    Object xValue = runtime.sanitizeComponentData($x);
    Object yValue = runtime.sanitizeComponentData($y);
    // setThisForm runs after the arguments are sanitized and before any component property is
    // touched.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(chartDataSymbol, labelSymbol,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3("Laufzeit ",
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(laufzeitTextVar,
                                runtime.$Stthe$Mnnull$Mnvalue$St),
                            xValue instanceof Package
                                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(xVarSymbol),
                                    " is not bound in the current context"), "Unbound Variable")
                                : xValue), laufzeitSelectItemTypes, "select list item"),
                    runtime.callComponentMethod(myAppDataSymbol, nSpaceSymbol, LList.list1(two), nSpaceTypes)),
                laufzeitJoinTypes, "join"),
                runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("Renditesatz ",
                        runtime.callComponentMethod(myEvveVikCalcSymbol, prozentSymbol,
                            LList.list2(yValue instanceof Package
                                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(yVarSymbol),
                                    " is not bound in the current context"), "Unbound Variable")
                                : yValue, "#0.0000 '% p.a.'"), prozentTypes)), renditeJoinTypes, "join")),
            entryLabelJoinTypes, "join"), textTypeSymbol);
  }

  /**
   * REPL copy of chartDataInit.
   */
  static Object chartDataInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, colorSymbol, chartDataColor, numberSymbol);
    // LineType is passed as the text "1" and coerced through the LineTypeEnum symbol.
    return runtime.setAndCoerceProperty$Ex(chartDataSymbol, lineTypeSymbol, "1", lineTypeEnumSymbol);
  }

  /**
   * Sets the series colour at creation. The drawing procedure then sets Colors and Label, so the
   * label shown is the one set at draw time.
   */
  static Object chartDataInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(chartDataSymbol, colorSymbol, chartDataColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(chartDataSymbol, lineTypeSymbol, "1", lineTypeEnumSymbol);
  }

  /**
   * REPL copy of horizontalArrangement41Init.
   */
  static Object horizontalArrangement41InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, alignHorizontalSymbol, alignCenterValue,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, backgroundColorSymbol, horizontalArrangement41Color,
        numberSymbol);
    // Height is set to one, a minimal row height for this arrangement.
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, heightSymbol, one, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Row directly on the form below the chart area, full width with a height of one.
   */
  static Object horizontalArrangement41Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, alignHorizontalSymbol, alignCenterValue,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, backgroundColorSymbol, horizontalArrangement41Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, heightSymbol, one, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement41Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * REPL copy of horizontalArrangement7Init.
   */
  static Object horizontalArrangement7InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, backgroundColorSymbol, horizontalArrangement7Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, heightSymbol, spacerHeight, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Spacer row with height spacerHeight, shared with HorizontalArrangement6.
   */
  static Object horizontalArrangement7Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, backgroundColorSymbol, horizontalArrangement7Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, heightSymbol, spacerHeight, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * REPL copy of horizontalArrangement2Init.
   */
  static Object horizontalArrangement2InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorSymbol, horizontalArrangement2Color,
        numberSymbol);
    // Only the width is set here, and no height, so the row's height is left to the runtime
    // default for an arrangement.
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, horizontalArrangement2Width,
        numberSymbol);
  }

  /**
   * Row that holds btnBack; it uses its own width constant instead of fillParent.
   */
  static Object horizontalArrangement2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorSymbol, horizontalArrangement2Color,
        numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, horizontalArrangement2Width,
        numberSymbol);
  }

  /**
   * REPL copy of btnBackInit.
   */
  static Object btnBackInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, backgroundColorSymbol, btnBackColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, fontSizeSymbol, btnBackFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, shapeSymbol, one, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, textPropSymbol, "\ud83d\udc48 zu Zinsstruktur", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, textColorSymbol, btnBackTextColorValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(btnBackSymbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Styles the back button at creation; its label text is fixed here and not changed by any
   * handler.
   */
  static Object btnBackInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, backgroundColorSymbol, btnBackColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, fontSizeSymbol, btnBackFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, shapeSymbol, one, numberSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, textPropSymbol, "\ud83d\udc48 zu Zinsstruktur", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(btnBackSymbol, textColorSymbol, btnBackTextColorValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(btnBackSymbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * While the button is held down the form title shows a back hint; TouchUp restores it.
   */
  public Object btnBack$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "\ud83d\udc48 zur\u00fcck zur Zinsstruktur-Tabelle",
        textTypeSymbol);
  }

  /**
   * Restores the title from the ScreenTitel global. Before Initialize has run that global is still
   * "", so the title would go blank.
   */
  public Object btnBack$TouchUp() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(screenTitelVar, runtime.$Stthe$Mnnull$Mnvalue$St), textTypeSymbol);
  }

  /**
   * Same as the back key: close this screen, then open ZinsStruktur. The target screen name is
   * passed as text per clickScreenTypes.
   */
  public Object btnBack$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("ZinsStruktur"), clickScreenTypes,
        "open another screen");
  }

  /**
   * REPL copy of horizontalArrangement6Init.
   */
  static Object horizontalArrangement6InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, backgroundColorSymbol, horizontalArrangement6Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, heightSymbol, spacerHeight, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Second spacer row at the bottom, sized like HorizontalArrangement7 through spacerHeight.
   */
  static Object horizontalArrangement6Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, alignHorizontalSymbol, alignCenterValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, alignVerticalSymbol, two, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, backgroundColorSymbol, horizontalArrangement6Color,
        numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, heightSymbol, spacerHeight, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, widthSymbol, fillParent, numberSymbol);
  }

  /**
   * Used by dispatchGenericEvent to build "any$<ClassName>$<Event>" handler names, so a Button
   * yields "any$Button$...".
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Classic mode is switched on before super.onCreate so it is in effect while the base form sets
   * itself up, in line with the "Classic" Theme set in the form properties.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Empty body, so every log message built by callers is formatted and then dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Logs the binding, then stores it. Component objects, handlers and the form itself all pass
   * through here.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(symbol, object);
  }

  /**
   * Returns the bound value, or default$Mnvalue when the symbol is unbound or the environment is
   * null.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    Environment environment = this.form$Mnenvironment;
    // (1 & ((null ? 1 : 0) + 1)) is 1 & 1 = 1 for a non-null environment and 1 & 2 = 0 for null.
    // hasEnvironment is true only when the environment exists, and a null environment yields the
    // default.
    boolean hasEnvironment = (1 & (environment == null ? 1 : 0) + 1) != 0;
    return (hasEnvironment ? environment.isBound(symbol) : hasEnvironment) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null guard, so it requires run to have created the
   * form environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same log-then-store pattern as addToFormEnvironment, but for the globals environment filled by
   * $define.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * Conses onto the front, so registration order is the reverse of the call order. Event order
   * does not affect delegation.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Conses a four-element descriptor onto the front. $define reverses the list so components are
   * created in the order run declared them, parents before children.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Front-consed (symbol, thunk) pair. $define reverses the list, so globals are evaluated in
   * declaration order.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Front-consed Promise. $define reverses the list before forcing each one.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form on; a null error is passed as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's getMessage through a named-part call and shows a runtime alert. The
   * title is the YailRuntimeError type if there is one, else "Runtime Error", and the button reads
   * "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      // Failures inside the alert path are rethrown unchecked rather than swallowed.
      throw rethrow(thrown);
    }
  }

  /**
   * Delivers a component event to its handler. The registered name must be bound in the form
   * environment and bound to this exact component object. Then the handler is found by full event
   * name and applied to the arguments. Returns true only when the handler completes without
   * throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    // The component name is turned into a symbol because the form environment is keyed by symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled = false;
    // An unbound name means no component exists under it, so the else branch unregisters the
    // delegation to stop further deliveries.
    if (isBoundInFormEnvironment(registeredObject)) {
      // The identity check means a different object registered under the same name is ignored and
      // the method returns false.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // Handlers are bound under names such as btnBack$Click, so the full event name built by
        // lookupHandler has to take that form.
        Object handler = lookupHandler(registeredComponentName, eventName);
        boolean isForm = true;
        try {
          // A StopBlocksExecution thrown by the handler is caught and ignored, which leaves
          // handled false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution execution) {
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // isForm starts true and turns false when the event came from any component other than
          // the form itself.
          if (this != componentObject) {
            isForm = false;
          }
          // Only a PermissionNeeded event raised by the form itself reaches processException. Any
          // other permission failure, such as one from btnBack's Click, goes to PermissionDenied
          // with the component, event and missing permission.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
        } catch (Throwable exception) {
          // Any other failure is logged, printed and shown through processException; handled stays
          // false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Delivers events to generic handlers bound as "any$<ClassName>$<Event>". The handler receives
   * the component, the notAlreadyHandled flag as a Boolean, and then the event arguments. Unlike
   * dispatchEvent it never unregisters anything.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    boolean isForm = false;
    // Example: a Click from a Button builds the symbol any$Button$Click.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // The one-argument lookup returns Boolean.FALSE when the name is unbound, so this comparison
    // skips the call when no generic handler exists.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution execution) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // Here isForm starts false and turns true only when the form itself raised the event,
        // which is the reverse of the default in dispatchEvent.
        if (this == componentObject) {
          isForm = true;
        }
        // As in dispatchEvent, only the form's own PermissionNeeded goes to processException; all
        // others go to PermissionDenied.
        if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name from the component and event names via EventDispatcher, converts it
   * to a symbol and looks it up. It returns Boolean.FALSE if nothing is bound, and null names pass
   * through as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Replays everything run queued. The order is: register events; force deferred form properties;
   * create components in declaration order; evaluate globals; apply component property thunks; and
   * finally call each component's Initialize. Each stage depends on the one before it.
   */
  @Override
  public void $define() {
    try {
      // The Scheme language defaults must be in place before run makes any Scheme calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run is reported through processException and does not stop the rest, so
        // later stages work on whatever was queued before the failure.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under its own symbol so that components declared with formSymbol as
      // container find it in the lookup below.
      formInstance = this;
      addToFormEnvironment(formSymbol, this);
      Pair eventPair;
      // Each queued (component . event) pair is registered so the dispatcher will call
      // dispatchEvent for it.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "arg0", -2, events);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // One reversed copy serves the three component loops below, all walking in declaration
        // order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is queued last here, so it stays last after the reverse below.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair thunkPair;
        // Forces each deferred Promise in queue order, which applies the form properties before
        // any child component exists.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
            thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        // Creates each component inside its container. A child's container must be created earlier
        // in this same loop, which the declaration order in run ensures.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "arg0", -2, descriptors);
          }
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "lookup-in-form-environment", 0, containerName);
          }
          // The container is looked up by symbol. If it is not yet bound the lookup returns
          // Boolean.FALSE, and that value is passed on to Invoke.make.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the class named by the component type string with the
          // container as its constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the instance field named by the component symbol, for example
          // btnBack, so the field names must match the symbols.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair varPair;
        // Globals are evaluated after every component exists, so a thunk may refer to components;
        // *the-null-value* is evaluated last.
        for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty;
            varValPairs = varPair.getCdr()) {
          try {
            varPair = (Pair) varValPairs;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "arg0", -2, varValPairs);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called with no arguments and its result bound. For p$drawDiagramm that
          // result is the procedure itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        // Property thunks run only after all components and globals exist; entries queued with
        // Boolean.FALSE are skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair) descriptors;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "arg0", -2, descriptors);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Last pass: callInitialize on each created component field, in the same declaration
        // order.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair) descriptors;
          } catch (ClassCastException cce) {
            throw new WrongType(cce, "arg0", -2, descriptors);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is reported here; other throwables reach the outer catch and are
        // rethrown.
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol, for example symbols a, b$ and c give
   * ab$c. Names are consed in reverse and then reversed in place, so the order is kept. Any
   * non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException cce) {
        throw new WrongType(cce, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException cce) {
        throw new WrongType(cce, "symbol->string", 1, car);
      }
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    // string-append is applied to the whole list of names at once; the result must be a
    // CharSequence for the conversion back to a symbol.
    Object str = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence) str;
    } catch (ClassCastException cce) {
      throw new WrongType(cce, "string->symbol", 1, str);
    }
    return misc.string$To$Symbol(charSequence);
  }

  /**
   * Value for *the-null-value*, which $define binds last among the globals.
   */
  static Object nullValueInit() {
    return null;
  }

  /**
   * Registers the module and creates one frame that holds this instance. All ModuleMethods,
   * including the static thunk slots, are bound to that frame by selector, so the constructor must
   * finish before run uses them.
   */
  public DiagrammZinsStuktur() {
    ModuleInfo.register(this);
    DiagrammZinsStuktur$frame frame = new DiagrammZinsStuktur$frame();
    // The frame keeps a reference back to this instance so calls made through it can reach the
    // instance methods.
    frame.$main = this;
    // The last argument packs arity as (max << 12) | min: 4097 is one argument, 8194 two, 12291
    // three, 16388 four, 8193 one or two, and 0 none.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 3, getSimpleNameSymbol, 4097);
    onCreate = new ModuleMethod(frame, 4, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 5, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 6, addToFormEnvironmentSymbol, 8194);
    // Declared with one or two arguments, matching the two lookupInFormEnvironment overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 10, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 11, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 12, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 15, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 16, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 17, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 18, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 19, lookupHandlerSymbol, 8194);
    // Thunk for the null-value global; it carries a source-location property used when reporting
    // errors.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 20, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime6877379434492899191.scm:634");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 21, "$define", 0);
    // The thunks below have no name, since they are reached only through the queues and globals,
    // not by name lookup.
    screenTitelThunk = new ModuleMethod(frame, 22, null, 0);
    laufzeitTextThunk = new ModuleMethod(frame, 23, null, 0);
    drawDiagrammReplProc = new ModuleMethod(frame, 24, null, 0);
    drawDiagrammProc = new ModuleMethod(frame, 25, null, 0);
    drawDiagrammThunk = new ModuleMethod(frame, 26, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    // The handler ModuleMethods are named with the same symbols that run binds in the form
    // environment.
    DiagrammZinsStuktur$Initialize = new ModuleMethod(frame, 28, initializeHandlerSymbol, 0);
    DiagrammZinsStuktur$BackPressed = new ModuleMethod(frame, 29, backPressedHandlerSymbol, 0);
    verticalArrangement2ReplThunk = new ModuleMethod(frame, 30, null, 0);
    verticalArrangement2Thunk = new ModuleMethod(frame, 31, null, 0);
    horizontalArrangement5ReplThunk = new ModuleMethod(frame, 32, null, 0);
    horizontalArrangement5Thunk = new ModuleMethod(frame, 33, null, 0);
    myChartReplThunk = new ModuleMethod(frame, 34, null, 0);
    myChartThunk = new ModuleMethod(frame, 35, null, 0);
    // Declared with three arguments: series, x and y.
    myChart$EntryClick = new ModuleMethod(frame, 36, entryClickHandlerSymbol, 12291);
    chartDataReplThunk = new ModuleMethod(frame, 37, null, 0);
    chartDataThunk = new ModuleMethod(frame, 38, null, 0);
    horizontalArrangement41ReplThunk = new ModuleMethod(frame, 39, null, 0);
    horizontalArrangement41Thunk = new ModuleMethod(frame, 40, null, 0);
    horizontalArrangement7ReplThunk = new ModuleMethod(frame, 41, null, 0);
    horizontalArrangement7Thunk = new ModuleMethod(frame, 42, null, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 43, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 44, null, 0);
    btnBackReplThunk = new ModuleMethod(frame, 45, null, 0);
    btnBackThunk = new ModuleMethod(frame, 46, null, 0);
    btnBack$TouchDown = new ModuleMethod(frame, 47, touchDownHandlerSymbol, 0);
    btnBack$TouchUp = new ModuleMethod(frame, 48, touchUpHandlerSymbol, 0);
    btnBack$Click = new ModuleMethod(frame, 49, clickHandlerSymbol, 0);
    horizontalArrangement6ReplThunk = new ModuleMethod(frame, 50, null, 0);
    horizontalArrangement6Thunk = new ModuleMethod(frame, 51, null, 0);
  }

  /**
   * Uses Boolean.FALSE as the default, which is the not-found marker that dispatchGenericEvent and
   * the container lookup test against.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point. It swaps in a VoidConsumer so that results written by run(CallContext)
   * are dropped. It then hands the saved consumer and any failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Results that the REPL branches write via Values.writeValues go to this discarding consumer
    // during a plain run.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // Cleanup runs whether or not run threw, receiving the throwable or null.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws any Throwable unchecked by casting it to the inferred type parameter. The declared
   * RuntimeException return type lets callers write throw rethrow(x), though it never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
