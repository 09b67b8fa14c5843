/*
 * Checks Screen3 end to end through the Screen3Start helpers. Most tests open the screen with a
 * start value and compare the text of show, or press buttons and read the started Intents, the
 * player state and the alerts. Two tests switch the runtime into live testing by setting static
 * fields of runtime. The @After method puts the live-testing flag back so that later screens build
 * in the normal way.
 */
package valvadex.ai_wolf199245.MUSALetterario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_wolf199245.MUSALetterario.Screen3Start.alert;
import static valvadex.ai_wolf199245.MUSALetterario.Screen3Start.open;
import static valvadex.ai_wolf199245.MUSALetterario.Screen3Start.openedScreen;
import static valvadex.ai_wolf199245.MUSALetterario.Screen3Start.press;
import static valvadex.ai_wolf199245.MUSALetterario.Screen3Start.show;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
  /**
   * The start value most tests open with. The expected output shows it naming the assets
   * Curiosita-del-luogo.jpg and Curiosita-del-luogo-02.jpg, and Play shows it naming
   * Curiosita-del-luogo.mp3.
   */
  private static final String CURIOSITA = "Curiosita del luogo";

  @After
  public void leaveLiveTesting() {
    // The flag is a static of runtime, so a test that left it TRUE would make every later screen
    // build as live testing.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  /**
   * The parameter is Object so that any component field can be passed; its view must be a
   * TextView.
   */
  private static String text(Object textComponent) {
    return ((TextView) ((com.google.appinventor.components.runtime.Component) textComponent).getView()).getText().toString();
  }

  @Test
  public void opensTheScreen() throws Exception {
    Screen3 screen = open(CURIOSITA);
    // The visible tree comes first, then the non-visible fields, and then no alert line at all.
    // Before any press the Player shows its volume of 100 and an empty source.
    assertEquals("Screen3 \"Percorso Letterario\": background SfondoApp.png, portrait, scrollable, centred\n"
        + "  HorizontalArrangement1 (HorizontalArrangement), width fill\n"
        + "    Lbl_Hidden (Label) \"\", width fill\n"
        + "    But_Play (Button) \"Play\", bold, width 70\n"
        + "    But_Stop (Button) \"Stop\", bold\n"
        + "    But_Indice (Button) \"Indice\", bold, width 70\n"
        + "    But_Mappa (Button) \"Mappa\", bold, width 70\n"
        + "  Lbl_Titolo (Label) \"Curiosità del luogo\", width fill, height 35\n"
        + "  Img_Opera (Image) picture Curiosita-del-luogo.jpg (16x12)\n"
        + "  Txt_Descrizione (TextBox) \"Il luogo delle curiosità.\nUna descrizione in due righe.\n\", disabled,"
        + " multi-line, width fill\n"
        + "  Img_Opera2 (Image) picture Curiosita-del-luogo-02.jpg (8x6)\n"
        + "  Txt_Descrizione2 (TextBox) \"La seconda descrizione.\n\", disabled, multi-line, width fill\n"
        + "  File_Opere (File)\n"
        + "  Player_Audio (Player) volume 100, stopped, source \"\"\n"
        + "  File_Opere2 (File)\n",
        show(screen));
    // Lbl_Hidden fills only the room that the buttons leave in the row.
    shadowOf(Looper.getMainLooper()).idle();
    // The row ends exactly at Mappa's right edge, so the row's children fill it, and Stop, which
    // has no width set, still gets room.
    assertEquals(screen.HorizontalArrangement1.getView().getWidth(), screen.But_Mappa.getView().getRight());
    assertTrue(screen.But_Stop.getView().getWidth() > 0);
  }

  @Test
  public void showsTheWorkNamedByTheStartValue() {
    // NomeOpere drops the apostrophe and turns spaces into "-"; the title keeps both and turns
    // each "-" into two spaces.
    Screen3 screen = open("Curiosita d'el-luogo");
    assertEquals("Curiosità d'el  luogo", text(screen.Lbl_Titolo));
    assertEquals("La seconda descrizione.\n", text(screen.Txt_Descrizione2));
    // Dropping the apostrophe and turning the space into "-" gives the same name as CURIOSITA, so
    // the second picture is the same 8-pixel-wide asset.
    assertEquals("Curiosita-del-luogo-02.jpg", screen.Img_Opera2.Picture());
    assertEquals(8, ((ImageView) screen.Img_Opera2.getView()).getDrawable().getIntrinsicWidth());
  }

  @Test
  public void playStartsTheReadingAndStopStopsIt() throws Exception {
    // Another Screen3 opened over this one and left again: Play acts on this screen's own work.
    ActivityController<Screen3> controller = Screen3Start.controller(CURIOSITA).setup().pause();
    // The second screen's setup makes it the active form, and pausing it leaves it active.
    Screen3Start.controller("Sala d'arte").setup().pause();
    // Resuming the first screen makes it the active form again through Form.onResume.
    Screen3 screen = controller.resume().get();
    press(screen, "Play");
    assertTrue(screen.Player_Audio.IsPlaying());
    // The source comes from this screen's start value and not from the "Sala d'arte" screen opened
    // on top of it.
    assertEquals("Curiosita-del-luogo.mp3", screen.Player_Audio.Source());
    press(screen, "Stop");
    assertFalse(screen.Player_Audio.IsPlaying());
    // The stub Player releases its MediaPlayer on Stop, so this second Play has to build and
    // prepare a new one.
    press(screen, "Play");
    assertTrue(screen.Player_Audio.IsPlaying());
  }

  @Test
  public void indiceAndBackOpenScreen2AndMappaOpensScreen4() throws Exception {
    Screen3 screen = open(CURIOSITA);
    press(screen, "Indice");
    // Each openedScreen call takes one started Intent, so every assertion sees only the latest
    // press.
    assertEquals("Screen2", openedScreen(screen));
    press(screen, "Mappa");
    assertEquals("Screen4", openedScreen(screen));
    press(screen, "Back");
    assertEquals("Screen2", openedScreen(screen));
    // Form.onBackPressed falls back to finishing the Activity only when no BackPressed handler
    // took the event; here the handler opened Screen2, so the screen stays.
    assertFalse(screen.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheScreen() {
    // "Nessuna opera" names the missing asset Nessuna-opera.txt. The File stub throws a
    // YailRuntimeError with the title "File not found", and the screen shows it as an alert.
    Screen3 screen = open("Nessuna opera");
    assertEquals("Alert \"File not found\": Cannot read the file Nessuna-opera.txt from the app's assets"
        + " [End Application]\n", alert());
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The click's work is posted to the main looper, so the looper has to idle before the screen
    // is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aFailureWhileTheScreenIsBuiltShowsAnAlert() {
    // Live testing with no form to build into fails inside run().
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With no form set, building the screen in live testing fails, and the failure surfaces as a
    // "Runtime Error" alert instead of a crash.
    runtime.$Stthis$Mnform$St = null;
    open(CURIOSITA);
    assertTrue(alert().startsWith("Alert \"Runtime Error\""));
  }

  @Test
  public void eventsRunOnlyTheHandlerOfTheComponentBoundUnderTheirName() {
    Screen3 screen = open(CURIOSITA);
    Object[] noArgs = {};
    // The name But_Indice is bound to But_Indice and not to But_Mappa, so no handler runs, false
    // comes back and no screen opens.
    assertFalse(screen.dispatchEvent(screen.But_Mappa, "But_Indice", "Click", noArgs));
    assertEquals("nothing", openedScreen(screen));
    assertTrue(screen.dispatchEvent(screen.But_Indice, "But_Indice", "Click", noArgs));
    assertEquals("Screen2", openedScreen(screen));
    // An unbound name returns false and loses its registration: bound later, it gets no events.
    EventDispatcher.registerEventForDelegation(screen, "Altro", "Click");
    assertFalse(screen.dispatchEvent(screen.But_Mappa, "Altro", "Click", noArgs));
    // Altro now names But_Mappa, and Altro$Click names But_Indice's handler, which would open
    // Screen2.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Altro"), screen.But_Mappa);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Altro$Click"), screen.But_Indice$Click);
    // Only But_Mappa's own handler runs and opens Screen4. The next call finds nothing, which
    // shows that the Altro handler never ran.
    EventDispatcher.dispatchEvent(screen.But_Mappa, "Click");
    assertEquals("Screen4", openedScreen(screen));
    assertEquals("nothing", openedScreen(screen));
  }

  @Test
  public void liveTestingBuildsTheSameScreen() throws Exception {
    String compiled = show(open(CURIOSITA));
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    ActivityController<Screen3> controller = Screen3Start.controller(CURIOSITA);
    // The Activity that is not yet created is set as the form being built, before setup runs
    // onCreate.
    runtime.$Stthis$Mnform$St = controller.get();
    Screen3 screen = controller.setup().get();
    // Both paths have to give the same show text, the alert line included.
    assertEquals(compiled, show(screen));
    press(screen, "Play");
    assertTrue(screen.Player_Audio.IsPlaying());
  }

  @Test
  public void symbolAppendJoinsSymbolsAndSendErrorReachesTheHost() throws Throwable {
    // The names are joined with no separator: But_Play and Click give But_PlayClick. assertSame
    // holds because valueOf gives one symbol object for each name.
    assertSame(SimpleSymbol.valueOf("But_PlayClick"), Screen3.symbolAppend(new Object[] {
        SimpleSymbol.valueOf("But_Play"), SimpleSymbol.valueOf("Click")}));
    // The procedure object is called the way Scheme code calls it, and sendError stores the
    // message in RetValManager.lastError.
    open(CURIOSITA).send$Mnerror.apply1("x");
    assertEquals("x", RetValManager.lastError);
  }
}
