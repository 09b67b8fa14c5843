// Stand-in for the component library's HorizontalArrangement: a row that holds other components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends VisibleComponent {
  public HorizontalArrangement(Component container) {
    super(container, new LinearLayout(container.$form()));
  }
}
