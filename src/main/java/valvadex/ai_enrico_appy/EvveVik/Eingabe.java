/*
 * Builds the loan-input screen and handles its two buttons. The constructor creates the
 * ModuleMethods on an Eingabe$frame. run then declares the screen properties, components and click
 * handlers, applying each at once when the runtime is in REPL mode and otherwise queuing it on the
 * form's lists. $define works through those lists: it registers events, forces the queued screen
 * properties, creates each component, fills the global variables, applies the component bodies and
 * initializes the components. Events arrive through dispatchEvent, which finds the handler bound
 * under the component's full event name. The Berechnen handler checks seven text fields through
 * refused, stores them as AppData tags and opens Ergebnisse.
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
import com.google.appinventor.components.runtime.TextBox;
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
 * The app's first screen: the loan inputs. Each field is checked through its frame
 * ({@code Eingabe$frame12} .. {@code Eingabe$frame18}: lessThan the lower bound, moreThan the upper
 * one); the values are kept as AppData tags and Ergebnisse is opened. A second button opens
 * ZinsStruktur.
 */
public class Eingabe extends Form implements Runnable {
  /**
   * Reset to null at the start of run and set to the running form by $define after run returns.
   */
  public static Eingabe Eingabe;
  /**
   * These zero-argument procedures are static but assigned in the constructor, so they stay null
   * until an Eingabe is built and are rebound by each new one. run and $define read them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenPropertiesProc = null;
  static ModuleMethod txtKreditbetragBodyProc = null;
  static ModuleMethod txtKreditbetragBodyBProc = null;
  static ModuleMethod txtSicherheitenBodyProc = null;
  static ModuleMethod txtSicherheitenBodyBProc = null;
  static ModuleMethod txtSollzinsBodyProc = null;
  static ModuleMethod txtSollzinsBodyBProc = null;
  static ModuleMethod txtTilgungBodyProc = null;
  static ModuleMethod txtTilgungBodyBProc = null;
  static ModuleMethod txtMargeBodyProc = null;
  static ModuleMethod txtMargeBodyBProc = null;
  static ModuleMethod txtVorlaufzeitBodyProc = null;
  static ModuleMethod txtVorlaufzeitBodyBProc = null;
  static ModuleMethod txtZinsbindungsdauerBodyProc = null;
  static ModuleMethod txtZinsbindungsdauerBodyBProc = null;
  static ModuleMethod btnBerechnenBodyProc = null;
  static ModuleMethod btnBerechnenBodyBProc = null;
  static ModuleMethod btnZinsStrukturBodyProc = null;
  static ModuleMethod btnZinsStrukturBodyBProc = null;
  /**
   * The file name attached to every source position in the type lists built by typeList.
   */
  static final String YAIL_SOURCE =
      "/tmp/1710684508171_0.19877503116659045-0/youngandroidproject/../src/valvadex/ai_sample_user/EvveVik/Eingabe.yail";
  /**
   * readResolve gives the interned symbol of that name, so equal names yield the same object when
   * used as environment keys.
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
   * The four type names used in the type lists and in every property setter call.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol numberType;
  static final SimpleSymbol textType;
  static final SimpleSymbol booleanType;
  // The frames' literals: the local variable that the unbound-variable message names, the
  // bounds, and the type lists of each comparison.
  static final SimpleSymbol wertVar;
  /** Lower bound of Kreditbetrag, Sollzins, Tilgung, Marge and Vorlaufzeit. */
  static final IntNum zeroValue;
  /** Upper bound of Sollzins, Tilgung and Marge (percent) and of Vorlaufzeit (months). */
  static final IntNum hundredValue;
  /** Upper bound of Kreditbetrag (euro). */
  static final IntNum kreditbetragMaxValue;
  /** Bounds of Sicherheiten (euro). */
  static final IntNum sicherheitenMinValue;
  static final IntNum sicherheitenMaxValue;
  /** Bounds of Zinsbindungsdauer (months): the monthly rates run to month 240. */
  static final IntNum zinsbindungsdauerMinValue;
  static final IntNum zinsbindungsdauerMaxValue;
  static final PairWithPosition kreditbetragLessThanTypes;
  static final PairWithPosition kreditbetragMoreThanTypes;
  static final PairWithPosition sollzinsLessThanTypes;
  static final PairWithPosition sollzinsMoreThanTypes;
  static final PairWithPosition tilgungLessThanTypes;
  static final PairWithPosition tilgungMoreThanTypes;
  static final PairWithPosition margeLessThanTypes;
  static final PairWithPosition margeMoreThanTypes;
  static final PairWithPosition sicherheitenLessThanTypes;
  static final PairWithPosition sicherheitenMoreThanTypes;
  static final PairWithPosition zinsbindungsdauerLessThanTypes;
  static final PairWithPosition zinsbindungsdauerMoreThanTypes;
  static final PairWithPosition vorlaufzeitLessThanTypes;
  static final PairWithPosition vorlaufzeitMoreThanTypes;
  /**
   * emptyTestTypes and the two message lists are the argument types that refused passes to
   * callYailPrimitive. showAlertTypes, setTagTypes and openScreenTypes go with the Notifier,
   * AppData and screen-opening calls.
   */
  static final PairWithPosition emptyTestTypes;
  static final PairWithPosition emptyMessageTypes;
  static final PairWithPosition boundsMessageTypes;
  static final PairWithPosition showAlertTypes;
  static final PairWithPosition setTagTypes;
  static final PairWithPosition openScreenTypes;
  /**
   * Class names of the components. The Name form is queued through addToComponents and the Repl
   * form goes to addComponentWithinRepl; both hold the same text.
   */
  static final FString textBoxClassName;
  static final FString textBoxClassRepl;
  static final FString buttonClassName;
  static final FString buttonClassRepl;
  static final FString appDataClassName;
  static final FString appDataClassRepl;
  static final FString notifierClassName;
  static final FString notifierClassRepl;
  static final SimpleSymbol txtKreditbetragName;
  static final SimpleSymbol txtSicherheitenName;
  static final SimpleSymbol txtSollzinsName;
  static final SimpleSymbol txtTilgungName;
  static final SimpleSymbol txtMargeName;
  static final SimpleSymbol txtVorlaufzeitName;
  static final SimpleSymbol txtZinsbindungsdauerName;
  static final SimpleSymbol btnBerechnenName;
  static final SimpleSymbol btnZinsStrukturName;
  /**
   * The two non-visual components that btnBerechnen$Click uses to keep tags and show alerts.
   */
  static final SimpleSymbol myAppDataName;
  static final SimpleSymbol myNotifierName;
  static final SimpleSymbol clickName;
  /**
   * These symbols are bound in the form environment to the click ModuleMethods, where
   * lookupHandler finds them.
   */
  static final SimpleSymbol btnBerechnenClickSymbol;
  static final SimpleSymbol btnZinsStrukturClickSymbol;
  static final SimpleSymbol textProp;
  static final SimpleSymbol hintProp;
  static final SimpleSymbol numbersOnlyProp;
  static final SimpleSymbol widthProp;
  static final IntNum fillParent;
  static final SimpleSymbol showAlertMethod;
  static final SimpleSymbol setTagMethod;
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
   * Name of the global variable that $define fills from nullValueThunk.
   */
  static final SimpleSymbol nullValueSymbol;
  /**
   * Named part called on an exception in processException to get its message text.
   */
  static final SimpleSymbol getMessageName;
  /**
   * The form's own name. It is the key of the form in its environment, the container of every
   * component, and the base of both environment names.
   */
  static final SimpleSymbol formName;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each component and stores it here by name
   * with SlotSet.
   */
  public TextBox txtKreditbetrag;
  public TextBox txtSicherheiten;
  public TextBox txtSollzins;
  public TextBox txtTilgung;
  public TextBox txtMarge;
  public TextBox txtVorlaufzeit;
  public TextBox txtZinsbindungsdauer;
  public Button btnBerechnen;
  public Button btnZinsStruktur;
  public AppData myAppData;
  public Notifier myNotifier;
  /**
   * Queues filled by run's non-REPL path and read by $define. Each add method conses onto the
   * front, so a queue holds the newest entry first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Null until run creates it. lookupInFormEnvironment copes with that; the add and isBound
   * methods do not.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethods exposed to Scheme, all created in the constructor on this form's frame.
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
  public final ModuleMethod btnBerechnen$Click;
  public final ModuleMethod btnZinsStruktur$Click;

  static {
    // Any failure while building the constants is rethrown unchecked through rethrow$, so class
    // loading fails rather than leaving fields unset.
    try {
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
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      wertVar = (SimpleSymbol) new SimpleSymbol("$Wert").readResolve();
      // Bounds passed to refused for the messages: Kreditbetrag 0 to 100000000, Sicherheiten 0 to
      // 1000000000, Sollzins, Tilgung, Marge and Vorlaufzeit 0 to 100, and Zinsbindungsdauer 1 to
      // 240.
      zeroValue = IntNum.make(0);
      hundredValue = IntNum.make(100);
      kreditbetragMaxValue = IntNum.make(100000000);
      sicherheitenMinValue = IntNum.make(0);
      sicherheitenMaxValue = IntNum.make(1000000000);
      zinsbindungsdauerMinValue = IntNum.make(1);
      zinsbindungsdauerMaxValue = IntNum.make(240);
      // Positions step by one inside a list, so typeList(15760, number, number) gives positions
      // 15760 and 15761.
      kreditbetragLessThanTypes = typeList(15760, numberType, numberType);
      kreditbetragMoreThanTypes = typeList(15780, numberType, numberType);
      sollzinsLessThanTypes = typeList(18720, numberType, numberType);
      sollzinsMoreThanTypes = typeList(18730, numberType, numberType);
      tilgungLessThanTypes = typeList(19190, numberType, numberType);
      tilgungMoreThanTypes = typeList(19200, numberType, numberType);
      margeLessThanTypes = typeList(19620, numberType, numberType);
      margeMoreThanTypes = typeList(19630, numberType, numberType);
      sicherheitenLessThanTypes = typeList(22660, numberType, numberType);
      sicherheitenMoreThanTypes = typeList(22680, numberType, numberType);
      zinsbindungsdauerLessThanTypes = typeList(24490, numberType, numberType);
      zinsbindungsdauerMoreThanTypes = typeList(24510, numberType, numberType);
      vorlaufzeitLessThanTypes = typeList(25100, numberType, numberType);
      vorlaufzeitMoreThanTypes = typeList(25110, numberType, numberType);
      emptyTestTypes = typeList(30010, anyType, anyType);
      emptyMessageTypes = typeList(30020, textType, textType, textType);
      boundsMessageTypes = typeList(30030, textType, textType, textType, textType, textType, textType);
      showAlertTypes = typeList(30040, textType);
      setTagTypes = typeList(30050, textType, anyType);
      openScreenTypes = typeList(30060, textType);
      textBoxClassName = new FString("com.google.appinventor.components.runtime.TextBox");
      textBoxClassRepl = new FString("com.google.appinventor.components.runtime.TextBox");
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      buttonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      appDataClassName = new FString("enrico.appy.appdata.AppData");
      appDataClassRepl = new FString("enrico.appy.appdata.AppData");
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      txtKreditbetragName = (SimpleSymbol) new SimpleSymbol("txtKreditbetrag").readResolve();
      txtSicherheitenName = (SimpleSymbol) new SimpleSymbol("txtSicherheiten").readResolve();
      txtSollzinsName = (SimpleSymbol) new SimpleSymbol("txtSollzins").readResolve();
      txtTilgungName = (SimpleSymbol) new SimpleSymbol("txtTilgung").readResolve();
      txtMargeName = (SimpleSymbol) new SimpleSymbol("txtMarge").readResolve();
      txtVorlaufzeitName = (SimpleSymbol) new SimpleSymbol("txtVorlaufzeit").readResolve();
      txtZinsbindungsdauerName = (SimpleSymbol) new SimpleSymbol("txtZinsbindungsdauer").readResolve();
      btnBerechnenName = (SimpleSymbol) new SimpleSymbol("btnBerechnen").readResolve();
      btnZinsStrukturName = (SimpleSymbol) new SimpleSymbol("btnZinsStruktur").readResolve();
      myAppDataName = (SimpleSymbol) new SimpleSymbol("myAppData").readResolve();
      myNotifierName = (SimpleSymbol) new SimpleSymbol("myNotifier").readResolve();
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      btnBerechnenClickSymbol = (SimpleSymbol) new SimpleSymbol("btnBerechnen$Click").readResolve();
      btnZinsStrukturClickSymbol = (SimpleSymbol) new SimpleSymbol("btnZinsStruktur$Click").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      hintProp = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      numbersOnlyProp = (SimpleSymbol) new SimpleSymbol("NumbersOnly").readResolve();
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      setTagMethod = (SimpleSymbol) new SimpleSymbol("SetTag").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarProp = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      // A two-word IntNum whose high word is 0 reads the low word as unsigned, so the value is
      // 4294967296 - 11318395 = 4283648901 rather than negative. primaryColor and accentColor are
      // built the same way.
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
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("Eingabe").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /** A type list of the blocks, (type ...), as the compiler writes it with its source positions. */
  private static PairWithPosition typeList(int position, SimpleSymbol... types) {
    // Builds from the last type backwards so the result keeps the given order. For example,
    // typeList(30050, text, any) gives (text any) at positions 30050 and 30051. At least one type
    // is needed, since the empty list would fail the final cast.
    Object list = LList.Empty;
    for (int i = types.length - 1; i >= 0; i--) {
      list = PairWithPosition.make(types[i], list, YAIL_SOURCE, position + i);
    }
    return (PairWithPosition) list;
  }

