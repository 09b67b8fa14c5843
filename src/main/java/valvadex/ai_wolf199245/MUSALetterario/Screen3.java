/*
 * Builds one App Inventor screen that presents a work chosen by the screen's start value: it reads
 * two text files and shows two pictures named after that value, plays a matching audio file, and
 * opens other screens. run() declares the screen in a fixed order. In the REPL it applies
 * properties, handlers and components at once; otherwise it queues them on four lists held in
 * instance fields. $define() then drains those lists in declaration order: it evaluates globals
 * such as g$NomeOpere, forces the screen-property promise, and creates, styles and initializes
 * each component inside its container. Component events reach dispatchEvent, which applies the
 * handler bound in the form environment under the component and event name, and errors from setup
 * or handlers go to processException.
 */
package valvadex.ai_wolf199245.MUSALetterario;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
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
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/** 
 *{@code Screen} (Screen3), compiled from the Screen3.yail blocks.
 */ 
public class Screen3 extends Form implements Runnable {
  /**
   * Cleared in run() while the form state is reset, and set to this instance in $define once run()
   * has returned.
   */
  public static Screen3 Screen3;
  /**
   * Zero-argument ModuleMethods created by the constructor and handed out as thunks. The Repl
   * variants go to addComponentWithinRepl. The others are queued by addToComponents or
   * addToGlobalVars, or wrapped in a Promise. The fields are static, so each construction of
   * Screen3 reassigns them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod nameValueThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod horizontalArrangementInitReplThunk = null;
  static ModuleMethod horizontalArrangementInitThunk = null;
  static ModuleMethod lblHiddenInitReplThunk = null;
  static ModuleMethod lblHiddenInitThunk = null;
  static ModuleMethod butPlayInitReplThunk = null;
  static ModuleMethod butPlayInitThunk = null;
  static ModuleMethod butStopInitReplThunk = null;
  static ModuleMethod butStopInitThunk = null;
  static ModuleMethod butIndiceInitReplThunk = null;
  static ModuleMethod butIndiceInitThunk = null;
  static ModuleMethod butMappaInitReplThunk = null;
  static ModuleMethod butMappaInitThunk = null;
  static ModuleMethod lblTitoloInitReplThunk = null;
  static ModuleMethod lblTitoloInitThunk = null;
  static ModuleMethod txtDescrizioneInitReplThunk = null;
  static ModuleMethod txtDescrizioneInitThunk = null;
  static ModuleMethod txtDescrizione2InitReplThunk = null;
  static ModuleMethod txtDescrizione2InitThunk = null;
  static ModuleMethod playerInitReplThunk = null;
  static ModuleMethod playerInitThunk = null;
  /**
   * Scheme symbols for names used at run time: property names, component names, event names, and
   * handler names such as But_Play$Click, under which the form environment binds its values.
   */
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol FILE_OPERE2_GOT_TEXT_SYM;
  static final SimpleSymbol TEXT_TYPE_SYM;
  /**
   * Argument-type lists passed to callYailPrimitive or callComponentMethod, one text entry per
   * argument of the call that uses them; a join of name and suffix gets two entries, a replace-all
   * gets three.
   */
  static final PairWithPosition LOC_JOIN_JPG2;
  /**
   * Fully qualified component class names. The *_CLASS strings go to addComponentWithinRepl in the
   * REPL. The *_TYPE strings are queued by addToComponents and later passed to Invoke.make in
   * $define.
   */
  static final FString FILE_TYPE_OPERE2;
  static final FString FILE_CLASS_OPERE2;
  static final FString PLAYER_TYPE_AUDIO;
  /**
   * Volume value applied to Player_Audio by playerInitBody and playerInitReplBody.
   */
  static final IntNum PLAYER_VOLUME;
  static final SimpleSymbol VOLUME_SYM;
  static final FString PLAYER_CLASS_AUDIO;
  static final SimpleSymbol GOT_TEXT_SYM;
  static final SimpleSymbol FILE_OPERE_GOT_TEXT_SYM;
  static final PairWithPosition LOC_JOIN_JPG;
  static final SimpleSymbol PICTURE_SYM;
  static final PairWithPosition LOC_REPLACE_APOSTROPHE;
  static final PairWithPosition LOC_REPLACE_DASH;
  static final PairWithPosition LOC_REPLACE_CURIOSITA;
  static final FString FILE_TYPE_OPERE;
  static final FString FILE_CLASS_OPERE;
  static final FString TEXTBOX_TYPE_DESCRIZIONE2;
  static final IntNum DESCRIZIONE2_BG_COLOR;
  static final SimpleSymbol TXT_DESCRIZIONE2_SYM;
  static final FString TEXTBOX_CLASS_DESCRIZIONE2;
  static final FString IMAGE_TYPE_OPERA2;
  static final SimpleSymbol IMG_OPERA2_SYM;
  static final FString IMAGE_CLASS_OPERA2;
  static final FString TEXTBOX_TYPE_DESCRIZIONE;
  static final SimpleSymbol MULTILINE_SYM;
  static final IntNum FONT_TYPEFACE_TEXT;
  static final SimpleSymbol ENABLED_SYM;
  static final IntNum DESCRIZIONE_BG_COLOR;
  static final SimpleSymbol TXT_DESCRIZIONE_SYM;
  static final FString TEXTBOX_CLASS_DESCRIZIONE;
  static final FString IMAGE_TYPE_OPERA;
  static final SimpleSymbol IMG_OPERA_SYM;
  static final FString IMAGE_CLASS_OPERA;
  static final FString LABEL_TYPE_TITOLO;
  static final IntNum TITOLO_HEIGHT;
  static final SimpleSymbol HEIGHT_SYM;
  static final SimpleSymbol LBL_TITOLO_SYM;
  static final FString LABEL_CLASS_TITOLO;
  static final SimpleSymbol BUT_MAPPA_CLICK_SYM;
  static final PairWithPosition LOC_OPEN_SCREEN4_MAPPA;
  static final FString BUTTON_TYPE_MAPPA;
  static final IntNum MAPPA_BG_COLOR;
  static final SimpleSymbol BUT_MAPPA_SYM;
  static final FString BUTTON_CLASS_MAPPA;
  static final SimpleSymbol BUT_INDICE_CLICK_SYM;
  static final PairWithPosition LOC_OPEN_SCREEN2_INDICE;
  static final FString BUTTON_TYPE_INDICE;
  static final IntNum INDICE_BG_COLOR;
  static final SimpleSymbol BUT_INDICE_SYM;
  static final FString BUTTON_CLASS_INDICE;
  static final SimpleSymbol BUT_STOP_CLICK_SYM;
  static final SimpleSymbol STOP_SYM;
  static final FString BUTTON_TYPE_STOP;
  static final IntNum STOP_BG_COLOR;
  static final SimpleSymbol BUT_STOP_SYM;
  static final FString BUTTON_CLASS_STOP;
  static final SimpleSymbol CLICK_SYM;
  static final SimpleSymbol BUT_PLAY_CLICK_SYM;
  static final SimpleSymbol START_SYM;
  static final PairWithPosition LOC_JOIN_PLAY_SOURCE;
  static final SimpleSymbol SOURCE_SYM;
  static final SimpleSymbol PLAYER_AUDIO_SYM;
  static final FString BUTTON_TYPE_PLAY;
  static final SimpleSymbol TEXT_SYM;
  static final IntNum BUTTON_WIDTH;
  static final IntNum FONT_TYPEFACE_BUTTON;
  static final SimpleSymbol FONT_TYPEFACE_SYM;
  static final SimpleSymbol FONT_BOLD_SYM;
  static final IntNum PLAY_BG_COLOR;
  static final SimpleSymbol BUT_PLAY_SYM;
  static final FString BUTTON_CLASS_PLAY;
  static final FString LABEL_TYPE_HIDDEN;
  static final SimpleSymbol LBL_HIDDEN_SYM;
  static final FString LABEL_CLASS_HIDDEN;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final IntNum LENGTH_FILL_PARENT;
  static final SimpleSymbol WIDTH_SYM;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYM;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol BACK_PRESSED_SYM;
  static final SimpleSymbol SCREEN3_BACK_PRESSED_SYM;
  static final PairWithPosition LOC_OPEN_SCREEN2_BACK;
  static final SimpleSymbol INITIALIZE_SYM;
  static final SimpleSymbol SCREEN3_INITIALIZE_SYM;
  static final PairWithPosition LOC_READ_FROM2;
  static final PairWithPosition LOC_JOIN_FILE_OPERE2;
  static final SimpleSymbol FILE_OPERE2_SYM;
  static final PairWithPosition LOC_READ_FROM;
  static final PairWithPosition LOC_JOIN_READ_FROM;
  static final SimpleSymbol READ_FROM_SYM;
  static final SimpleSymbol FILE_OPERE_SYM;
  static final SimpleSymbol TITLE_SYM;
  static final SimpleSymbol BOOLEAN_TYPE_SYM;
  static final SimpleSymbol SCROLLABLE_SYM;
  static final SimpleSymbol SCREEN_ORIENTATION_SYM;
  static final SimpleSymbol BACKGROUND_IMAGE_SYM;
  static final IntNum SCREEN_BG_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR_SYM;
  static final SimpleSymbol APP_NAME_SYM;
  static final SimpleSymbol NUMBER_TYPE_SYM;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL_SYM;
  static final PairWithPosition LOC_OUTER_REPLACE_LAMBDA;
  static final PairWithPosition LOC_INNER_REPLACE_LAMBDA;
  static final PairWithPosition LOC_OUTER_REPLACE_RUN;
  static final PairWithPosition LOC_INNER_REPLACE_RUN;
  static final SimpleSymbol NOME_OPERE_SYM;
  static final SimpleSymbol NULL_VALUE_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol SCREEN3_SYM;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Binds symbols to the form itself, to each component $define creates and to each event handler;
   * dispatchEvent and lookupHandler read it to route events.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds the screen's global variables, filled by addToGlobalVarEnvironment from the queued
   * thunks; its name is the form name with -global-vars appended, giving Screen3-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Four queues filled by run() outside the REPL and drained by $define. Each add method conses
   * onto the front, so every list holds its entries newest first.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * $define writes and reads these fields reflectively through SlotSet and SlotGet, using the
   * component's symbol as the field name. Each field name must therefore equal the name passed to
   * addToComponents, e.g. field But_Play for symbol But_Play. They stay null until $define creates
   * the components.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Lbl_Hidden;
  public Button But_Play;
  public Button But_Stop;
  public Button But_Indice;
  public Button But_Mappa;
  public Label Lbl_Titolo;
  public Image Img_Opera;
  public TextBox Txt_Descrizione;
  public Image Img_Opera2;
  public TextBox Txt_Descrizione2;
  public File File_Opere;
  public Player Player_Audio;
  public File File_Opere2;
  /**
   * ModuleMethod wrappers that expose form operations and event handlers as Scheme procedures; the
   * handler wrappers such as But_Play$Click are the values bound in the form environment and
   * applied by dispatchEvent.
   */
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
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen3$Initialize;
  public final ModuleMethod Screen3$BackPressed;
  public final ModuleMethod But_Play$Click;
  public final ModuleMethod But_Stop$Click;
  public final ModuleMethod But_Indice$Click;
  public final ModuleMethod But_Mappa$Click;
  public final ModuleMethod File_Opere$GotText;
  public final ModuleMethod File_Opere2$GotText;

