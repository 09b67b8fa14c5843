// Part of the component-library stand-in: what the components that show nothing share.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class NonVisibleComponent implements Component {
  private final Form form;

  protected NonVisibleComponent(Component container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public View getView() {
    return null;
  }
}
