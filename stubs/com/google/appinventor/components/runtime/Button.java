// Stand-in for the component library's Button: a click fires the screen's Click event for it.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
  public Button(Component container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
