// Stand-in for the component library's TextBox: an editable text.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
  public TextBox(Component container) {
    super(container, new EditText(container.$form()));
  }

  public void Enabled(boolean enabled) {
    getView().setEnabled(enabled);
  }

  public void MultiLine(boolean multiLine) {
    ((EditText) getView()).setSingleLine(!multiLine);
  }
}
