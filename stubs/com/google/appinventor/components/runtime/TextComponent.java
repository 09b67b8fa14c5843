// Part of the component-library stand-in: what the components that show a text share.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent extends VisibleComponent {
  /** The typefaces by number: 0 default, 1 sans serif, 2 serif, 3 monospace. */
  private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
  private final TextView view;
  private Typeface typeface = Typeface.DEFAULT;
  private boolean bold;

  protected TextComponent(Component container, TextView view) {
    super(container, view);
    this.view = view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontTypeface(int typeface) {
    this.typeface = TYPEFACES[typeface];
    FontBold(bold);
  }
}
