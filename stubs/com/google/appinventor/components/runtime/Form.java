// Stand-in for the component library's Form: the Activity that a screen is. onCreate lays out
// the screen, runs the screen's $define() and fires its Initialize event; the back key fires
// BackPressed.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  /** The Intent extra that carries the start value from the screen that opens this one. */
  public static final String START_VALUE = "start-value";
  private static Form activeForm;
  private FrameLayout root;
  private LinearLayout layout;
  private String appName;
  private String backgroundImage = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new FrameLayout(this);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    root.addView(layout);
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The screen in front is the active one, also when the user comes back to it. */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** The value that the opening screen handed on, or "" when there is none. */
  public String startValue() {
    String value = getIntent().getStringExtra(START_VALUE);
    return value == null ? "" : value;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public View getView() {
    return layout;
  }

  public abstract void $define();

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

  public abstract Object lookupInFormEnvironment(Symbol name, Object valueIfUnbound);

  /** Runs the component's own Initialize method, for a component that has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // Nothing to initialize.
    }
  }

  /** 1 is left, 2 right and 3 centre. */
  public void AlignHorizontal(int alignment) {
    // Any other number gives left here, while App Inventor reports a bad alignment as an error.
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int argb) {
    root.setBackgroundColor(argb);
  }

  /** Shows a picture from the app's assets behind the screen. */
  public void BackgroundImage(String path) throws IOException {
    try (InputStream in = getAssets().open(path)) {
      layout.setBackground(new BitmapDrawable(getResources(), in));
    }
    backgroundImage = path;
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  public void ScreenOrientation(String orientation) {
    // Any other value gives unspecified here, while App Inventor's Form also accepts values such
    // as "sensor" and "user".
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** A scrollable screen holds its components inside a ScrollView. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    root.removeAllViews();
    ViewGroup holder = scrollable ? new ScrollView(this) : root;
    if (scrollable) {
      root.addView(holder);
    }
    holder.addView(layout);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
