/*
 * Builds a screen that plots one line series from a table handed in when the screen is opened,
 * with the x axis bounds and labels taken from values read from the myAppData component.
 * run(CallContext) describes the screen: in REPL mode it applies each property, handler, global
 * and component at once, and otherwise it queues them on four lists. $define then replays those
 * lists in a fixed order: screen properties, components (parent before child), global variables,
 * component property setters, and Initialize calls. Events come in through dispatchEvent, which
 * finds the handler bound under the component and event name. Initialize sets the title and the
 * start-value table, then calls drawDiagramm.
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
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.functions.MultiplyOp;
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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable because $define calls run() itself; run fills the two environments and the
 * registration lists that the rest of $define reads.
 */
public class DiagrammErgebnisse extends Form implements Runnable {
  /**
   * Set to null at the start of run and set to this in $define only after run returns, so it stays
   * null during the startup description phase.
   */
  public static DiagrammErgebnisse DiagrammErgebnisse;
  /**
   * These static ModuleMethod fields are null until the constructor assigns them. Each constructor
   * call reassigns them, so they point into the frame of the most recently constructed screen.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod restschuldSelector = null;
  static ModuleMethod screenPropertiesProc = null;
  static ModuleMethod verticalArrangementBodyProc = null;
  static ModuleMethod verticalArrangementBodyBProc = null;
  static ModuleMethod horizontalArrangement5BodyProc = null;
  static ModuleMethod horizontalArrangement5BodyBProc = null;
  static ModuleMethod chartBodyProc = null;
  static ModuleMethod chartBodyBProc = null;
  static ModuleMethod screenTitleThunk = null;
  static ModuleMethod chartDataBodyProc = null;
  static ModuleMethod chartDataBodyBProc = null;
  static ModuleMethod horizontalArrangement41BodyProc = null;
  static ModuleMethod horizontalArrangement41BodyBProc = null;
  static ModuleMethod horizontalArrangement7BodyProc = null;
  static ModuleMethod horizontalArrangement7BodyBProc = null;
  static ModuleMethod horizontalArrangement2BodyProc = null;
  static ModuleMethod horizontalArrangement2BodyBProc = null;
  static ModuleMethod btnBackBodyProc = null;
  static ModuleMethod btnBackBodyBProc = null;
  static ModuleMethod rechenTabelleThunk = null;
  static ModuleMethod horizontalArrangement6BodyProc = null;
  static ModuleMethod horizontalArrangement6BodyBProc = null;
  static ModuleMethod drawDiagrammReplProc = null;
  static ModuleMethod restschuldSelectorRepl = null;
  static ModuleMethod drawDiagrammThunk = null;
  static ModuleMethod drawDiagrammProc = null;
  /**
   * Symbols and constants built once in the static initializer. The symbols name runtime
   * procedures, component properties, events and coercion types. Each PairWithPosition list holds
   * the argument types that callYailPrimitive or callComponentMethod uses to coerce a call's
   * arguments, one entry per argument.
   */
  static final SimpleSymbol anyType;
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
   * Each component class name appears twice with equal text: the plain constant goes to
   * addToComponents on the queued path, and the ...Repl copy goes to addComponentWithinRepl.
   */
  static final FString notifierClassName;
  static final SimpleSymbol myNotifierName;
  static final FString notifierClassRepl;
  static final FString evveVikCalcClassName;
  static final FString evveVikCalcClassRepl;
  static final FString appDataClassName;
  static final FString appDataClassRepl;
  static final FString arrangement6ClassName;
  static final IntNum arrangement6Background;
  static final SimpleSymbol horizontalArrangement6Name;
  static final FString arrangement6ClassRepl;
  static final SimpleSymbol clickName;
  static final SimpleSymbol btnBackClickSymbol;
  static final SimpleSymbol textProp;
  /**
   * Has one text entry for the single screen-name argument that btnBack$Click passes to open
   * another screen.
   */
  static final PairWithPosition clickOpenScreenTypes;
  static final SimpleSymbol touchUpName;
  static final SimpleSymbol btnBackTouchUpSymbol;
  static final SimpleSymbol touchDownName;
  static final SimpleSymbol btnBackTouchDownSymbol;
  static final FString buttonClassName;
  static final IntNum btnBackTextColor;
  static final SimpleSymbol textColorProp;
  static final SimpleSymbol buttonTextProp;
  static final SimpleSymbol shapeProp;
  static final IntNum btnBackFontSize;
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol fontBoldProp;
  static final IntNum btnBackBackground;
  static final SimpleSymbol btnBackName;
  static final FString buttonClassRepl;
  static final FString arrangement2ClassName;
  static final IntNum arrangement2Width;
  static final IntNum arrangement2Background;
  static final SimpleSymbol horizontalArrangement2Name;
  static final FString arrangement2ClassRepl;
  static final FString arrangement7ClassName;
  static final IntNum arrangement7Background;
  static final SimpleSymbol horizontalArrangement7Name;
  static final FString arrangement7ClassRepl;
  static final FString arrangement41ClassName;
  static final IntNum whiteColor;
  static final SimpleSymbol alignVerticalProp;
  static final SimpleSymbol horizontalArrangement41Name;
  static final FString arrangement41ClassRepl;
  static final FString chartDataClassName;
  static final SimpleSymbol lineTypeEnum;
  static final SimpleSymbol lineTypeProp;
  static final IntNum chartDataColor;
  static final SimpleSymbol colorProp;
  static final FString chartDataClassRepl;
  static final SimpleSymbol entryClickName;
  static final SimpleSymbol entryClickEventSymbol;
  /**
   * labelJoinTypes and restschuldJoinTypes each have two text entries, one for each piece joined
   * in myChart$EntryClick. laufzeitJoinTypes has three entries for its three pieces.
   */
  static final PairWithPosition labelJoinTypes;
  static final PairWithPosition restschuldJoinTypes;
  static final SimpleSymbol numberType;
  /**
   * Has a number followed by three texts, which matches the call NumberFormat(y, pattern, ",",
   * ".") in myChart$EntryClick.
   */
  static final PairWithPosition numberFormatTypes;
  static final SimpleSymbol yVar;
  static final SimpleSymbol numberFormatMethod;
  static final PairWithPosition laufzeitJoinTypes;
  static final PairWithPosition nSpaceTypes;
  /**
   * Used both as the argument to nSpace in myChart$EntryClick and as the AlignVertical value of
   * four arrangements.
   */
  static final IntNum twoValue;
  static final SimpleSymbol nSpaceMethod;
  static final PairWithPosition formatIntegerTypes;
  static final SimpleSymbol xVar;
  static final FString chartClassName;
  static final SimpleSymbol chartTypeEnum;
  static final SimpleSymbol typeProp;
  static final SimpleSymbol descriptionProp;
  static final IntNum chartBackgroundColor;
  static final FString chartClassRepl;
  static final FString arrangement5ClassName;
  static final IntNum arrangementColor;
  static final SimpleSymbol horizontalArrangement5Name;
  static final FString arrangement5ClassRepl;
  static final FString verticalArrangementClassName;
  static final SimpleSymbol widthProp;
  /**
   * Shared by every Width and Height setter in the body procedures that uses this constant, as
   * well as by btnBack's Width.
   */
  static final IntNum fillParent;
  static final SimpleSymbol heightProp;
  static final IntNum verticalArrangementBackground;
  static final SimpleSymbol verticalArrangement2Name;
  static final FString verticalArrangementClassRepl;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol initializeEventSymbol;
  static final PairWithPosition titleJoinTypes;
  static final PairWithPosition zinsstrukturDatumTypes;
  static final SimpleSymbol fullyRegisteredProp;
  static final SimpleSymbol backPressedName;
  static final SimpleSymbol backPressedEventSymbol;
  static final PairWithPosition backPressedOpenScreenTypes;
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
   * The lists from here to domainStartTypes are used only by drawDiagramm. Each list's length
   * equals the argument count of the call it types. For example, setRangeTypes and setDomainTypes
   * each have two numbers, for a lower and an upper bound.
   */
  static final PairWithPosition numberNumberTypes;
  static final PairWithPosition textTextTypes;
  static final SimpleSymbol booleanType;
  static final PairWithPosition notTypes;
  static final SimpleSymbol listType;
  static final PairWithPosition listEmptyTypes;
  static final PairWithPosition setRangeTypes;
  static final PairWithPosition kreditbetragTypes;
  static final PairWithPosition multiplyTypes;
  static final PairWithPosition floorTypes;
  static final PairWithPosition divideTypes;
  static final PairWithPosition restschuldValueTypes;
  static final PairWithPosition rangeEndTypes;
  static final PairWithPosition rangeStartTypes;
  static final PairWithPosition listAnyTypes;
  static final PairWithPosition numberTextTypes;
  static final PairWithPosition listNumberTypes;
  static final PairWithPosition colorsListTypes;
  static final PairWithPosition seriesColorTypes;
  static final PairWithPosition seriesRgbTypes;
  static final PairWithPosition grayColorTypes;
  static final PairWithPosition grayRgbTypes;
  static final PairWithPosition setDomainTypes;
  static final PairWithPosition domainEndTypes;
  static final PairWithPosition domainStartTypes;
  static final SimpleSymbol procType;
  /**
   * These lists have the same contents and positions as the lists without the Repl suffix, but
   * only drawDiagrammRepl uses them. A change to a call's arguments in one drawing procedure needs
   * the matching change in both the call and the list of the other procedure.
   */
  static final PairWithPosition numberNumberTypesRepl;
  static final PairWithPosition textTextTypesRepl;
  static final SimpleSymbol iVar;
  static final SimpleSymbol addEntryMethod;
  static final PairWithPosition notTypesRepl;
  static final PairWithPosition listEmptyTypesRepl;
  static final SimpleSymbol restschuldenListeVar;
  static final PairWithPosition setRangeTypesRepl;
  static final PairWithPosition kreditbetragTypesRepl;
  /**
   * Passed as the second argument of GetValue with the key "Kreditbetrag", whose result becomes
   * the upper bound of SetRange.
   */
  static final IntNum loanAmount;
  static final PairWithPosition multiplyTypesRepl;
  /**
   * multiplier10000 and divisor10000 round the SetRange lower bound down to a multiple of 10000.
   * For example, 123456 / 10000 = 12.3456, floor gives 12, and 12 * 10000 = 120000.
   */
  static final IntNum multiplier10000;
  static final PairWithPosition floorTypesRepl;
  static final PairWithPosition divideTypesRepl;
  static final IntNum divisor10000;
  static final PairWithPosition restschuldValueTypesRepl;
  static final SimpleSymbol setRangeMethod;
  static final SimpleSymbol labelsProp;
  static final PairWithPosition rangeEndTypesRepl;
  static final PairWithPosition rangeStartTypesRepl;
  static final PairWithPosition listAnyTypesRepl;
  static final PairWithPosition numberTextTypesRepl;
  static final SimpleSymbol monatVar;
  static final SimpleSymbol formatIntegerMethod;
  static final SimpleSymbol myEvveVikCalcName;
  static final SimpleSymbol monatsNrListeVar;
  /**
   * Passed with the key "Restschuld" to GetValue, and also used as the starting value of the
   * frame's $i before the month loop.
   */
  static final IntNum zeroValue;
  static final PairWithPosition listNumberTypesRepl;
  static final IntNum fourValue;
  static final SimpleSymbol itemVar;
  static final SimpleSymbol labelType;
  static final PairWithPosition colorsListTypesRepl;
  static final PairWithPosition seriesColorTypesRepl;
  static final PairWithPosition seriesRgbTypesRepl;
  /**
   * colorRed, colorGreen and colorBlue are the three channels, in that order, of the single color
   * placed in the series' Colors list.
   */
  static final IntNum colorBlue;
  static final IntNum colorGreen;
  static final IntNum colorRed;
  static final SimpleSymbol colorsProp;
  static final SimpleSymbol chartDataName;
  static final PairWithPosition grayColorTypesRepl;
  static final PairWithPosition grayRgbTypesRepl;
  /**
   * Passed three times to make-color, so the chart background gets equal red, green and blue
   * channels.
   */
  static final IntNum grayChannel;
  static final SimpleSymbol backgroundColorProp;
  static final PairWithPosition setDomainTypesRepl;
  static final PairWithPosition domainEndTypesRepl;
  static final PairWithPosition domainStartTypesRepl;
  static final IntNum oneValue;
  static final SimpleSymbol getValueMethod;
  static final SimpleSymbol myAppDataName;
  static final SimpleSymbol setDomainMethod;
  static final SimpleSymbol gridEnabledProp;
  static final SimpleSymbol myChartName;
  /**
   * These are the keys in the global variable environment. The g$ keys hold the screen title text
   * and the table, and p$drawDiagramm holds the drawing procedure that Initialize calls.
   */
  static final SimpleSymbol drawDiagramVar;
  static final SimpleSymbol rechenTabelleVar;
  static final SimpleSymbol screenTitleVar;
  /**
   * Bound in $define to the value of nullValueThunk, and added to the global vars only after run
   * has queued the others.
   */
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol formName;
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
   * These lists are built by consing, so the newest entry comes first. $define reverses the
   * component, global and after-creation lists before it uses them, so that they run in
   * declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form$Mnenvironment maps component names, handler names and the form's own name to objects.
   * global$Mnvar$Mnenvironment holds the g$ and p$ variables separately.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each component field stays null until $define creates the object and stores it with SlotSet by
   * field name. Because of that, the field names must match the symbols passed to addToComponents.
   */
  public AppData myAppData;
  public EvveVikCalc myEvveVikCalc;
  public Chart myChart;
  public Notifier myNotifier;
  /**
   * Assigned in the constructor. The six event handler methods at the end of this list are bound
   * into the form environment by run under their event symbols.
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
  public final ModuleMethod DiagrammErgebnisse$BackPressed;
  public final ModuleMethod DiagrammErgebnisse$Initialize;
  public final ModuleMethod myChart$EntryClick;
  public final ModuleMethod btnBack$TouchDown;
  public final ModuleMethod btnBack$TouchUp;
  public final ModuleMethod btnBack$Click;

  static {
    try {
      // readResolve returns the interned symbol with that name. This lets these symbols compare by
      // identity with symbols that the runtime creates from the same strings.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      myNotifierName = (SimpleSymbol) new SimpleSymbol("myNotifier").readResolve();
      notifierClassRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      evveVikCalcClassName = new FString("evvevik.calc.EvveVikCalc");
      evveVikCalcClassRepl = new FString("evvevik.calc.EvveVikCalc");
      appDataClassName = new FString("enrico.appy.appdata.AppData");
      appDataClassRepl = new FString("enrico.appy.appdata.AppData");
      arrangement6ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangement6Background = IntNum.make(16777215);
      horizontalArrangement6Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
      arrangement6ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      btnBackClickSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$Click").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      clickOpenScreenTypes = PairWithPosition.make(textProp, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          622689);
      touchUpName = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
      btnBackTouchUpSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$TouchUp").readResolve();
      touchDownName = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
      btnBackTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("btnBack$TouchDown").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      // IntNum words are little-endian: low word first, high word zero
      int[] textColorWords = new int[2];
      textColorWords[0] = -3482881;
      btnBackTextColor = IntNum.make(textColorWords);
      textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      buttonTextProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      btnBackFontSize = IntNum.make(20);
      fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      int[] buttonBackgroundWords = new int[2];
      buttonBackgroundWords[0] = -11046708;
      btnBackBackground = IntNum.make(buttonBackgroundWords);
      btnBackName = (SimpleSymbol) new SimpleSymbol("btnBack").readResolve();
      buttonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      arrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangement2Width = IntNum.make(-1098);
      arrangement2Background = IntNum.make(16777215);
      horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      arrangement2ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangement7ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangement7Background = IntNum.make(16777215);
      horizontalArrangement7Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement7").readResolve();
      arrangement7ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangement41ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      int[] whiteWords = new int[2];
      whiteWords[0] = -1;
      whiteColor = IntNum.make(whiteWords);
      alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement41Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement41").readResolve();
      arrangement41ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      chartDataClassName = new FString("com.google.appinventor.components.runtime.ChartData2D");
      lineTypeEnum = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.LineTypeEnum")
          .readResolve();
      lineTypeProp = (SimpleSymbol) new SimpleSymbol("LineType").readResolve();
      int[] chartDataColorWords = new int[2];
      chartDataColorWords[0] = -460552;
      chartDataColor = IntNum.make(chartDataColorWords);
      colorProp = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
      chartDataClassRepl = new FString("com.google.appinventor.components.runtime.ChartData2D");
      entryClickName = (SimpleSymbol) new SimpleSymbol("EntryClick").readResolve();
      entryClickEventSymbol = (SimpleSymbol) new SimpleSymbol("myChart$EntryClick").readResolve();
      labelJoinTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              307855),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307849);
      restschuldJoinTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              307831),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307825);
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      numberFormatTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textProp,
              PairWithPosition.make(textProp,
                  PairWithPosition.make(textProp, LList.Empty,
                      "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                      307815),
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  307810),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              307805),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307797);
      yVar = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
      numberFormatMethod = (SimpleSymbol) new SimpleSymbol("NumberFormat").readResolve();
      laufzeitJoinTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp,
              PairWithPosition.make(textProp, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  307586),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              307581),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307575);
      nSpaceTypes = PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307562);
      twoValue = IntNum.make(2);
      nSpaceMethod = (SimpleSymbol) new SimpleSymbol("nSpace").readResolve();
      formatIntegerTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              307489),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          307481);
      xVar = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      chartClassName = new FString("com.google.appinventor.components.runtime.Chart");
      chartTypeEnum = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.ChartTypeEnum")
          .readResolve();
      typeProp = (SimpleSymbol) new SimpleSymbol("Type").readResolve();
      descriptionProp = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
      chartBackgroundColor = IntNum.make(16316664);
      chartClassRepl = new FString("com.google.appinventor.components.runtime.Chart");
      arrangement5ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      int[] arrangementColorWords = new int[2];
      arrangementColorWords[0] = -12171706;
      arrangementColor = IntNum.make(arrangementColorWords);
      horizontalArrangement5Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
      arrangement5ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalArrangementBackground = IntNum.make(16777215);
      verticalArrangement2Name = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      verticalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("DiagrammErgebnisse$Initialize").readResolve();
      titleJoinTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp,
              PairWithPosition.make(textProp, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  131368),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              131363),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          131357);
      zinsstrukturDatumTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              131348),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          131342);
      fullyRegisteredProp = (SimpleSymbol) new SimpleSymbol("fullyRegistered").readResolve();
      backPressedName = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("DiagrammErgebnisse$BackPressed").readResolve();
      backPressedOpenScreenTypes = PairWithPosition.make(textProp, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          122977);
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
      numberNumberTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43770),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43762);
      textTextTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43672),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43666);
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      notTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43508);
      listType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      listEmptyTypes = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43481);
      setRangeTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43323),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43315);
      kreditbetragTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43307),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43301);
      multiplyTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43197),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43189);
      floorTypes = PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43162);
      divideTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43137),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43129);
      restschuldValueTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43115),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43109);
      rangeEndTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42729),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42723);
      rangeStartTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42628),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42622);
      listAnyTypes = PairWithPosition.make(listType,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42511),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42505);
      numberTextTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42495),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42487);
      listNumberTypes = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42097),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42091);
      colorsListTypes = PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41838);
      seriesColorTypes = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41814);
      seriesRgbTypes = PairWithPosition.make(anyType,
          PairWithPosition.make(anyType,
              PairWithPosition.make(anyType, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  41791),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41787),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41782);
      grayColorTypes = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41530);
      grayRgbTypes = PairWithPosition.make(anyType,
          PairWithPosition.make(anyType,
              PairWithPosition.make(anyType, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  41507),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41503),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41498);
      setDomainTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41315),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41307);
      domainEndTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41299),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41293);
      domainStartTypes = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41197),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41191);
      procType = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
      numberNumberTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43770),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43762);
      textTextTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43672),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43666);
      iVar = (SimpleSymbol) new SimpleSymbol("$i").readResolve();
      addEntryMethod = (SimpleSymbol) new SimpleSymbol("AddEntry").readResolve();
      notTypesRepl = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43508);
      listEmptyTypesRepl = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43481);
      restschuldenListeVar = (SimpleSymbol) new SimpleSymbol("$RestschuldenListe").readResolve();
      setRangeTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43323),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43315);
      kreditbetragTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43307),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43301);
      loanAmount = IntNum.make(200000);
      multiplyTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43197),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43189);
      multiplier10000 = IntNum.make(10000);
      floorTypesRepl = PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43162);
      divideTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43137),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43129);
      divisor10000 = IntNum.make(10000);
      restschuldValueTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              43115),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          43109);
      setRangeMethod = (SimpleSymbol) new SimpleSymbol("SetRange").readResolve();
      labelsProp = (SimpleSymbol) new SimpleSymbol("Labels").readResolve();
      rangeEndTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42729),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42723);
      rangeStartTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42628),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42622);
      listAnyTypesRepl = PairWithPosition.make(listType,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42511),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42505);
      numberTextTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(textProp, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42495),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42487);
      monatVar = (SimpleSymbol) new SimpleSymbol("$Monat").readResolve();
      formatIntegerMethod = (SimpleSymbol) new SimpleSymbol("formatInteger").readResolve();
      myEvveVikCalcName = (SimpleSymbol) new SimpleSymbol("myEvveVikCalc").readResolve();
      monatsNrListeVar = (SimpleSymbol) new SimpleSymbol("$MonatsNrListe").readResolve();
      zeroValue = IntNum.make(0);
      listNumberTypesRepl = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              42097),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          42091);
      fourValue = IntNum.make(4);
      itemVar = (SimpleSymbol) new SimpleSymbol("$item").readResolve();
      labelType = (SimpleSymbol) new SimpleSymbol("Label").readResolve();
      colorsListTypesRepl = PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41838);
      seriesColorTypesRepl = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41814);
      seriesRgbTypesRepl = PairWithPosition.make(anyType,
          PairWithPosition.make(anyType,
              PairWithPosition.make(anyType, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  41791),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41787),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41782);
      colorBlue = IntNum.make(217);
      colorGreen = IntNum.make(118);
      colorRed = IntNum.make(70);
      colorsProp = (SimpleSymbol) new SimpleSymbol("Colors").readResolve();
      chartDataName = (SimpleSymbol) new SimpleSymbol("ChartData").readResolve();
      grayColorTypesRepl = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41530);
      grayRgbTypesRepl = PairWithPosition.make(anyType,
          PairWithPosition.make(anyType,
              PairWithPosition.make(anyType, LList.Empty,
                  "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
                  41507),
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41503),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41498);
      grayChannel = IntNum.make(242);
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      setDomainTypesRepl = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41315),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41307);
      domainEndTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41299),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41293);
      domainStartTypesRepl = PairWithPosition.make(textProp,
          PairWithPosition.make(anyType, LList.Empty,
              "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
              41197),
          "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/DiagrammErgebnisse.yail",
          41191);
      oneValue = IntNum.make(1);
      getValueMethod = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      myAppDataName = (SimpleSymbol) new SimpleSymbol("myAppData").readResolve();
      setDomainMethod = (SimpleSymbol) new SimpleSymbol("SetDomain").readResolve();
      gridEnabledProp = (SimpleSymbol) new SimpleSymbol("GridEnabled").readResolve();
      myChartName = (SimpleSymbol) new SimpleSymbol("myChart").readResolve();
      drawDiagramVar = (SimpleSymbol) new SimpleSymbol("p$drawDiagramm").readResolve();
      rechenTabelleVar = (SimpleSymbol) new SimpleSymbol("g$RechenTabelle").readResolve();
      screenTitleVar = (SimpleSymbol) new SimpleSymbol("g$ScreenTitel").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("DiagrammErgebnisse").readResolve();
    } catch (Throwable undeclared$) {
      // Reports any failure of the static initializer unchanged through rethrow$, without wrapping
      // it in a checked exception.
      throw rethrow$(undeclared$);
    }
  }

  public DiagrammErgebnisse() {
    // Registers this module with Kawa. The frame then gets a back-reference through $main, so
    // frame-dispatched bodies can reach this instance.
    ModuleInfo.register(this);
    DiagrammErgebnisse$frame frame = new DiagrammErgebnisse$frame();
    frame.$main = this;
    // Each ModuleMethod carries an index that the frame uses to pick the body to run, plus a Kawa
    // arity code of (max << 12) | min. For example, 4097 = (1 << 12) | 1 means exactly one
    // argument, 8193 means one or two, and 16388 means exactly four.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 5, getSimpleNameSymbol, 4097);
    onCreate = new ModuleMethod(frame, 6, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 7, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 8, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 11, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 12, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 13, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 14, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 15, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 16, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 17, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 18, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 19, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 20, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 21, lookupHandlerSymbol, 8194);
    // Index 22 has no name and takes no arguments. In $define it becomes the value maker for
    // *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 22, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6877379434492899191.scm:634");
    $define = new ModuleMethod(frame, 23, "$define", 0);
    screenTitleThunk = new ModuleMethod(frame, 24, null, 0);
    rechenTabelleThunk = new ModuleMethod(frame, 25, null, 0);
    // The unnamed methods come in pairs: a Repl variant used by the REPL branches of run, and a
    // variant used on the queued path. Each pair is one-argument selectors (26 and 28), drawing
    // procedures (27 and 29), or property bodies (34 onward).
    restschuldSelectorRepl = new ModuleMethod(frame, 26, null, 4097);
    drawDiagrammReplProc = new ModuleMethod(frame, 27, null, 0);
    restschuldSelector = new ModuleMethod(frame, 28, null, 4097);
    drawDiagrammProc = new ModuleMethod(frame, 29, null, 0);
    drawDiagrammThunk = new ModuleMethod(frame, 30, null, 0);
    screenPropertiesProc = new ModuleMethod(frame, 31, null, 0);
    DiagrammErgebnisse$BackPressed = new ModuleMethod(frame, 32, backPressedEventSymbol, 0);
    DiagrammErgebnisse$Initialize = new ModuleMethod(frame, 33, initializeEventSymbol, 0);
    verticalArrangementBodyProc = new ModuleMethod(frame, 34, null, 0);
    verticalArrangementBodyBProc = new ModuleMethod(frame, 35, null, 0);
    horizontalArrangement5BodyProc = new ModuleMethod(frame, 36, null, 0);
    horizontalArrangement5BodyBProc = new ModuleMethod(frame, 37, null, 0);
    chartBodyProc = new ModuleMethod(frame, 38, null, 0);
    chartBodyBProc = new ModuleMethod(frame, 39, null, 0);
    // Arity code 12291 = (3 << 12) | 3, which is exactly three arguments, matching the series, x
    // and y parameters of myChart$EntryClick.
    myChart$EntryClick = new ModuleMethod(frame, 40, entryClickEventSymbol, 12291);
    chartDataBodyProc = new ModuleMethod(frame, 41, null, 0);
    chartDataBodyBProc = new ModuleMethod(frame, 42, null, 0);
    horizontalArrangement41BodyProc = new ModuleMethod(frame, 43, null, 0);
    horizontalArrangement41BodyBProc = new ModuleMethod(frame, 44, null, 0);
    horizontalArrangement7BodyProc = new ModuleMethod(frame, 45, null, 0);
    horizontalArrangement7BodyBProc = new ModuleMethod(frame, 46, null, 0);
    horizontalArrangement2BodyProc = new ModuleMethod(frame, 47, null, 0);
    horizontalArrangement2BodyBProc = new ModuleMethod(frame, 48, null, 0);
    btnBackBodyProc = new ModuleMethod(frame, 49, null, 0);
    btnBackBodyBProc = new ModuleMethod(frame, 50, null, 0);
    btnBack$TouchDown = new ModuleMethod(frame, 51, btnBackTouchDownSymbol, 0);
    btnBack$TouchUp = new ModuleMethod(frame, 52, btnBackTouchUpSymbol, 0);
    btnBack$Click = new ModuleMethod(frame, 53, btnBackClickSymbol, 0);
    horizontalArrangement6BodyProc = new ModuleMethod(frame, 54, null, 0);
    horizontalArrangement6BodyBProc = new ModuleMethod(frame, 55, null, 0);
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // Returns Boolean.FALSE for an unbound name. dispatchGenericEvent relies on this when it
    // compares the result with Boolean.FALSE.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public String getSimpleName(Object component) {
    // dispatchGenericEvent uses this to build handler names such as any$Button$Click. A null
    // component throws NullPointerException from getClass().
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Sets the classic-mode flag before the inherited onCreate runs, so the flag is already in
    // effect during that startup.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Has an empty body, so every message passed here is discarded. Callers still pay for building
   * the message.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol symbol, Object obj) {
    // Environment.put replaces an earlier binding for the same symbol, so adding a name twice
    // keeps only the last value.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.form$Mnenvironment, obj}));
    this.form$Mnenvironment.put(symbol, obj);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    // true when the environment exists
    boolean hasEnvironment = (1 & (environment == null ? 1 : 0) + 1) != 0;
    // Returns defaultValue when there is no environment or the name is not bound. Otherwise it
    // returns the bound value, which may itself be Boolean.FALSE.
    return (hasEnvironment ? environment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // Unlike lookupInFormEnvironment, this has no null check, so it throws NullPointerException if
    // called before run creates the environment.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.global$Mnvar$Mnenvironment, obj}));
    this.global$Mnvar$Mnenvironment.put(symbol, obj);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a (component . event) pair. $define later takes car as the component name and cdr as
    // the event name.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The four positions are read back in $define as car = container, cadr = class name, caddr =
    // component name and cadddr = init thunk, so their order must not change.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // Stores a two-element list of the variable symbol and a zero-argument procedure. $define
    // applies that procedure to get the variable's value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Each entry is forced with misc.force in $define, so a Promise entry is evaluated once when
    // its turn comes.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes null when error is null, and otherwise passes its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getNamedPart builds a call of the getMessage method on ex, and applyToArgs runs it, so
      // message is ex.getMessage().
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      // Uses the error type of a YailRuntimeError as the alert's kind, and "Runtime Error" for any
      // other throwable.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The string name is turned into a symbol, which must match a symbol bound by
    // addToFormEnvironment in $define.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean result = false;
    if (isBoundInFormEnvironment(registeredObject)) {
      // The bound object must be the very same instance that raised the event. If it is not,
      // nothing runs and false is returned.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        boolean isThisForm = true;
        try {
          // The event arguments become a list and are applied to the handler, so their count must
          // fit the handler's arity code.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          // true is returned only when the handler finishes normally. StopBlocksExecution ends it
          // quietly and leaves result false.
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e2) {
          e2.printStackTrace();
          if (this != componentObject) {
            isThisForm = false;
          }
          // isThisForm stays true only when the event came from this form. In that case
          // processException runs only for the event "PermissionNeeded". Any other case goes to
          // PermissionDenied. For example, a PermissionException thrown in btnBack's Click handler
          // gives isThisForm false, so PermissionDenied is called.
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
      // A name with no binding in the form environment is unregistered, so later events for that
      // component and event are no longer delegated here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For example, a Button component and the event Click give the parts "any$", "Button", "$",
    // "Click", which join to the symbol any$Button$Click.
    Object[] handlerNameParts = new Object[4];
    boolean isThisForm = false;
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // No handler of that name is bound on this screen, so the lookup returns Boolean.FALSE and the
    // event is ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then notAlreadyHandled as a Scheme boolean,
        // then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e2) {
        e2.printStackTrace();
        if (this == componentObject) {
          isThisForm = true;
        }
        // Same permission rule as dispatchEvent, although here isThisForm starts false and is set
        // true only when the form itself raised the event.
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
    // Null names are passed as null. Handlers are bound in run under symbols such as
    // btnBack$Click, and this lookup reaches them by the full event name.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Swaps in VoidConsumer so that values written to the context's consumer during
    // run(CallContext) are dropped. The saved consumer goes to runCleanup together with any
    // failure.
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

  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // Loads the runtime module and runs it, so that runtime procedures and globals exist before
    // they are used below. A module that is not a Runnable is reported as WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments named after the form symbol, giving "DiagrammErgebnisse" and
    // "DiagrammErgebnisse-global-vars", and empties all four registration lists.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    DiagrammErgebnisse = null;
    this.form$Mnname$Mnsymbol = formName;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    // Runs the runtime module again after the state reset, before any REPL checks read its flags.
    runtimeRunnable2.run();
    // Each step below has two branches. In REPL mode the definition is applied at once and its
    // result goes to the context consumer. Otherwise the definition is queued for $define to
    // replay.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ScreenTitel starts as the empty string, which is what btnBack$TouchUp would restore if it
      // ran before Initialize.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(screenTitleVar, ""), result);
    } else {
      addToGlobalVars(screenTitleVar, screenTitleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // RechenTabelle starts as an empty list. Initialize replaces it with the start value before
      // drawing.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(rechenTabelleVar, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), result);
    } else {
      addToGlobalVars(rechenTabelleVar, rechenTabelleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the global holds drawDiagrammReplProc directly. On the queued path, $define
      // applies drawDiagrammThunk and stores whatever it returns.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(drawDiagramVar, drawDiagrammReplProc), result);
    } else {
      addToGlobalVars(drawDiagramVar, drawDiagrammThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, accentColorProp, accentColor, numberType);
      runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, centerAlignment, numberType);
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "EvveVik", textProp);
      runtime.setAndCoerceProperty$Ex(formName, backgroundImageProp, "grayBackground.jpg", textProp);
      runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "slidehorizontal", textProp);
      runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "none", textProp);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorProp, primaryColor, numberType);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkProp, primaryColorDark, numberType);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "unspecified", textProp);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textProp);
      runtime.setAndCoerceProperty$Ex(formName, themeProp, "Classic", textProp);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp, "DiagrammErgebnisse", textProp), result);
    } else {
      // Wraps the screen property body in a Promise. $define forces it before any component is
      // created. The values must stay equal to the REPL branch above.
      addToFormDoAfterCreation(new Promise(screenPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler needs two steps: a binding under its event symbol, which lookupHandler finds,
      // and an event registration, which routes the event to dispatchEvent. Without the binding,
      // dispatchEvent unregisters the event.
      runtime.addToCurrentFormEnvironment(backPressedEventSymbol, this.DiagrammErgebnisse$BackPressed);
    } else {
      addToFormEnvironment(backPressedEventSymbol, this.DiagrammErgebnisse$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DiagrammErgebnisse", "BackPressed");
    } else {
      addToEvents(formName, backPressedName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeEventSymbol, this.DiagrammErgebnisse$Initialize);
    } else {
      addToFormEnvironment(initializeEventSymbol, this.DiagrammErgebnisse$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DiagrammErgebnisse", "Initialize");
    } else {
      addToEvents(formName, initializeName);
    }
    // Components are declared parent before child. $define creates them in this order and looks up
    // each container by name, so a child placed before its container would find no binding.
    this.VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, verticalArrangementClassRepl, verticalArrangement2Name, verticalArrangementBodyProc), result);
    } else {
      addToComponents(formName, verticalArrangementClassName, verticalArrangement2Name, verticalArrangementBodyBProc);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement5 sits inside VerticalArrangement2, myChart inside
      // HorizontalArrangement5, and ChartData inside myChart. Everything else is placed directly
      // on the form.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement2Name, arrangement5ClassRepl, horizontalArrangement5Name, horizontalArrangement5BodyProc), result);
    } else {
      addToComponents(verticalArrangement2Name, arrangement5ClassName, horizontalArrangement5Name, horizontalArrangement5BodyBProc);
    }
    this.myChart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement5Name, chartClassRepl, myChartName, chartBodyProc), result);
    } else {
      addToComponents(horizontalArrangement5Name, chartClassName, myChartName, chartBodyBProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(entryClickEventSymbol, this.myChart$EntryClick);
    } else {
      addToFormEnvironment(entryClickEventSymbol, this.myChart$EntryClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "myChart", "EntryClick");
    } else {
      addToEvents(myChartName, entryClickName);
    }
    this.ChartData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(myChartName, chartDataClassRepl, chartDataName, chartDataBodyProc), result);
    } else {
      addToComponents(myChartName, chartDataClassName, chartDataName, chartDataBodyBProc);
    }
    this.HorizontalArrangement41 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangement41ClassRepl, horizontalArrangement41Name, horizontalArrangement41BodyProc), result);
    } else {
      addToComponents(formName, arrangement41ClassName, horizontalArrangement41Name, horizontalArrangement41BodyBProc);
    }
    this.HorizontalArrangement7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangement7ClassRepl, horizontalArrangement7Name, horizontalArrangement7BodyProc), result);
    } else {
      addToComponents(formName, arrangement7ClassName, horizontalArrangement7Name, horizontalArrangement7BodyBProc);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangement2ClassRepl, horizontalArrangement2Name, horizontalArrangement2BodyProc), result);
    } else {
      addToComponents(formName, arrangement2ClassName, horizontalArrangement2Name, horizontalArrangement2BodyBProc);
    }
    this.btnBack = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, buttonClassRepl, btnBackName, btnBackBodyProc), result);
    } else {
      addToComponents(horizontalArrangement2Name, buttonClassName, btnBackName, btnBackBodyBProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnBackTouchDownSymbol, this.btnBack$TouchDown);
    } else {
      addToFormEnvironment(btnBackTouchDownSymbol, this.btnBack$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack", "TouchDown");
    } else {
      addToEvents(btnBackName, touchDownName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnBackTouchUpSymbol, this.btnBack$TouchUp);
    } else {
      addToFormEnvironment(btnBackTouchUpSymbol, this.btnBack$TouchUp);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack", "TouchUp");
    } else {
      addToEvents(btnBackName, touchUpName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnBackClickSymbol, this.btnBack$Click);
    } else {
      addToFormEnvironment(btnBackClickSymbol, this.btnBack$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBack", "Click");
    } else {
      addToEvents(btnBackName, clickName);
    }
    this.HorizontalArrangement6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangement6ClassRepl, horizontalArrangement6Name, horizontalArrangement6BodyProc), result);
    } else {
      addToComponents(formName, arrangement6ClassName, horizontalArrangement6Name, horizontalArrangement6BodyBProc);
    }
    this.myAppData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as the init thunk means $define runs no property body for these three
      // components, but still calls callInitialize on them.
      Values.writeValues(runtime.addComponentWithinRepl(formName, appDataClassRepl, myAppDataName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, appDataClassName, myAppDataName, Boolean.FALSE);
    }
    this.myEvveVikCalc = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, evveVikCalcClassRepl, myEvveVikCalcName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, evveVikCalcClassName, myEvveVikCalcName, Boolean.FALSE);
    }
    this.myNotifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, notifierClassRepl, myNotifierName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, notifierClassName, myNotifierName, Boolean.FALSE);
    }
    // Called last, after every definition above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Turns each symbol to a string, joins the strings and interns the result. For example, the
   * symbols a, b and c give the symbol abc. A non-symbol argument throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepends each string, which reverses the order. reverseInPlace below restores argument
      // order before string-append.
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value maker for *the-null-value*, so that global is bound to Java null.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Value maker for ScreenTitel on the queued path. It gives the same empty string that the REPL
   * branch of run uses.
   */
  static String screenTitleValue() {
    return "";
  }

