/*
 * Drives Screen3 in a Robolectric Activity, and its static helpers double as the toolkit
 * Screen3Test uses. controller prepares the media and the Intent, open runs the lifecycle, and
 * press acts through the same paths a user takes. show reads the public Component fields by
 * reflection, maps each view to its component and walks the view tree through describe, listing
 * non-visible components after the tree. alert keeps the last reported dialog in the static
 * shownAlert so that each dialog is printed once.
 */
package valvadex.ai_wolf199245.MUSALetterario;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Player;

import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: opens Screen3 under Robolectric with the start value -Dstart, prints what it shows,
 * then presses the buttons named in -Dpress (Play, Stop, Indice, Mappa, Back) in that order and
 * prints what each changed. Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen3Start {
  /**
   * The dialog alert() last reported. controller clears it, so the first alert of a newly built
   * screen is always reported.
   */
  private static AlertDialog shownAlert;

  @Test
  public void start() throws Exception {
    // With no -Dstart the screen opens with "Sala d'arte".
    Screen3 screen = open(System.getProperty("start", "Sala d'arte"));
    System.out.print(show(screen));
    // The split turns "Play, Stop" into Play and Stop. An empty -Dpress gives one empty name,
    // which the check below skips.
    for (String name : System.getProperty("press", "").split("[ ,]+")) {
      if (!name.isEmpty()) {
        press(screen, name);
        // openedScreen takes the started Intent off the queue, so each line reports only what this
        // press opened.
        System.out.println("After " + name + ": " + player(screen.Player_Audio) + "; opened "
            + openedScreen(screen) + "\n" + alert());
      }
    }
  }

  /** The host's part: media for the player, and the start value in the Intent. */
  static ActivityController<Screen3> controller(String startValue) {
    shownAlert = null;
    // Every source is given a 60000 ms length and no preparation delay, so Player.Start can
    // prepare and start any asset path under Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    // This only builds the controller and runs no lifecycle step, so a caller can still set
    // runtime state before setup(), as liveTestingBuildsTheSameScreen does.
    return Robolectric.buildActivity(Screen3.class, new Intent().putExtra(Form.START_VALUE, startValue));
  }

  static Screen3 open(String startValue) {
    // setup() runs create through resume, so $define and the Initialize event have run before the
    // screen is returned.
    return controller(startValue).setup().get();
  }

  /** Back is the back key; any other name is the button But_name. */
  static void press(Screen3 screen, String name) throws Exception {
    // Back goes through onBackPressed, so the screen's BackPressed handler decides what happens.
    // Any other name must match a public field But_<name>, or getField throws
    // NoSuchFieldException.
    if (name.equals("Back")) {
      screen.onBackPressed();
    } else {
      ((Button) Screen3.class.getField("But_" + name).get(screen)).getView().performClick();
    }
  }

  static String openedScreen(Screen3 screen) {
    // getNextStartedActivity removes the Intent it returns, so a second call gives the next one or
    // null. The short class name of an activity in the app's package starts with ".", which is cut
    // off: ".Screen2" becomes "Screen2".
    Intent started = shadowOf(screen).getNextStartedActivity();
    return started == null ? "nothing" : started.getComponent().getShortClassName().replaceFirst("^\\.", "");
  }

  static String player(Player player) {
    return "volume " + player.Volume() + ", " + (player.IsPlaying() ? "playing" : "stopped") + ", source \""
        + player.Source() + "\"";
  }

  static String show(Screen3 screen) throws Exception {
    View layout = screen.getView();
    // The header reads the state the Form setters leave behind: the parent is a ScrollView only
    // after Scrollable(true), and centred means the horizontal gravity that AlignHorizontal(3)
    // sets.
    StringBuilder out = new StringBuilder("Screen3 \"" + screen.getTitle() + "\": background "
        + screen.BackgroundImage() + (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ? ", portrait" : "") + (layout.getParent() instanceof ScrollView ? ", scrollable" : "")
        + ((((LinearLayout) layout).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? ", centred" : "") + "\n");
    // Keyed by identity, so each view maps to exactly the component object that made it.
    Map<View, Component> components = new IdentityHashMap<>();
    Map<Component, String> names = new IdentityHashMap<>();
    StringBuilder nonVisible = new StringBuilder();
    // getFields sees only public fields, inherited ones included; a null field is skipped.
    for (Field field : Screen3.class.getFields()) {
      if (Component.class.isAssignableFrom(field.getType()) && field.get(screen) != null) {
        Component component = (Component) field.get(screen);
        names.put(component, field.getName());
        // A null view marks a non-visible component. These lines come after the tree, in getFields
        // order, and every non-visible one that is not a Player is labelled File.
        if (component.getView() != null) {
          components.put(component.getView(), component);
        } else {
          nonVisible.append("  ").append(field.getName()).append(component instanceof Player
              ? " (Player) " + player((Player) component) : " (File)").append("\n");
        }
      }
    }
    describe((ViewGroup) layout, "  ", components, names, out);
    return out.append(nonVisible).append(alert()).toString();
  }

  private static void describe(ViewGroup group, String indent, Map<View, Component> components,
      Map<Component, String> names, StringBuilder out) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      Component component = components.get(view);
      // Every child view must belong to a public Component field; otherwise component is null and
      // getClass throws.
      out.append(indent).append(names.get(component)).append(" (").append(component.getClass().getSimpleName()).append(")");
      if (view instanceof TextView) {
        TextView text = (TextView) view;
        out.append(" \"").append(text.getText()).append("\"")
            .append((shadowOf(text.getTypeface()).getFontDescription().getStyle() & Typeface.BOLD) != 0 ? ", bold" : "")
            .append(view.isEnabled() ? "" : ", disabled")
            .append(view instanceof EditText && (text.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
                ? ", multi-line" : "");
      }
      if (view instanceof ImageView) {
        // The cast holds because Image.Picture sets a bitmap, which the ImageView keeps as a
        // BitmapDrawable.
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) view).getDrawable();
        out.append(picture == null ? " no picture" : " picture " + ((Image) component).Picture() + " ("
            + picture.getBitmap().getWidth() + "x" + picture.getBitmap().getHeight() + ")");
      }
      ViewGroup.LayoutParams size = view.getLayoutParams();
      // VisibleComponent turns a fill width inside a row into width 0 with weight 1, so a weight
      // counts as fill too. For example, Lbl_Hidden in the row prints "width fill" although its
      // width is 0.
      boolean fill = size.width == ViewGroup.LayoutParams.MATCH_PARENT
          || size instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) size).weight > 0;
      // Only positive sizes are printed. WRAP_CONTENT and MATCH_PARENT are negative, and a set
      // length is already in pixels, that is the designer length times the display density.
      out.append(fill ? ", width fill" : size.width > 0 ? ", width " + size.width : "")
          .append(size.height > 0 ? ", height " + size.height : "").append("\n");
      // Only LinearLayouts are entered, which covers HorizontalArrangement; each level is indented
      // two more spaces.
      if (view instanceof LinearLayout) {
        describe((ViewGroup) view, indent + "  ", components, names, out);
      }
    }
  }

  /** The alert shown since the last call, if any. */
  static String alert() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // An empty string means no dialog, or the same dialog that an earlier call already reported.
    if (dialog == null || dialog == shownAlert) {
      return "";
    }
    shownAlert = dialog;
    ShadowAlertDialog shadow = shadowOf(dialog);
    return "Alert \"" + shadow.getTitle() + "\": " + shadow.getMessage() + " ["
        + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]\n";
  }
}