  public Eingabe() {
    // Registers this module with Kawa first, then binds the frame back to this form so its apply
    // cases can reach it.
    ModuleInfo.register(this);
    Eingabe$frame frame = new Eingabe$frame();
    frame.$main = this;
    // Arity in Kawa's form (max << 12) | min, as in DiagrammErgebnisse. Selectors 19 to 32 are
    // the frames' own (Eingabe$frame12 .. Eingabe$frame18), so this screen's start at 33.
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
    dispatchEvent = new ModuleMethod(frame, 33, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 34, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 35, lookupHandlerSymbol, 8194);
    // This thunk has no name but gets a source location right after. $define adds it as the value
    // of *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 36, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6877379434492899191.scm:634");
    $define = new ModuleMethod(frame, 37, "$define", 0);
    // Anonymous property bodies, two per component: the plain one for run's REPL path and the B
    // one for the queued path.
    screenPropertiesProc = new ModuleMethod(frame, 38, null, 0);
    txtKreditbetragBodyProc = new ModuleMethod(frame, 39, null, 0);
    txtKreditbetragBodyBProc = new ModuleMethod(frame, 40, null, 0);
    txtSicherheitenBodyProc = new ModuleMethod(frame, 41, null, 0);
    txtSicherheitenBodyBProc = new ModuleMethod(frame, 42, null, 0);
    txtSollzinsBodyProc = new ModuleMethod(frame, 43, null, 0);
    txtSollzinsBodyBProc = new ModuleMethod(frame, 44, null, 0);
    txtTilgungBodyProc = new ModuleMethod(frame, 45, null, 0);
    txtTilgungBodyBProc = new ModuleMethod(frame, 46, null, 0);
    txtMargeBodyProc = new ModuleMethod(frame, 47, null, 0);
    txtMargeBodyBProc = new ModuleMethod(frame, 48, null, 0);
    txtVorlaufzeitBodyProc = new ModuleMethod(frame, 49, null, 0);
    txtVorlaufzeitBodyBProc = new ModuleMethod(frame, 50, null, 0);
    txtZinsbindungsdauerBodyProc = new ModuleMethod(frame, 51, null, 0);
    txtZinsbindungsdauerBodyBProc = new ModuleMethod(frame, 52, null, 0);
    btnBerechnenBodyProc = new ModuleMethod(frame, 53, null, 0);
    btnBerechnenBodyBProc = new ModuleMethod(frame, 54, null, 0);
    btnBerechnen$Click = new ModuleMethod(frame, 55, btnBerechnenClickSymbol, 0);
    btnZinsStrukturBodyProc = new ModuleMethod(frame, 56, null, 0);
    btnZinsStrukturBodyBProc = new ModuleMethod(frame, 57, null, 0);
    btnZinsStruktur$Click = new ModuleMethod(frame, 58, btnZinsStrukturClickSymbol, 0);
  }