  /**
   * Value maker for RechenTabelle on the queued path. It gives a new empty list on each call.
   */
  static Object rechenTabelleValue() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Configures myChart and fills the series. It sets the grid and domain, sets background and
   * series colors, sets the series label, maps restschuldSelector over RechenTabelle, builds month
   * labels in a range loop, sets the y range, and feeds each mapped value to a per-item procedure.
   * It reads RechenTabelle, so Initialize sets that global before calling this.
   */
  static Object drawDiagramm() throws Throwable {
    // The frame holds $MonatsNrListe and $i, along with the loop procedures that the range and
    // for-each loops call.
    DiagrammErgebnisse$frame1 frame = new DiagrammErgebnisse$frame1();
    SimpleSymbol component = myChartName;
    runtime.setAndCoerceProperty$Ex(component, gridEnabledProp, Boolean.TRUE, booleanType);
    IntNum one = oneValue;
    // The x domain runs from GetValue("Vorlaufzeit", 1) to GetValue("Zinsbindungsdauer", 1). Both
    // bounds are fetched again for the month loop below.
    runtime.callComponentMethod(component, setDomainMethod, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Vorlaufzeit", one), domainStartTypes), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", one), domainEndTypes)), setDomainTypes);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(grayChannel, grayChannel, grayChannel), grayRgbTypes, "make a list")), grayColorTypes, "make-color"), numberType);
    // Colors receives a one-element list holding the single color built from colorRed, colorGreen
    // and colorBlue.
    Object colors = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(colorRed, colorGreen, colorBlue), seriesRgbTypes, "make a list")), seriesColorTypes, "make-color")), colorsListTypes, "make a list");
    runtime.setAndCoerceProperty$Ex(chartDataName, colorsProp, colors, listType);
    runtime.setAndCoerceProperty$Ex(chartDataName, labelType, "Restschuld \u20ac im monatlichen Verlauf", textProp);
    // restschuldSelector is applied to each row of RechenTabelle, giving one value per row. If
    // RechenTabelle is unbound, *the-null-value* is passed instead.
    Object restschuldenListe = runtime.yailListMap(restschuldSelector, runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
    IntNum zero = zeroValue;
    // Month labels start from an empty list, and the counter starts at zero, before the range loop
    // runs.
    frame.$MonatsNrListe = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    frame.$i = zero;
    // Steps by 1 from the first bound to the second, as the domain does. For example, bounds 1 and
    // 3 give three calls of monatRangeProc.
    runtime.yailForRange(frame.monatRangeProc, runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Vorlaufzeit", one), rangeStartTypes), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", one), rangeEndTypes), one);
    // Whatever the loop left in frame.$MonatsNrListe becomes the Labels list. A Package value
    // signals an "Unbound Variable" runtime error instead.
    runtime.setAndCoerceProperty$Ex(component, labelsProp, frame.$MonatsNrListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(monatsNrListeVar), " is not bound in the current context"), "Unbound Variable") : frame.$MonatsNrListe, listType);
    // Lower bound: floor(GetValue("Restschuld", 0) / 10000) * 10000. Upper bound:
    // GetValue("Kreditbetrag", 200000). For example, 57300 / 10000 = 5.73, floor gives 5, and the
    // lower bound is 50000.
    runtime.callComponentMethod(component, setRangeMethod, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnfloor, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Restschuld", zero), restschuldValueTypes), divisor10000), divideTypes, "yail-divide")), floorTypes, "floor"), multiplier10000), multiplyTypes, "*"), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Kreditbetrag", loanAmount), kreditbetragTypes)), setRangeTypes);
    Object entriesResult;
    // Entries are added only when the mapped list is not empty. An empty table skips the loop and
    // returns Values.empty.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu, LList.list1(restschuldenListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(restschuldenListeVar), " is not bound in the current context"), "Unbound Variable") : restschuldenListe), listEmptyTypes, "is list empty?")), notTypes, "not") != Boolean.FALSE) {
      entriesResult = runtime.yailForEach(frame.restschuldItemProc, restschuldenListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(restschuldenListeVar), " is not bound in the current context"), "Unbound Variable") : restschuldenListe);
    } else {
      entriesResult = Values.empty;
    }
    return entriesResult;
  }

  /**
   * Same steps as drawDiagramm, but uses the Repl type lists and the loop procedures of frame0.
   * The two bodies must change together.
   */
  static Object drawDiagrammRepl() throws Throwable {
    DiagrammErgebnisse$frame0 frame = new DiagrammErgebnisse$frame0();
    SimpleSymbol component = myChartName;
    runtime.setAndCoerceProperty$Ex(component, gridEnabledProp, Boolean.TRUE, booleanType);
    IntNum one = oneValue;
    runtime.callComponentMethod(component, setDomainMethod, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Vorlaufzeit", one), domainStartTypesRepl), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", one), domainEndTypesRepl)), setDomainTypesRepl);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(grayChannel, grayChannel, grayChannel), grayRgbTypesRepl, "make a list")), grayColorTypesRepl, "make-color"), numberType);
    Object colors = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(colorRed, colorGreen, colorBlue), seriesRgbTypesRepl, "make a list")), seriesColorTypesRepl, "make-color")), colorsListTypesRepl, "make a list");
    runtime.setAndCoerceProperty$Ex(chartDataName, colorsProp, colors, listType);
    runtime.setAndCoerceProperty$Ex(chartDataName, labelType, "Restschuld \u20ac im monatlichen Verlauf", textProp);
    Object restschuldenListe = runtime.yailListMap(restschuldSelectorRepl, runtime.lookupGlobalVarInCurrentFormEnvironment(rechenTabelleVar, runtime.$Stthe$Mnnull$Mnvalue$St));
    IntNum zero = zeroValue;
    frame.$MonatsNrListe = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    frame.$i = zero;
    runtime.yailForRange(frame.monatRangeProcRepl, runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Vorlaufzeit", one), rangeStartTypesRepl), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Zinsbindungsdauer", one), rangeEndTypesRepl), one);
    runtime.setAndCoerceProperty$Ex(component, labelsProp, frame.$MonatsNrListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(monatsNrListeVar), " is not bound in the current context"), "Unbound Variable") : frame.$MonatsNrListe, listType);
    runtime.callComponentMethod(component, setRangeMethod, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnfloor, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Restschuld", zero), restschuldValueTypesRepl), divisor10000), divideTypesRepl, "yail-divide")), floorTypesRepl, "floor"), multiplier10000), multiplyTypesRepl, "*"), runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2("Kreditbetrag", loanAmount), kreditbetragTypesRepl)), setRangeTypesRepl);
    Object entriesResult;
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu, LList.list1(restschuldenListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(restschuldenListeVar), " is not bound in the current context"), "Unbound Variable") : restschuldenListe), listEmptyTypesRepl, "is list empty?")), notTypesRepl, "not") != Boolean.FALSE) {
      entriesResult = runtime.yailForEach(frame.restschuldItemProcRepl, restschuldenListe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(restschuldenListeVar), " is not bound in the current context"), "Unbound Variable") : restschuldenListe);
    } else {
      entriesResult = Values.empty;
    }
    return entriesResult;
  }

  /**
   * Returns drawDiagrammProc, the queued-path procedure whose body is drawDiagramm.
   */
  static Procedure drawDiagrammProcedure() {
    return drawDiagrammProc;
  }

  /**
   * Holds the screen property values for the queued path, and returns the result of setting Title.
   * These must match the REPL branch in run, since each path sets the screen only one way.
   */
  static Object screenPropertiesBody() throws Throwable {
    SimpleSymbol component = formName;
    runtime.setAndCoerceProperty$Ex(component, accentColorProp, accentColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, appNameProp, "EvveVik", textProp);
    runtime.setAndCoerceProperty$Ex(component, backgroundImageProp, "grayBackground.jpg", textProp);
    runtime.setAndCoerceProperty$Ex(component, closeScreenAnimationProp, "slidehorizontal", textProp);
    runtime.setAndCoerceProperty$Ex(component, openScreenAnimationProp, "none", textProp);
    runtime.setAndCoerceProperty$Ex(component, primaryColorProp, primaryColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, primaryColorDarkProp, primaryColorDark, numberType);
    runtime.setAndCoerceProperty$Ex(component, screenOrientationProp, "unspecified", textProp);
    runtime.setAndCoerceProperty$Ex(component, showListsAsJsonProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, showStatusBarProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, sizingProp, "Responsive", textProp);
    runtime.setAndCoerceProperty$Ex(component, themeProp, "Classic", textProp);
    return runtime.setAndCoerceProperty$Ex(component, titleProp, "DiagrammErgebnisse", textProp);
  }

  /**
   * Opens the screen named "Ergebnisse" first, then closes this one. The close screen result
   * becomes the handler's value.
   */
  public Object DiagrammErgebnisse$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ergebnisse"), backPressedOpenScreenTypes, "open another screen");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Order matters. The title global and RechenTabelle are stored before Title is set and before
   * drawing starts, because drawDiagramm reads RechenTabelle and btnBack$TouchUp restores Title
   * from ScreenTitel.
   */
  public Object DiagrammErgebnisse$Initialize() throws Throwable {
    runtime.setThisForm();
    // Joins three parts. The first is a prefix string when fullyRegistered is anything but false,
    // and empty otherwise. For example, with fullyRegistered false and
    // GetValue(".ZinsstrukturDatum", "") returning X, the title is "Verlauf des Darlehen vom X".
    runtime.addGlobalVarToCurrentFormEnvironment(screenTitleVar, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.getProperty$1(myAppDataName, fullyRegisteredProp) != Boolean.FALSE ? "\ud83c\udf1f " : "", "Verlauf des Darlehen vom ", runtime.callComponentMethod(myAppDataName, getValueMethod, LList.list2(".ZinsstrukturDatum", ""), zinsstrukturDatumTypes)), titleJoinTypes, "join"));
    // Stores the value given by get start value, the value passed to this screen when it was
    // opened, as the table.
    runtime.addGlobalVarToCurrentFormEnvironment(rechenTabelleVar, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
    runtime.setAndCoerceProperty$Ex(formName, titleProp, runtime.lookupGlobalVarInCurrentFormEnvironment(screenTitleVar, runtime.$Stthe$Mnnull$Mnvalue$St), textProp);
    // Looks up the drawing procedure stored in p$drawDiagramm and calls it with no arguments. Its
    // result becomes Initialize's result.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(drawDiagramVar, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * This pair of bodies is identical: the first serves the REPL branch of run and the B variant
   * the queued path. Both center children and fill the parent in width and height.
   */
  static Object verticalArrangementBody() throws Throwable {
    SimpleSymbol component = verticalArrangement2Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, verticalArrangementBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object verticalArrangementBodyB() throws Throwable {
    SimpleSymbol component = verticalArrangement2Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, verticalArrangementBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Same layout as VerticalArrangement2 but with arrangementColor as the background. This
   * arrangement holds the chart.
   */
  static Object horizontalArrangement5Body() throws Throwable {
    SimpleSymbol component = horizontalArrangement5Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangementColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object horizontalArrangement5BodyB() throws Throwable {
    SimpleSymbol component = horizontalArrangement5Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangementColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Chart Type is given as the text "2" and coerced through the ChartTypeEnum type. Height and
   * width fill the parent.
   */
  static Object chartBody() throws Throwable {
    SimpleSymbol component = myChartName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, chartBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, descriptionProp, "Darlehen - Verlauf mtl. Restschuld ", textProp);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(component, typeProp, "2", chartTypeEnum);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object chartBodyB() throws Throwable {
    SimpleSymbol component = myChartName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, chartBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, descriptionProp, "Darlehen - Verlauf mtl. Restschuld ", textProp);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(component, typeProp, "2", chartTypeEnum);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Relabels the series with the tapped point. x is formatted by formatInteger with "%d Monate"
   * and followed by nSpace(2). y is formatted by NumberFormat with pattern "#,##0.00' €'" and the
   * separators "," and ".". The two joined parts are then joined once more into Label. $series is
   * sanitized but not used.
   */
  public Object myChart$EntryClick(Object $series, Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($series);
    Object xValue = runtime.sanitizeComponentData($x);
    Object yValue = runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(chartDataName, labelType,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(
                runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3("Laufzeit ",
                        runtime.callComponentMethod(myEvveVikCalcName, formatIntegerMethod,
                            LList.list2(xValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(xVar), " is not bound in the current context"), "Unbound Variable") : xValue, "%d Monate"),
                            formatIntegerTypes),
                        runtime.callComponentMethod(myAppDataName, nSpaceMethod, LList.list1(twoValue), nSpaceTypes)),
                    laufzeitJoinTypes, "join"),
                runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("Restschuld ",
                        runtime.callComponentMethod(myEvveVikCalcName, numberFormatMethod,
                            LList.list4(yValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(yVar), " is not bound in the current context"), "Unbound Variable") : yValue, "#,##0.00' \u20ac'", ",", "."),
                            numberFormatTypes)),
                    restschuldJoinTypes, "join")),
            labelJoinTypes, "join"),
        textProp);
  }

  /**
   * Sets the series Color and a LineType given as the text "1", which is coerced through
   * LineTypeEnum. This is a separate property from the Colors list set in drawDiagramm.
   */
  static Object chartDataBody() throws Throwable {
    SimpleSymbol component = chartDataName;
    runtime.setAndCoerceProperty$Ex(component, colorProp, chartDataColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, lineTypeProp, "1", lineTypeEnum);
  }

  static Object chartDataBodyB() throws Throwable {
    SimpleSymbol component = chartDataName;
    runtime.setAndCoerceProperty$Ex(component, colorProp, chartDataColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, lineTypeProp, "1", lineTypeEnum);
  }

  /**
   * Fixed height oneValue, white background, and full width, with the same alignment values as the
   * other arrangements.
   */
  static Object horizontalArrangement41Body() throws Throwable {
    SimpleSymbol component = horizontalArrangement41Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, whiteColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object horizontalArrangement41BodyB() throws Throwable {
    SimpleSymbol component = horizontalArrangement41Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, whiteColor, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * HorizontalArrangement7 and HorizontalArrangement6 share these settings apart from the
   * background constant. Both use height fourValue.
   */
  static Object horizontalArrangement7Body() throws Throwable {
    SimpleSymbol component = horizontalArrangement7Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement7Background, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fourValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object horizontalArrangement7BodyB() throws Throwable {
    SimpleSymbol component = horizontalArrangement7Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement7Background, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fourValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Has no Height setter, and its width comes from arrangement2Width rather than fillParent. This
   * arrangement holds btnBack.
   */
  static Object horizontalArrangement2Body() throws Throwable {
    SimpleSymbol component = horizontalArrangement2Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement2Background, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, arrangement2Width, numberType);
  }

  static Object horizontalArrangement2BodyB() throws Throwable {
    SimpleSymbol component = horizontalArrangement2Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement2Background, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, arrangement2Width, numberType);
  }

  /**
   * Styles the back button with bold font size 20, shape oneValue, full width, and its own text,
   * text color and background constants.
   */
  static Object btnBackBody() throws Throwable {
    SimpleSymbol component = btnBackName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, btnBackBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, fontSizeProp, btnBackFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(component, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, buttonTextProp, "\ud83d\udc48 zu Berechnungs-Ergebnis", textProp);
    runtime.setAndCoerceProperty$Ex(component, textColorProp, btnBackTextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object btnBackBodyB() throws Throwable {
    SimpleSymbol component = btnBackName;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, btnBackBackground, numberType);
    runtime.setAndCoerceProperty$Ex(component, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(component, fontSizeProp, btnBackFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(component, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, buttonTextProp, "\ud83d\udc48 zu Berechnungs-Ergebnis", textProp);
    runtime.setAndCoerceProperty$Ex(component, textColorProp, btnBackTextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * While the button is pressed, Title shows a fixed back-navigation text. btnBack$TouchUp puts
   * the stored title back.
   */
  public Object btnBack$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(formName, titleProp, "\ud83d\udc48 zur\u00fcck zu Auswertung Darlehen", textProp);
  }

  public Object btnBack$TouchUp() throws Throwable {
    runtime.setThisForm();
    // Restores Title from ScreenTitel. Before Initialize has run, that global holds the empty
    // string.
    return runtime.setAndCoerceProperty$Ex(formName, titleProp, runtime.lookupGlobalVarInCurrentFormEnvironment(screenTitleVar, runtime.$Stthe$Mnnull$Mnvalue$St), textProp);
  }

  /**
   * Same navigation as the back key: open "Ergebnisse", then close this screen.
   */
  public Object btnBack$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ergebnisse"), clickOpenScreenTypes, "open another screen");
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object horizontalArrangement6Body() throws Throwable {
    SimpleSymbol component = horizontalArrangement6Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement6Background, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fourValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object horizontalArrangement6BodyB() throws Throwable {
    SimpleSymbol component = horizontalArrangement6Name;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalProp, centerAlignment, numberType);
    runtime.setAndCoerceProperty$Ex(component, alignVerticalProp, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(component, backgroundColorProp, arrangement6Background, numberType);
    runtime.setAndCoerceProperty$Ex(component, heightProp, fourValue, numberType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Runs the whole startup. It describes the screen through run, publishes the form, registers
   * queued events, and then replays the queued lists. A YailRuntimeError during the replay is
   * shown through processException, and any other throwable is rethrown unchanged.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        // An Exception from run is logged and shown, but startup continues, so components queued
        // before the failure are still created.
        androidLogForm(e.getMessage());
        processException(e);
      }
      DiagrammErgebnisse = this;
      // The form is bound under its own name before components are created, so children whose
      // container is the form can find it.
      addToFormEnvironment(formName, this);
      Pair eventPair;
      // Registers each queued (component . event) pair with EventDispatcher so those events reach
      // dispatchEvent.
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
        // Reversed once and reused by the three component loops below, so each walks components in
        // declaration order.
        LList components = lists.reverse(components$Mnto$Mncreate);
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair thunkPair;
        // Forces each after-creation entry in queued order. Here that is the screen property
        // Promise, before any component exists.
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
          // Calls the component class constructor with the container object, then stores the new
          // object in the same-named field and binds it under its name for later container
          // lookups.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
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
        // Applies each value maker and binds the result. The list is reversed, so ScreenTitel,
        // RechenTabelle and p$drawDiagramm come first, and *the-null-value*, added last, comes
        // last.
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
          // Values are computed here, after all components exist but before any component property
          // body runs.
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
          // Runs the property body for each component that has one. myAppData, myEvveVikCalc and
          // myNotifier have Boolean.FALSE and are skipped.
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
          // Reads each component back from its field and passes it to callInitialize. This loop
          // runs after every property body has run.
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
    // The unchecked cast lets a checked throwable leave a method that does not declare it. The
    // cast is erased, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