  /**
   * Runnable entry used by $define. It swaps the call context's consumer for VoidConsumer, so
   * values the REPL branches write to $result are discarded. It records any Throwable instead of
   * letting it escape, then hands it with the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Declares the whole screen: it resets the form state, then handles each global, the screen
   * properties, each handler, event and component in turn. Each one is either applied now in the
   * REPL or queued for $define. Components are declared parent before child, e.g.
   * HorizontalArrangement1 before the label and four buttons placed in it, and $define depends on
   * that when it looks up each container.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    {
      // Finds the runtime module and runs it so its definitions exist before this body uses them;
      // a module that is not a Runnable is reported as WrongType for argument 1 of Runnable.run().
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runnable;
      try {
        runnable = (Runnable) runtimeModule;
      } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runnable.run();
    }
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: the form environment is Screen3 and the
    // global one Screen3-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN3_SYM).toString());
    this.global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(SCREEN3_SYM), "-global-vars").toString());
    Screen3 = null;
    this.form$Mnname$Mnsymbol = SCREEN3_SYM;
    // Every queue starts empty here, so a repeated run() does not carry over entries queued by an
    // earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    {
      // The runtime module is required and run again after the reset, before the REPL flag below
      // is first read.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runnable;
      try {
        runnable = (Runnable) runtimeModule;
      } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runnable.run();
    }
    // The runtime's REPL flag picks the path for every declaration below; any value other than
    // FALSE means the live REPL, where the global is computed and bound at once.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(NOME_OPERE_SYM, runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), " ", "-"), LOC_INNER_REPLACE_RUN, "replace all"), "\'", ""), LOC_OUTER_REPLACE_RUN, "replace all")), $result);
    }
    else {
      // Outside the REPL only the thunk is queued; $define evaluates it later, so the start value
      // is read at that point.
      this.addToGlobalVars(NOME_OPERE_SYM, nameValueThunk);
    }
    // Screen properties are applied one by one in the REPL, or deferred as a Promise that $define
    // forces before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, APP_NAME_SYM, "MUSALetterario", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, BACKGROUND_COLOR_SYM, SCREEN_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, BACKGROUND_IMAGE_SYM, "SfondoApp.png", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, SCREEN_ORIENTATION_SYM, "portrait", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, SCROLLABLE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, TITLE_SYM, "Percorso Letterario", TEXT_TYPE_SYM), $result);
    }
    else {
      // Forcing this Promise in $define runs screenPropertiesBody.
      this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Each handler is bound under its handler symbol, e.g. Screen3$Initialize, and its event is
    // registered in a separate step; dispatchEvent finds the handler only through that binding, so
    // an event runs code only when both steps are done.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN3_INITIALIZE_SYM, this.Screen3$Initialize);
    }
    else {
      this.addToFormEnvironment(SCREEN3_INITIALIZE_SYM, this.Screen3$Initialize);
    }
    // In the REPL the event is registered with the current form right away; otherwise a (component
    // . event) pair is queued and registered in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Screen3", "Initialize");
    }
    else {
      this.addToEvents(SCREEN3_SYM, INITIALIZE_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN3_BACK_PRESSED_SYM, this.Screen3$BackPressed);
    }
    else {
      this.addToFormEnvironment(SCREEN3_BACK_PRESSED_SYM, this.Screen3$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Screen3", "BackPressed");
    }
    else {
      this.addToEvents(SCREEN3_SYM, BACK_PRESSED_SYM);
    }
    // Clearing the field leaves it null until $define creates the component and stores it back
    // under the same name.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangementInitReplThunk), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangementInitThunk);
    }
    // Lbl_Hidden and the four buttons name HorizontalArrangement1 as their container, so they must
    // be declared after it.
    this.Lbl_Hidden = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, LABEL_CLASS_HIDDEN, LBL_HIDDEN_SYM, lblHiddenInitReplThunk), $result);
    }
    else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, LABEL_TYPE_HIDDEN, LBL_HIDDEN_SYM, lblHiddenInitThunk);
    }
    this.But_Play = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_CLASS_PLAY, BUT_PLAY_SYM, butPlayInitReplThunk), $result);
    }
    else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_TYPE_PLAY, BUT_PLAY_SYM, butPlayInitThunk);
    }
    // But_Play's Click handler is bound and its event registered right after the button; the Stop,
    // Indice and Mappa buttons and the two File components follow the same pattern.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUT_PLAY_CLICK_SYM, this.But_Play$Click);
    }
    else {
      this.addToFormEnvironment(BUT_PLAY_CLICK_SYM, this.But_Play$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "But_Play", "Click");
    }
    else {
      this.addToEvents(BUT_PLAY_SYM, CLICK_SYM);
    }
    this.But_Stop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_CLASS_STOP, BUT_STOP_SYM, butStopInitReplThunk), $result);
    }
    else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_TYPE_STOP, BUT_STOP_SYM, butStopInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUT_STOP_CLICK_SYM, this.But_Stop$Click);
    }
    else {
      this.addToFormEnvironment(BUT_STOP_CLICK_SYM, this.But_Stop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "But_Stop", "Click");
    }
    else {
      this.addToEvents(BUT_STOP_SYM, CLICK_SYM);
    }
    this.But_Indice = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_CLASS_INDICE, BUT_INDICE_SYM, butIndiceInitReplThunk), $result);
    }
    else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_TYPE_INDICE, BUT_INDICE_SYM, butIndiceInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUT_INDICE_CLICK_SYM, this.But_Indice$Click);
    }
    else {
      this.addToFormEnvironment(BUT_INDICE_CLICK_SYM, this.But_Indice$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "But_Indice", "Click");
    }
    else {
      this.addToEvents(BUT_INDICE_SYM, CLICK_SYM);
    }
    this.But_Mappa = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_CLASS_MAPPA, BUT_MAPPA_SYM, butMappaInitReplThunk), $result);
    }
    else {
      this.addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, BUTTON_TYPE_MAPPA, BUT_MAPPA_SYM, butMappaInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUT_MAPPA_CLICK_SYM, this.But_Mappa$Click);
    }
    else {
      this.addToFormEnvironment(BUT_MAPPA_CLICK_SYM, this.But_Mappa$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "But_Mappa", "Click");
    }
    else {
      this.addToEvents(BUT_MAPPA_SYM, CLICK_SYM);
    }
    this.Lbl_Titolo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, LABEL_CLASS_TITOLO, LBL_TITOLO_SYM, lblTitoloInitReplThunk), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, LABEL_TYPE_TITOLO, LBL_TITOLO_SYM, lblTitoloInitThunk);
    }
    // Img_Opera is queued with FALSE instead of a property thunk; $define skips the property step
    // for such entries and only creates and initializes the component.
    this.Img_Opera = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, IMAGE_CLASS_OPERA, IMG_OPERA_SYM, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, IMAGE_TYPE_OPERA, IMG_OPERA_SYM, Boolean.FALSE);
    }
    this.Txt_Descrizione = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, TEXTBOX_CLASS_DESCRIZIONE, TXT_DESCRIZIONE_SYM, txtDescrizioneInitReplThunk), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, TEXTBOX_TYPE_DESCRIZIONE, TXT_DESCRIZIONE_SYM, txtDescrizioneInitThunk);
    }
    this.Img_Opera2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, IMAGE_CLASS_OPERA2, IMG_OPERA2_SYM, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, IMAGE_TYPE_OPERA2, IMG_OPERA2_SYM, Boolean.FALSE);
    }
    this.Txt_Descrizione2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, TEXTBOX_CLASS_DESCRIZIONE2, TXT_DESCRIZIONE2_SYM, txtDescrizione2InitReplThunk), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, TEXTBOX_TYPE_DESCRIZIONE2, TXT_DESCRIZIONE2_SYM, txtDescrizione2InitThunk);
    }
    // File_Opere and File_Opere2 have no property thunk; their GotText events deliver the text
    // whose reads Screen3$Initialize starts.
    this.File_Opere = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, FILE_CLASS_OPERE, FILE_OPERE_SYM, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, FILE_TYPE_OPERE, FILE_OPERE_SYM, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FILE_OPERE_GOT_TEXT_SYM, this.File_Opere$GotText);
    }
    else {
      this.addToFormEnvironment(FILE_OPERE_GOT_TEXT_SYM, this.File_Opere$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "File_Opere", "GotText");
    }
    else {
      this.addToEvents(FILE_OPERE_SYM, GOT_TEXT_SYM);
    }
    this.Player_Audio = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, PLAYER_CLASS_AUDIO, PLAYER_AUDIO_SYM, playerInitReplThunk), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, PLAYER_TYPE_AUDIO, PLAYER_AUDIO_SYM, playerInitThunk);
    }
    this.File_Opere2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN3_SYM, FILE_CLASS_OPERE2, FILE_OPERE2_SYM, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(SCREEN3_SYM, FILE_TYPE_OPERE2, FILE_OPERE2_SYM, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FILE_OPERE2_GOT_TEXT_SYM, this.File_Opere2$GotText);
    }
    else {
      this.addToFormEnvironment(FILE_OPERE2_GOT_TEXT_SYM, this.File_Opere2$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "File_Opere2", "GotText");
    }
    else {
      this.addToEvents(FILE_OPERE2_SYM, GOT_TEXT_SYM);
    }
    // initRuntime is called last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }
  /**
   * Computes g$NomeOpere from the screen's start value: each space becomes a dash, then each
   * apostrophe is removed. For example, a start value of L'opera prima becomes L'opera-prima and
   * then Lopera-prima. The handlers use this value as the base of every file name they build.
   */
  static Object nameValueBody() throws Throwable {
    return runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), " ", "-"), LOC_INNER_REPLACE_LAMBDA, "replace all"), "\'", ""), LOC_OUTER_REPLACE_LAMBDA, "replace all");
  }

  /**
   * Applies the screen properties in order and returns the result of the last one, the Title. The
   * REPL branch in run() sets the same values, so a change here must be copied there.
   */
  static Object screenPropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, ALIGN_HORIZONTAL_SYM, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, APP_NAME_SYM, "MUSALetterario", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, BACKGROUND_COLOR_SYM, SCREEN_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, BACKGROUND_IMAGE_SYM, "SfondoApp.png", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, SCREEN_ORIENTATION_SYM, "portrait", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, SCROLLABLE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(SCREEN3_SYM, TITLE_SYM, "Percorso Letterario", TEXT_TYPE_SYM);
  }

  /**
   * Runs when the screen initializes and starts two reads whose paths are built from g$NomeOpere.
   * With g$NomeOpere set to Il-cinque-maggio, the paths are //Il-cinque-maggio.txt and
   * //Il-cinque-maggio-02.txt. The texts arrive later through File_Opere$GotText and
   * File_Opere2$GotText.
   */
  public Object Screen3$Initialize() throws Throwable {
    runtime.setThisForm();
    // If g$NomeOpere is unbound, the lookup falls back to the runtime's null value, and that value
    // is what gets joined into the path.
    runtime.callComponentMethod(FILE_OPERE_SYM, READ_FROM_SYM, LList.list1(runtime.callYailPrimitive(Scheme.getInstance().lookup("string-append"), LList.list3("//", runtime.lookupGlobalVarInCurrentFormEnvironment(NOME_OPERE_SYM, runtime.$Stthe$Mnnull$Mnvalue$St), ".txt"), LOC_JOIN_READ_FROM, "join")), LOC_READ_FROM);
    return runtime.callComponentMethod(FILE_OPERE2_SYM, READ_FROM_SYM, LList.list1(runtime.callYailPrimitive(Scheme.getInstance().lookup("string-append"), LList.list3("//", runtime.lookupGlobalVarInCurrentFormEnvironment(NOME_OPERE_SYM, runtime.$Stthe$Mnnull$Mnvalue$St), "-02.txt"), LOC_JOIN_FILE_OPERE2, "join")), LOC_READ_FROM2);
  }

  /**
   * Handles the back button by opening Screen2, the same screen But_Indice opens.
   */
  public Object Screen3$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), LOC_OPEN_SCREEN2_BACK, "open another screen");
  }

  /**
   * Each component's Repl and plain property bodies are identical. In the REPL the Repl one runs
   * from addComponentWithinRepl; otherwise the plain one runs in $define's property pass. A change
   * to one has to be copied to the other.
   */
  static Object horizontalArrangementInitReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  static Object horizontalArrangementInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  static Object lblHiddenInitReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LBL_HIDDEN_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  static Object lblHiddenInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LBL_HIDDEN_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  /**
   * Styles the Play button with a background, bold text, a typeface, a fixed width and its label;
   * the last setter's result is the thunk's return value.
   */
  static Object butPlayInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, BACKGROUND_COLOR_SYM, PLAY_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_BUTTON, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, TEXT_SYM, "Play", TEXT_TYPE_SYM);
  }

  static Object butPlayInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, BACKGROUND_COLOR_SYM, PLAY_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_BUTTON, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_PLAY_SYM, TEXT_SYM, "Play", TEXT_TYPE_SYM);
  }

  /**
   * Sets Player_Audio's Source to g$NomeOpere plus .mp3, e.g. Lopera-prima.mp3, and then starts
   * playback. Setting the source before Start means every press plays the file named by the
   * current g$NomeOpere.
   */
  public Object But_Play$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER_AUDIO_SYM, SOURCE_SYM, runtime.callYailPrimitive(Scheme.getInstance().lookup("string-append"), LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(NOME_OPERE_SYM, runtime.$Stthe$Mnnull$Mnvalue$St), ".mp3"), LOC_JOIN_PLAY_SOURCE, "join"), TEXT_TYPE_SYM);
    return runtime.callComponentMethod(PLAYER_AUDIO_SYM, START_SYM, LList.Empty, LList.Empty);
  }

  static Object butStopInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, BACKGROUND_COLOR_SYM, STOP_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_BUTTON, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, TEXT_SYM, "Stop", TEXT_TYPE_SYM);
  }

  static Object butStopInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, BACKGROUND_COLOR_SYM, STOP_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_BUTTON, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_STOP_SYM, TEXT_SYM, "Stop", TEXT_TYPE_SYM);
  }

  /**
   * Stops Player_Audio without touching its Source; a later Play sets the same source again and
   * starts it.
   */
  public Object But_Stop$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(PLAYER_AUDIO_SYM, STOP_SYM, LList.Empty, LList.Empty);
  }

  static Object butIndiceInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, BACKGROUND_COLOR_SYM, INDICE_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, TEXT_SYM, "Indice", TEXT_TYPE_SYM);
  }

  static Object butIndiceInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, BACKGROUND_COLOR_SYM, INDICE_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_INDICE_SYM, TEXT_SYM, "Indice", TEXT_TYPE_SYM);
  }

  /**
   * Opens Screen2 by name through the runtime's open-another-screen primitive.
   */
  public Object But_Indice$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), LOC_OPEN_SCREEN2_INDICE, "open another screen");
  }

  static Object butMappaInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, BACKGROUND_COLOR_SYM, MAPPA_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, TEXT_SYM, "Mappa", TEXT_TYPE_SYM);
  }

  static Object butMappaInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, BACKGROUND_COLOR_SYM, MAPPA_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, WIDTH_SYM, BUTTON_WIDTH, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUT_MAPPA_SYM, TEXT_SYM, "Mappa", TEXT_TYPE_SYM);
  }

  /**
   * Opens Screen4, in the same way the Indice button opens Screen2.
   */
  public Object But_Mappa$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), LOC_OPEN_SCREEN4_MAPPA, "open another screen");
  }

  /**
   * Gives the title label a fixed height and the same width value the arrangement and text boxes
   * use.
   */
  static Object lblTitoloInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LBL_TITOLO_SYM, HEIGHT_SYM, TITOLO_HEIGHT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LBL_TITOLO_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  static Object lblTitoloInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LBL_TITOLO_SYM, HEIGHT_SYM, TITOLO_HEIGHT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LBL_TITOLO_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
  }

  /**
   * The description box is set to Enabled false and MultiLine true, with a white background,
   * before File_Opere$GotText fills it with text.
   */
  static Object txtDescrizioneInitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, BACKGROUND_COLOR_SYM, DESCRIZIONE_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_TEXT, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, MULTILINE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
  }

  static Object txtDescrizioneInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, BACKGROUND_COLOR_SYM, DESCRIZIONE_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_TEXT, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, MULTILINE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
  }

  /**
   * Same settings as Txt_Descrizione, applied to the box that File_Opere2$GotText fills.
   */
  static Object txtDescrizione2InitReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, BACKGROUND_COLOR_SYM, DESCRIZIONE2_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_TEXT, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, MULTILINE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
  }

  static Object txtDescrizione2InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, BACKGROUND_COLOR_SYM, DESCRIZIONE2_BG_COLOR, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, FONT_TYPEFACE_SYM, FONT_TYPEFACE_TEXT, NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, WIDTH_SYM, LENGTH_FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, MULTILINE_SYM, Boolean.TRUE, BOOLEAN_TYPE_SYM);
  }

  /**
   * Fills the first block of the screen from the File_Opere read: the title label, the description
   * text and the first picture.
   */
  public Object File_Opere$GotText(Object text) throws Throwable {
    // The raw event argument is sanitized first, and only the sanitized value is shown in
    // Txt_Descrizione.
    Object sanitizedText = runtime.sanitizeComponentData(text);
    runtime.setThisForm();
    // The title comes from the raw start value, not from g$NomeOpere or the file text. Curiosita
    // is replaced with Curiosità and each dash with two spaces; for example, Curiosita-storiche
    // becomes Curiosità  storiche.
    runtime.setAndCoerceProperty$Ex(LBL_TITOLO_SYM, TEXT_SYM, runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "Curiosita", "Curiosità"), LOC_REPLACE_CURIOSITA, "replace all"), "-", "  "), LOC_REPLACE_DASH, "replace all"), "\'", "\'"), LOC_REPLACE_APOSTROPHE, "replace all"), TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE_SYM, TEXT_SYM, sanitizedText, TEXT_TYPE_SYM);
    // The picture name is g$NomeOpere plus .jpg, e.g. Lopera-prima.jpg, matching the .txt name
    // read in Screen3$Initialize.
    return runtime.setAndCoerceProperty$Ex(IMG_OPERA_SYM, PICTURE_SYM, runtime.callYailPrimitive(Scheme.getInstance().lookup("string-append"), LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(NOME_OPERE_SYM, runtime.$Stthe$Mnnull$Mnvalue$St), ".jpg"), LOC_JOIN_JPG, "join"), TEXT_TYPE_SYM);
  }

  /**
   * Sets Player_Audio's Volume to PLAYER_VOLUME.
   */
  static Object playerInitReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PLAYER_AUDIO_SYM, VOLUME_SYM, PLAYER_VOLUME, NUMBER_TYPE_SYM);
  }

  static Object playerInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PLAYER_AUDIO_SYM, VOLUME_SYM, PLAYER_VOLUME, NUMBER_TYPE_SYM);
  }

  /**
   * Fills the second block: the sanitized text goes to Txt_Descrizione2, and the picture is
   * g$NomeOpere plus -02.jpg, e.g. Lopera-prima-02.jpg, which pairs with the -02.txt file read in
   * Screen3$Initialize.
   */
  public Object File_Opere2$GotText(Object text) throws Throwable {
    Object sanitizedText = runtime.sanitizeComponentData(text);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(TXT_DESCRIZIONE2_SYM, TEXT_SYM, sanitizedText, TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(IMG_OPERA2_SYM, PICTURE_SYM, runtime.callYailPrimitive(Scheme.getInstance().lookup("string-append"), LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(NOME_OPERE_SYM, runtime.$Stthe$Mnnull$Mnvalue$St), "-02.jpg"), LOC_JOIN_JPG2, "join"), TEXT_TYPE_SYM);
  }


  /**
   * Runs the form body, registers the events, creates the global variables
   * and components, applies their properties and initializes them.
   */
  @Override
  public void $define() {
    // Kawa's defaults are set to Scheme before any Scheme procedure below is applied.
    Language.setDefaults(Scheme.getInstance());
    try {
      try {
        // An Exception from the declaration body is logged and reported, but definition continues
        // with whatever run() queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }

      // The form is published through the static field and bound under Screen3 in the form
      // environment. Components whose container is Screen3 are created below by looking up that
      // binding, so this must come before the component pass.
      Screen3 = this;
      addToFormEnvironment(SCREEN3_SYM, this);
      // Each queued event is a dotted pair rather than a list: car is the component symbol and cdr
      // the event symbol. This list is walked as stored, newest first.
      for (Object eventToRegister: this.events$Mnto$Mnregister) {
        Object componentName = lists.car.apply1(eventToRegister);
        Object eventName = lists.cdr.apply1(eventToRegister);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // The null value is queued last. The list then reads ((*the-null-value* t) (g$NomeOpere
        // t)), and the reverse below evaluates g$NomeOpere first.
        addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object globalVar: globalVars) {
          Symbol globalVarSymbol = (Symbol) lists.car.apply1(globalVar);
          Object globalVarThunk = lists.cadr.apply1(globalVar);
          // Each thunk is applied with no arguments and its result bound under the symbol; a
          // YailRuntimeError here skips every remaining step and goes to processException.
          addToGlobalVarEnvironment(globalVarSymbol, Scheme.applyToArgs.apply1(globalVarThunk));
        }
        // Forcing each deferred Promise applies the screen properties now, before any component is
        // created.
        for (Object item: lists.reverse(this.form$Mndo$Mnafter$Mncreation)) {
          misc.force(item);
        }
        // Reversing restores declaration order, so a container precedes its children. If
        // HorizontalArrangement1 was queued before Lbl_Hidden, the list holds (Lbl_Hidden
        // HorizontalArrangement1), and the reverse creates the arrangement first, so Lbl_Hidden's
        // container lookup finds it.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        for (Object comp: components) {
          Symbol containerName = (Symbol) lists.car.apply1(comp);
          Object componentType = lists.cadr.apply1(comp);
          Symbol componentName = (Symbol) lists.caddr.apply1(comp);
          // The one-argument lookup yields FALSE, not null, for a container name that is not yet
          // bound.
          Object componentContainer = lookupInFormEnvironment(containerName);
          // Invoke.make constructs an instance of the named class, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The object is stored both in the same-named field and in the form environment, so it
          // can be found by field or by symbol.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment(componentName, componentObject);
        }
        // Property thunks run only after every component exists, in declaration order.
        for (Object comp: components) {
          Object componentThunk = lists.cadddr.apply1(comp);
          // Entries queued with FALSE, such as Img_Opera or File_Opere, have no properties to
          // apply and are skipped.
          if (componentThunk != Boolean.FALSE) {
             Scheme.applyToArgs.apply1(componentThunk);
          }
        }
        // A third pass initializes each component, reading it back from its field. It runs in
        // declaration order and only after all properties are set.
        for (Object comp: components) {
          Object componentName = lists.caddr.apply1(comp);
          Object componentObject = SlotGet.field.apply2(this, componentName);
          callInitialize(componentObject);
        }
        
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is reported here; any other Throwable reaches the outer catch and
        // is rethrown unchecked.
        processException(exception);
      }
    } catch (Throwable e) {throw rethrow(e);}
  }
  /**
   * Joins the names of the given symbols into one symbol. The names are pushed onto the front of a
   * list, the list is reversed in place to restore argument order, and string-append joins them.
   * For example, the symbols Lbl_ and Titolo give Lbl_Titolo. An argument that is not a Symbol
   * fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList symbolList = LList.Empty;
    for (Object symbol: args) {
      String symbolName = misc.symbol$To$String((Symbol) symbol).toString();
      symbolList = Pair.make(symbolName, symbolList);
    }
    CharSequence symbolString = (CharSequence) Scheme.apply.apply2(Scheme.getInstance().lookup("string-append"), LList.reverseInPlace(symbolList));
    return misc.string$To$Symbol(symbolString);
  }

  /**
   * Body of nullValueThunk; its null result is what $define binds under *the-null-value*.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Registers this module instance and creates the frame that every ModuleMethod below is bound
   * to; frame.$main points back to this form. A Kawa ModuleMethod calls back into its frame with
   * its selector number, so each number here names one body and must not be reused.
   */
  public Screen3() {
    ModuleInfo.register(this);
    Screen3$frame frame = new Screen3$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYM, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYM, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYM, 8194);
    
    // These thunks live in static fields, so constructing another Screen3 replaces them.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5767093883558219256.scm:541");
    
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    nameValueThunk = new ModuleMethod(frame, 17, null, 0);
    
    screenPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    
    this.Screen3$Initialize = new ModuleMethod(frame, 19, SCREEN3_INITIALIZE_SYM, 0);
    
    this.Screen3$BackPressed = new ModuleMethod(frame, 20, SCREEN3_BACK_PRESSED_SYM, 0);
    
    horizontalArrangementInitReplThunk = new ModuleMethod(frame, 21, null, 0);
    
    horizontalArrangementInitThunk = new ModuleMethod(frame, 22, null, 0);
    
    lblHiddenInitReplThunk = new ModuleMethod(frame, 23, null, 0);
    
    lblHiddenInitThunk = new ModuleMethod(frame, 24, null, 0);
    
    butPlayInitReplThunk = new ModuleMethod(frame, 25, null, 0);
    
    butPlayInitThunk = new ModuleMethod(frame, 26, null, 0);
    
    this.But_Play$Click = new ModuleMethod(frame, 27, BUT_PLAY_CLICK_SYM, 0);
    
    butStopInitReplThunk = new ModuleMethod(frame, 28, null, 0);
    
    butStopInitThunk = new ModuleMethod(frame, 29, null, 0);
    
    this.But_Stop$Click = new ModuleMethod(frame, 30, BUT_STOP_CLICK_SYM, 0);
    
    butIndiceInitReplThunk = new ModuleMethod(frame, 31, null, 0);
    
    butIndiceInitThunk = new ModuleMethod(frame, 32, null, 0);
    
    this.But_Indice$Click = new ModuleMethod(frame, 33, BUT_INDICE_CLICK_SYM, 0);
    
    butMappaInitReplThunk = new ModuleMethod(frame, 34, null, 0);
    
    butMappaInitThunk = new ModuleMethod(frame, 35, null, 0);
    
    this.But_Mappa$Click = new ModuleMethod(frame, 36, BUT_MAPPA_CLICK_SYM, 0);
    
    lblTitoloInitReplThunk = new ModuleMethod(frame, 37, null, 0);
    
    lblTitoloInitThunk = new ModuleMethod(frame, 38, null, 0);
    
    txtDescrizioneInitReplThunk = new ModuleMethod(frame, 39, null, 0);
    
    txtDescrizioneInitThunk = new ModuleMethod(frame, 40, null, 0);
    
    txtDescrizione2InitReplThunk = new ModuleMethod(frame, 41, null, 0);
    
    txtDescrizione2InitThunk = new ModuleMethod(frame, 42, null, 0);
    
    this.File_Opere$GotText = new ModuleMethod(frame, 43, FILE_OPERE_GOT_TEXT_SYM, 4097);
    
    playerInitReplThunk = new ModuleMethod(frame, 44, null, 0);
    
    playerInitThunk = new ModuleMethod(frame, 45, null, 0);
    
    this.File_Opere2$GotText = new ModuleMethod(frame, 46, FILE_OPERE2_GOT_TEXT_SYM, 4097);
  }

  /**
   * Uses FALSE as the fallback, so callers such as dispatchEvent compare the result by identity
   * instead of testing for null.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Pushes onto the front; $define reverses the list, so the thunks are forced in the order they
   * were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Stores a two-element list (symbol thunk), which $define reads back with car and cadr.
   */
  public void addToGlobalVars(Object symbol, Object thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Stores a four-element list (container type name thunk), which $define reads with car, cadr,
   * caddr and cadddr; the thunk is FALSE for components that have no property settings.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a dotted pair (component . event) rather than a list, which is why $define reads the
   * event with cdr.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  /**
   * Binds a global in the global environment; a later value for the same name replaces the earlier
   * one.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * dispatchEvent uses this to tell a name the form knows from one that has no binding.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return  this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Returns valueIfUnbound when the environment does not exist yet or the symbol is not bound in
   * it.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object valueIfUnbound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : valueIfUnbound;
  }

  /**
   * Binds components, handlers and the form itself by symbol; dispatchEvent relies on these
   * bindings to route events.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
     androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
     this.form$Mnenvironment.put(name, value);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Forwards the error to RetValManager as a string, or null when errorCode is null.
   */
  public void sendError(Object errorCode) {
    RetValManager.sendError(errorCode == null ? null
        : errorCode.toString());
  }

  /**
   * Reports the throwable to ReplApplication, then shows an alert with the exception's message and
   * an End Application button. The alert title is the YailRuntimeError's own error type, or
   * Runtime Error for any other exception. The argument must be a Throwable; anything else fails
   * the cast and is rethrown.
   */
  public void processException(Object ex) {
    try {
    ReplApplication.reportError((Throwable) ex);
    // getMessage is called through Scheme's named-part lookup; a null message leaves errorMessage
    // null.
    Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
    String errorMessage = ((message == null) ? null : message.toString());
    String errorType = ((ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex)
      .getErrorType() : "Runtime Error");
    RuntimeErrorAlert.alert(this, errorMessage, errorType, "End Application");
    } catch (Throwable e) {throw rethrow(e);}
  }

  /**
   * Routes a component event to its handler. The component name must be bound in the form
   * environment to the very object that fired the event. The handler bound under the full event
   * name is then applied to the event arguments. Returns true only when that handler ran without
   * throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    Symbol componentSym = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSym)) {
      // The comparison is by identity, so an object that is not the bound one leaves the event
      // unhandled and the method returns false.
      if (lookupInFormEnvironment(componentSym) == componentObject) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // A handler that throws is logged, printed and reported, and handled stays false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // An unbound name removes this form's delegation for that component and event, and the
      // method returns false.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event names and looks up that symbol.
   * Handlers are bound under symbols such as But_Play$Click, so a handler is found only when the
   * full name has that form.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null
        : componentName.toString(), eventName != null ? eventName.toString() : null);
    // Returns FALSE when no handler is bound under the full name.
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  static {
    // Creates the static symbols, strings and numbers once per class load; any failure is rethrown
    // unchecked.
    try {
      LOOKUP_HANDLER_SYM = ((SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve()));
      DISPATCH_EVENT_SYM = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve()));
      SEND_ERROR_SYM = ((SimpleSymbol)(new SimpleSymbol("send-error").readResolve()));
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve()));
      ADD_TO_GLOBAL_VARS_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve()));
      ADD_TO_COMPONENTS_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve()));
      ADD_TO_EVENTS_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve()));
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve()));
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve()));
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve()));
      ADD_TO_FORM_ENVIRONMENT_SYM = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve()));
      ANDROID_LOG_FORM_SYM = ((SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve()));
      FILE_OPERE2_GOT_TEXT_SYM = ((SimpleSymbol)(new SimpleSymbol("File_Opere2$GotText").readResolve()));
      TEXT_TYPE_SYM = ((SimpleSymbol)(new SimpleSymbol("text").readResolve()));
      // PairWithPosition.make nests cells from the last argument inward, so LOC_JOIN_JPG2 is a
      // two-cell list ending in LList.Empty, one cell per argument of its join.
      LOC_JOIN_JPG2 = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 692450), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 692444);
      FILE_TYPE_OPERE2 = new FString("com.google.appinventor.components.runtime.File");
      FILE_CLASS_OPERE2 = new FString("com.google.appinventor.components.runtime.File");
      PLAYER_TYPE_AUDIO = new FString("com.google.appinventor.components.runtime.Player");
      PLAYER_VOLUME = IntNum.make(100);
      VOLUME_SYM = ((SimpleSymbol)(new SimpleSymbol("Volume").readResolve()));
      PLAYER_CLASS_AUDIO = new FString("com.google.appinventor.components.runtime.Player");
      GOT_TEXT_SYM = ((SimpleSymbol)(new SimpleSymbol("GotText").readResolve()));
      FILE_OPERE_GOT_TEXT_SYM = ((SimpleSymbol)(new SimpleSymbol("File_Opere$GotText").readResolve()));
      LOC_JOIN_JPG = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635561), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635555);
      PICTURE_SYM = ((SimpleSymbol)(new SimpleSymbol("Picture").readResolve()));
      LOC_REPLACE_APOSTROPHE = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635318), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635313), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635307);
      LOC_REPLACE_DASH = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635276), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635271), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635265);
      LOC_REPLACE_CURIOSITA = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635233), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635228), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 635222);
      FILE_TYPE_OPERE = new FString("com.google.appinventor.components.runtime.File");
      FILE_CLASS_OPERE = new FString("com.google.appinventor.components.runtime.File");
      TEXTBOX_TYPE_DESCRIZIONE2 = new FString("com.google.appinventor.components.runtime.TextBox");
      DESCRIZIONE2_BG_COLOR = IntNum.make(0xffffff);
      TXT_DESCRIZIONE2_SYM = ((SimpleSymbol)(new SimpleSymbol("Txt_Descrizione2").readResolve()));
      TEXTBOX_CLASS_DESCRIZIONE2 = new FString("com.google.appinventor.components.runtime.TextBox");
      IMAGE_TYPE_OPERA2 = new FString("com.google.appinventor.components.runtime.Image");
      IMG_OPERA2_SYM = ((SimpleSymbol)(new SimpleSymbol("Img_Opera2").readResolve()));
      IMAGE_CLASS_OPERA2 = new FString("com.google.appinventor.components.runtime.Image");
      TEXTBOX_TYPE_DESCRIZIONE = new FString("com.google.appinventor.components.runtime.TextBox");
      MULTILINE_SYM = ((SimpleSymbol)(new SimpleSymbol("MultiLine").readResolve()));
      FONT_TYPEFACE_TEXT = IntNum.make(2);
      ENABLED_SYM = ((SimpleSymbol)(new SimpleSymbol("Enabled").readResolve()));
      DESCRIZIONE_BG_COLOR = IntNum.make(0xffffff);
      TXT_DESCRIZIONE_SYM = ((SimpleSymbol)(new SimpleSymbol("Txt_Descrizione").readResolve()));
      TEXTBOX_CLASS_DESCRIZIONE = new FString("com.google.appinventor.components.runtime.TextBox");
      IMAGE_TYPE_OPERA = new FString("com.google.appinventor.components.runtime.Image");
      IMG_OPERA_SYM = ((SimpleSymbol)(new SimpleSymbol("Img_Opera").readResolve()));
      IMAGE_CLASS_OPERA = new FString("com.google.appinventor.components.runtime.Image");
      LABEL_TYPE_TITOLO = new FString("com.google.appinventor.components.runtime.Label");
      TITOLO_HEIGHT = IntNum.make(35);
      HEIGHT_SYM = ((SimpleSymbol)(new SimpleSymbol("Height").readResolve()));
      LBL_TITOLO_SYM = ((SimpleSymbol)(new SimpleSymbol("Lbl_Titolo").readResolve()));
      LABEL_CLASS_TITOLO = new FString("com.google.appinventor.components.runtime.Label");
      BUT_MAPPA_CLICK_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Mappa$Click").readResolve()));
      LOC_OPEN_SCREEN4_MAPPA = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 405582);
      BUTTON_TYPE_MAPPA = new FString("com.google.appinventor.components.runtime.Button");
      MAPPA_BG_COLOR = IntNum.make(0xffffff);
      BUT_MAPPA_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Mappa").readResolve()));
      BUTTON_CLASS_MAPPA = new FString("com.google.appinventor.components.runtime.Button");
      BUT_INDICE_CLICK_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Indice$Click").readResolve()));
      LOC_OPEN_SCREEN2_INDICE = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 344142);
      BUTTON_TYPE_INDICE = new FString("com.google.appinventor.components.runtime.Button");
      INDICE_BG_COLOR = IntNum.make(0xffffff);
      BUT_INDICE_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Indice").readResolve()));
      BUTTON_CLASS_INDICE = new FString("com.google.appinventor.components.runtime.Button");
      BUT_STOP_CLICK_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Stop$Click").readResolve()));
      STOP_SYM = ((SimpleSymbol)(new SimpleSymbol("Stop").readResolve()));
      BUTTON_TYPE_STOP = new FString("com.google.appinventor.components.runtime.Button");
      STOP_BG_COLOR = IntNum.make(0xffffff);
      BUT_STOP_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Stop").readResolve()));
      BUTTON_CLASS_STOP = new FString("com.google.appinventor.components.runtime.Button");
      CLICK_SYM = ((SimpleSymbol)(new SimpleSymbol("Click").readResolve()));
      BUT_PLAY_CLICK_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Play$Click").readResolve()));
      START_SYM = ((SimpleSymbol)(new SimpleSymbol("Start").readResolve()));
      LOC_JOIN_PLAY_SOURCE = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 221330), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 221324);
      SOURCE_SYM = ((SimpleSymbol)(new SimpleSymbol("Source").readResolve()));
      PLAYER_AUDIO_SYM = ((SimpleSymbol)(new SimpleSymbol("Player_Audio").readResolve()));
      BUTTON_TYPE_PLAY = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_SYM = ((SimpleSymbol)(new SimpleSymbol("Text").readResolve()));
      BUTTON_WIDTH = IntNum.make(70);
      FONT_TYPEFACE_BUTTON = IntNum.make(1);
      FONT_TYPEFACE_SYM = ((SimpleSymbol)(new SimpleSymbol("FontTypeface").readResolve()));
      FONT_BOLD_SYM = ((SimpleSymbol)(new SimpleSymbol("FontBold").readResolve()));
      PLAY_BG_COLOR = IntNum.make(0xffffff);
      BUT_PLAY_SYM = ((SimpleSymbol)(new SimpleSymbol("But_Play").readResolve()));
      BUTTON_CLASS_PLAY = new FString("com.google.appinventor.components.runtime.Button");
      LABEL_TYPE_HIDDEN = new FString("com.google.appinventor.components.runtime.Label");
      LBL_HIDDEN_SYM = ((SimpleSymbol)(new SimpleSymbol("Lbl_Hidden").readResolve()));
      LABEL_CLASS_HIDDEN = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LENGTH_FILL_PARENT = IntNum.make(-2);
      WIDTH_SYM = ((SimpleSymbol)(new SimpleSymbol("Width").readResolve()));
      HORIZONTAL_ARRANGEMENT1_SYM = ((SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1").readResolve()));
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BACK_PRESSED_SYM = ((SimpleSymbol)(new SimpleSymbol("BackPressed").readResolve()));
      SCREEN3_BACK_PRESSED_SYM = ((SimpleSymbol)(new SimpleSymbol("Screen3$BackPressed").readResolve()));
      LOC_OPEN_SCREEN2_BACK = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 94286);
      INITIALIZE_SYM = ((SimpleSymbol)(new SimpleSymbol("Initialize").readResolve()));
      SCREEN3_INITIALIZE_SYM = ((SimpleSymbol)(new SimpleSymbol("Screen3$Initialize").readResolve()));
      LOC_READ_FROM2 = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86402);
      LOC_JOIN_FILE_OPERE2 = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86385), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86380), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86374);
      FILE_OPERE2_SYM = ((SimpleSymbol)(new SimpleSymbol("File_Opere2").readResolve()));
      LOC_READ_FROM = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86206);
      LOC_JOIN_READ_FROM = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86189), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86184), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 86178);
      READ_FROM_SYM = ((SimpleSymbol)(new SimpleSymbol("ReadFrom").readResolve()));
      FILE_OPERE_SYM = ((SimpleSymbol)(new SimpleSymbol("File_Opere").readResolve()));
      TITLE_SYM = ((SimpleSymbol)(new SimpleSymbol("Title").readResolve()));
      BOOLEAN_TYPE_SYM = ((SimpleSymbol)(new SimpleSymbol("boolean").readResolve()));
      SCROLLABLE_SYM = ((SimpleSymbol)(new SimpleSymbol("Scrollable").readResolve()));
      SCREEN_ORIENTATION_SYM = ((SimpleSymbol)(new SimpleSymbol("ScreenOrientation").readResolve()));
      BACKGROUND_IMAGE_SYM = ((SimpleSymbol)(new SimpleSymbol("BackgroundImage").readResolve()));
      SCREEN_BG_COLOR = IntNum.make(0xffffff);
      BACKGROUND_COLOR_SYM = ((SimpleSymbol)(new SimpleSymbol("BackgroundColor").readResolve()));
      APP_NAME_SYM = ((SimpleSymbol)(new SimpleSymbol("AppName").readResolve()));
      NUMBER_TYPE_SYM = ((SimpleSymbol)(new SimpleSymbol("number").readResolve()));
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL_SYM = ((SimpleSymbol)(new SimpleSymbol("AlignHorizontal").readResolve()));
      LOC_OUTER_REPLACE_LAMBDA = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33050), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33045), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33039);
      LOC_INNER_REPLACE_LAMBDA = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33009), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33004), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 32998);
      LOC_OUTER_REPLACE_RUN = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33050), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33045), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33039);
      LOC_INNER_REPLACE_RUN = PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33009), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 33004), "/tmp/1437484333805_0.5381402727915748-0/youngandroidproject/../src/valvadex/ai_appuser/MUSALetterario/Screen3.yail", 32998);
      // The global's symbol includes the g$ prefix; the handlers look up g$NomeOpere with this
      // same symbol, so the prefix is part of the name.
      NOME_OPERE_SYM = ((SimpleSymbol)(new SimpleSymbol("g$NomeOpere").readResolve()));
      // Symbol under which $define binds the null value produced by nullValueThunk.
      NULL_VALUE_SYM = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve()));
      GET_MESSAGE_SYM = ((SimpleSymbol)(new SimpleSymbol("getMessage").readResolve()));
      // The form's own name: run() names both environments from it, and $define binds the form
      // under it so components placed on the screen can find their container.
      SCREEN3_SYM = ((SimpleSymbol)(new SimpleSymbol("Screen3").readResolve()));
    } catch (Throwable e) {throw rethrow(e);}
  }

  /**
   * Throws any Throwable without declaring it. The unchecked cast to T lets checked exceptions
   * pass as unchecked, and the RuntimeException return type lets callers write throw rethrow(e) so
   * their code paths end in a throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T)exception;
  }
}