  /**
   * Defaults to Boolean.FALSE, so callers testing != Boolean.FALSE cannot tell a missing binding
   * from a binding to Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public String getSimpleName(Object component) {
    // Only the class's simple name is used; for example, a Button gives "Button". A null component
    // throws NullPointerException.
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Set before super.onCreate, so the flag is already in place while the Form's own creation
    // runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Has no body, so every log line passed in is discarded.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    // The log line is formatted before the put; ~A inserts each value's display form.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.form$Mnenvironment, value}));
    // put replaces any existing binding. The environment must already exist, so this works only
    // after run has created it.
    this.form$Mnenvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    // true when the environment exists
    boolean hasEnvironment = (1 & (environment == null ? 1 : 0) + 1) != 0;
    // Without an environment the isBound test is skipped and the default returned. With one, an
    // unbound name also gives the default, so this method never dereferences null.
    return (hasEnvironment ? environment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // Unlike the lookup, there is no null check, so calling this before run has set the
    // environment throws NullPointerException.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.global$Mnvar$Mnenvironment, value}));
    // Same as addToFormEnvironment, but for the global-variable environment that run names
    // Eingabe-global-vars.
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Conses a (component . event) pair onto the front. $define walks the list as it stands, so
    // events are registered newest first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The entry layout (container type name init-thunk) is what $define reads back with car, cadr,
    // caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // Stores (variable thunk) pairs; $define reverses the list and stores each thunk's result.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // $define reverses this list and forces each entry in declaration order before any component
    // exists.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // null is forwarded as null, anything else as its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Calls the exception's getMessage through Kawa's named-part lookup.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      // The title is the YailRuntimeError's own error type, or "Runtime Error" for anything else.
      // The button text is "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // If the name is no longer bound, the event is unregistered and false returned. If it is bound
    // to another object, the method only returns false.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean result = false;
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // Uses the full event name that EventDispatcher.makeFullEventName builds. run binds the
        // click handlers under btnBerechnen$Click and btnZinsStruktur$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        boolean isThisForm = true;
        try {
          // The arguments go to the handler as a Scheme list. result becomes true only when the
          // handler returns normally; StopBlocksExecution leaves it false without an alert.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e) {
          // For example, a permission failure raised in a component's event sets isThisForm false
          // and leads to PermissionDenied.
          e.printStackTrace();
          if (this != componentObject) {
            isThisForm = false;
          }
          // This ternary acts as a logical and: processException runs only when the form itself
          // sent the event and the event is PermissionNeeded.
          if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
            processException(e);
          } else {
            PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
          }
        } catch (Throwable th) {
          // Any other failure is logged and shown through processException, and result stays
          // false.
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The generic handler name is any$, then the component's simple class name, then $, then the
    // event. For example, a Button's Click looks for any$Button$Click.
    Object[] handlerNameParts = new Object[4];
    boolean isThisForm = false;
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the lookup's default, so an unbound name means there is no generic handler
    // and nothing happens.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component and the notAlreadyHandled flag ahead of the event's
        // own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e) {
        e.printStackTrace();
        // Here isThisForm starts false and is set only for the form itself; the outcome matches
        // dispatchEvent.
        if (this == componentObject) {
          isThisForm = true;
        }
        if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
          processException(e);
        } else {
          PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names reach makeFullEventName as null, other values as their toString text.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void run() {
    // The caller's consumer is swapped for VoidConsumer, so values run(ctx) writes are dropped.
    // runCleanup restores the consumer and passes on any failure caught here.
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
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The YAIL runtime module is found and run here, and again after the state is reset, both
    // before the first REPL test below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment names come from the form name: Eingabe and Eingabe-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static reference is cleared here and set again only in $define.
    Eingabe = null;
    this.form$Mnname$Mnsymbol = formName;
    // All four queues start empty, so each run rebuilds them from scratch.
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
    runtimeRunnable2.run();
    // The REPL flag is checked at every step, so each declaration chooses the REPL path or the
    // queued path on its own.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path sets the screen properties at once. These values must match
      // screenPropertiesBody, which the queued path uses.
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
      // Only the last setter's result is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp, "Darlehen: Eingabe", textType), result);
    } else {
      // Queued as a Promise, which $define forces before creating any component.
      addToFormDoAfterCreation(new Promise(screenPropertiesProc));
    }
    // The field is cleared before the declaration; $define stores the created TextBox in it later.
    this.txtKreditbetrag = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path builds the component now with the plain body. The queued path records the B
      // body to run after creation.
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtKreditbetragName, txtKreditbetragBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtKreditbetragName, txtKreditbetragBodyBProc);
    }
    this.txtSicherheiten = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtSicherheitenName, txtSicherheitenBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtSicherheitenName, txtSicherheitenBodyBProc);
    }
    this.txtSollzins = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtSollzinsName, txtSollzinsBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtSollzinsName, txtSollzinsBodyBProc);
    }
    this.txtTilgung = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtTilgungName, txtTilgungBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtTilgungName, txtTilgungBodyBProc);
    }
    this.txtMarge = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtMargeName, txtMargeBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtMargeName, txtMargeBodyBProc);
    }
    this.txtVorlaufzeit = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtVorlaufzeitName, txtVorlaufzeitBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtVorlaufzeitName, txtVorlaufzeitBodyBProc);
    }
    this.txtZinsbindungsdauer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassRepl, txtZinsbindungsdauerName, txtZinsbindungsdauerBodyProc), result);
    } else {
      addToComponents(formName, textBoxClassName, txtZinsbindungsdauerName, txtZinsbindungsdauerBodyBProc);
    }
    this.btnBerechnen = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassRepl, btnBerechnenName, btnBerechnenBodyProc), result);
    } else {
      addToComponents(formName, buttonClassName, btnBerechnenName, btnBerechnenBodyBProc);
    }
    // The click handler is bound under btnBerechnen$Click, the name lookupHandler builds for this
    // button's Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnBerechnenClickSymbol, this.btnBerechnen$Click);
    } else {
      addToFormEnvironment(btnBerechnenClickSymbol, this.btnBerechnen$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the runtime's current form at once; otherwise the
      // pair waits for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBerechnen", "Click");
    } else {
      addToEvents(btnBerechnenName, clickName);
    }
    this.btnZinsStruktur = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassRepl, btnZinsStrukturName, btnZinsStrukturBodyProc), result);
    } else {
      addToComponents(formName, buttonClassName, btnZinsStrukturName, btnZinsStrukturBodyBProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnZinsStrukturClickSymbol, this.btnZinsStruktur$Click);
    } else {
      addToFormEnvironment(btnZinsStrukturClickSymbol, this.btnZinsStruktur$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnZinsStruktur", "Click");
    } else {
      addToEvents(btnZinsStrukturName, clickName);
    }
    this.myAppData = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as body means these two have no designer properties, so $define's body loop
      // skips them.
      Values.writeValues(runtime.addComponentWithinRepl(formName, appDataClassRepl, myAppDataName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, appDataClassName, myAppDataName, Boolean.FALSE);
    }
    this.myNotifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, notifierClassRepl, myNotifierName, Boolean.FALSE), result);
    } else {
      addToComponents(formName, notifierClassName, myNotifierName, Boolean.FALSE);
    }
    // Runs after every declaration, on both paths.
    runtime.initRuntime();
  }

  static Object nullValueBody() {
    // The value of *the-null-value*: $define stores this null in the global-variable environment.
    return null;
  }

  static Object screenPropertiesBody() throws Throwable {
    // Same values in the same order as run's REPL branch; a property changed in one must be
    // changed in the other.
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
    return runtime.setAndCoerceProperty$Ex(component, titleProp, "Darlehen: Eingabe", textType);
  }

  /** Designer properties of an input field: its hint names the value, and it takes numbers only. */
  static Object textBoxBody(SimpleSymbol component, String hint) throws Throwable {
    runtime.setAndCoerceProperty$Ex(component, hintProp, hint, textType);
    runtime.setAndCoerceProperty$Ex(component, numbersOnlyProp, Boolean.TRUE, booleanType);
    // Only the Width setter's result is returned.
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object txtKreditbetragBody() throws Throwable {
    // The plain and B bodies pass the same hint, so both paths give the field the same look. The
    // hint texts reappear as field names in the messages of btnBerechnen$Click.
    return textBoxBody(txtKreditbetragName, "Kreditbetrag in \u20ac");
  }

  static Object txtKreditbetragBodyB() throws Throwable {
    return textBoxBody(txtKreditbetragName, "Kreditbetrag in \u20ac");
  }

  static Object txtSicherheitenBody() throws Throwable {
    return textBoxBody(txtSicherheitenName, "Wert der Sicherheiten in \u20ac");
  }

  static Object txtSicherheitenBodyB() throws Throwable {
    return textBoxBody(txtSicherheitenName, "Wert der Sicherheiten in \u20ac");
  }

  static Object txtSollzinsBody() throws Throwable {
    return textBoxBody(txtSollzinsName, "Sollzins in % p.a.");
  }

  static Object txtSollzinsBodyB() throws Throwable {
    return textBoxBody(txtSollzinsName, "Sollzins in % p.a.");
  }

  static Object txtTilgungBody() throws Throwable {
    return textBoxBody(txtTilgungName, "anf\u00e4ngliche Tilgung in % p.a.");
  }

  static Object txtTilgungBodyB() throws Throwable {
    return textBoxBody(txtTilgungName, "anf\u00e4ngliche Tilgung in % p.a.");
  }

  static Object txtMargeBody() throws Throwable {
    return textBoxBody(txtMargeName, "Marge in Prozentpunkten");
  }

  static Object txtMargeBodyB() throws Throwable {
    return textBoxBody(txtMargeName, "Marge in Prozentpunkten");
  }

  static Object txtVorlaufzeitBody() throws Throwable {
    return textBoxBody(txtVorlaufzeitName, "Vorlaufzeit in Monaten");
  }

  static Object txtVorlaufzeitBodyB() throws Throwable {
    return textBoxBody(txtVorlaufzeitName, "Vorlaufzeit in Monaten");
  }

  static Object txtZinsbindungsdauerBody() throws Throwable {
    return textBoxBody(txtZinsbindungsdauerName, "Zinsbindung bis Monat");
  }

  static Object txtZinsbindungsdauerBodyB() throws Throwable {
    return textBoxBody(txtZinsbindungsdauerName, "Zinsbindung bis Monat");
  }

  static Object btnBerechnenBody() throws Throwable {
    SimpleSymbol component = btnBerechnenName;
    // Both bodies set the same text and width.
    runtime.setAndCoerceProperty$Ex(component, textProp, "Berechnen \ud83d\udc49", textType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object btnBerechnenBodyB() throws Throwable {
    SimpleSymbol component = btnBerechnenName;
    runtime.setAndCoerceProperty$Ex(component, textProp, "Berechnen \ud83d\udc49", textType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object btnZinsStrukturBody() throws Throwable {
    SimpleSymbol component = btnZinsStrukturName;
    runtime.setAndCoerceProperty$Ex(component, textProp, "Zinsstruktur \ud83d\udc49", textType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  static Object btnZinsStrukturBodyB() throws Throwable {
    SimpleSymbol component = btnZinsStrukturName;
    runtime.setAndCoerceProperty$Ex(component, textProp, "Zinsstruktur \ud83d\udc49", textType);
    return runtime.setAndCoerceProperty$Ex(component, widthProp, fillParent, numberType);
  }

  /**
   * Checks one input through its frame and says through the Notifier why it is refused: an empty
   * field, or a value below the lower bound (lessThan) or above the upper one (moreThan). The
   * bounds in the message are the frame's own.
   */
  static boolean refused(Object value, ModuleMethod lessThan, ModuleMethod moreThan, String fieldName, IntNum lower, IntNum upper) throws Throwable {
    Object message = null;
    // An empty field is caught first, so the comparisons never see "". For example, an empty
    // Kreditbetrag gives "Bitte Kreditbetrag in € eingeben."
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(value, ""), emptyTestTypes, "=") != Boolean.FALSE) {
      message = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Bitte ", fieldName, " eingeben."), emptyMessageTypes, "join");
    } else if (lessThan.apply0() != Boolean.FALSE || moreThan.apply0() != Boolean.FALSE) {
      // With the Sollzins arguments the text reads "Sollzins in % p.a.: erlaubt sind Werte von 0
      // bis 100."
      message = runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(new Object[] {fieldName, ": erlaubt sind Werte von ", lower, " bis ", upper, "."}, 0), boundsMessageTypes, "join");
    }
    // No message means the value passed, and false lets the caller go on.
    if (message == null) {
      return false;
    }
    // The alert is shown before returning true, and the caller then stops at this field.
    runtime.callComponentMethod(myNotifierName, showAlertMethod, LList.list1(message), showAlertTypes);
    return true;
  }

  /**
   * Checks every input in the order of the fields and stops at the first one refused. When all
   * pass, the values are kept as AppData tags under the names Ergebnisse and DiagrammErgebnisse
   * read, and Ergebnisse is opened. The sale price is not asked for: it is kept as 0, so the
   * calculation takes the value of the securities, and the amount taken off the sale price
   * (Zinsertrag) is 0 as well.
   */
  public Object btnBerechnen$Click() throws Throwable {
    // Called first so the runtime works against this form for the reads and calls below.
    runtime.setThisForm();
    // Each field gets its own frame, and its eingabeWert is set to the field's text before refused
    // calls that frame's comparisons.
    Eingabe$frame12 kreditbetrag = new Eingabe$frame12();
    kreditbetrag.eingabeWert = runtime.getProperty$1(txtKreditbetragName, textProp);
    // A refused field ends the handler at once with Values.empty, so no tag is written unless all
    // seven fields pass.
    if (refused(kreditbetrag.eingabeWert, kreditbetrag.lessThanMethod, kreditbetrag.moreThanMethod, "Kreditbetrag in \u20ac", zeroValue, kreditbetragMaxValue)) {
      return Values.empty;
    }
    Eingabe$frame16 sicherheiten = new Eingabe$frame16();
    sicherheiten.eingabeWert = runtime.getProperty$1(txtSicherheitenName, textProp);
    if (refused(sicherheiten.eingabeWert, sicherheiten.lessThanMethod, sicherheiten.moreThanMethod, "Wert der Sicherheiten in \u20ac", sicherheitenMinValue, sicherheitenMaxValue)) {
      return Values.empty;
    }
    Eingabe$frame13 sollzins = new Eingabe$frame13();
    sollzins.eingabeWert = runtime.getProperty$1(txtSollzinsName, textProp);
    if (refused(sollzins.eingabeWert, sollzins.lessThanMethod, sollzins.moreThanMethod, "Sollzins in % p.a.", zeroValue, hundredValue)) {
      return Values.empty;
    }
    Eingabe$frame14 tilgung = new Eingabe$frame14();
    tilgung.eingabeWert = runtime.getProperty$1(txtTilgungName, textProp);
    if (refused(tilgung.eingabeWert, tilgung.lessThanMethod, tilgung.moreThanMethod, "anf\u00e4ngliche Tilgung in % p.a.", zeroValue, hundredValue)) {
      return Values.empty;
    }
    Eingabe$frame15 marge = new Eingabe$frame15();
    marge.eingabeWert = runtime.getProperty$1(txtMargeName, textProp);
    if (refused(marge.eingabeWert, marge.lessThanMethod, marge.moreThanMethod, "Marge in Prozentpunkten", zeroValue, hundredValue)) {
      return Values.empty;
    }
    Eingabe$frame18 vorlaufzeit = new Eingabe$frame18();
    vorlaufzeit.eingabeWert = runtime.getProperty$1(txtVorlaufzeitName, textProp);
    // Vorlaufzeit uses the same 0 to 100 bounds as the percentage fields.
    if (refused(vorlaufzeit.eingabeWert, vorlaufzeit.lessThanMethod, vorlaufzeit.moreThanMethod, "Vorlaufzeit in Monaten", zeroValue, hundredValue)) {
      return Values.empty;
    }
    // Zinsbindungsdauer is checked last and is the only field with a lower bound of 1.
    Eingabe$frame17 zinsbindungsdauer = new Eingabe$frame17();
    zinsbindungsdauer.eingabeWert = runtime.getProperty$1(txtZinsbindungsdauerName, textProp);
    if (refused(zinsbindungsdauer.eingabeWert, zinsbindungsdauer.lessThanMethod, zinsbindungsdauer.moreThanMethod, "Zinsbindung bis Monat", zinsbindungsdauerMinValue, zinsbindungsdauerMaxValue)) {
      return Values.empty;
    }
    // Tags hold the raw text of each field, not a number; the two fixed values are the IntNum 0.
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Verkaufspreis", zeroValue), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Sicherheiten", sicherheiten.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Kreditbetrag", kreditbetrag.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Zinsertrag", zeroValue), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Vorlaufzeit", vorlaufzeit.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Zinsbindungsdauer", zinsbindungsdauer.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Sollzins", sollzins.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Tilgung", tilgung.eingabeWert), setTagTypes);
    runtime.callComponentMethod(myAppDataName, setTagMethod, LList.list2("Marge", marge.eingabeWert), setTagTypes);
    // The handler's result is that of the open-another-screen call.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ergebnisse"), openScreenTypes, "open another screen");
  }

  public Object btnZinsStruktur$Click() throws Throwable {
    runtime.setThisForm();
    // No input is checked before opening ZinsStruktur.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("ZinsStruktur"), openScreenTypes, "open another screen");
  }

  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run declares anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Only Exception is caught here. It is shown through processException, and setup continues
        // with whatever run managed to queue.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The static reference and the form's own binding are set after run, so the container symbol
      // Eingabe resolves to this form when components are created.
      Eingabe = this;
      addToFormEnvironment(formName, this);
      Pair eventPair;
      // Events are registered in list order, newest first.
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
        // Added after run, so after the reversal this is the last global variable created.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair thunkPair;
        for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunkList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunkList);
          }
          // Forces each queued Promise in declaration order, so the screen properties are set
          // before any component exists.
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
          // Creates the component with its container as constructor argument. The container must
          // already be bound, which holds for the form bound above.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the public field of the component's name, e.g. txtKreditbetrag,
          // then binds it under the same symbol.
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
          // Each thunk is called now and its result stored, so *the-null-value* holds null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        // Component bodies run only after every component and global variable exists;
        // Boolean.FALSE marks a component without one.
        for (Object initList = components; initList != LList.Empty; initList = initPair.getCdr()) {
          try {
            initPair = (Pair) initList;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, initList);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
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
          // callInitialize runs last, once per component, in declaration order.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        // A YailRuntimeError in any of these steps is shown and skips the remaining steps; other
        // throwables go on to rethrow$.
        processException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any Throwable without declaring it as a checked exception
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked, so the original throwable, checked or not, is
    // thrown unchanged. The RuntimeException return type only lets callers write throw
    // rethrow$(...).
    throw (T) thrown;
  }
}
