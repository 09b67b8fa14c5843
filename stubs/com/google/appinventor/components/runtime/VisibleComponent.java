// Part of the component-library stand-in: what the visible components share, a view of their own
// inside their container's view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class VisibleComponent implements Component {
  /** A width or height of -2 fills the container; in a row, a width of -2 fills what the others leave. */
  private static final int LENGTH_FILL_PARENT = -2;
  private final Form form;
  private final View view;

  protected VisibleComponent(Component container, View view) {
    this.form = container.$form();
    this.view = view;
    ((ViewGroup) container.getView()).addView(view, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public View getView() {
    return view;
  }

  /**
   * Only -2 is special here. App Inventor also reads -1 as automatic and -1000 and below as
   * percentages, which this multiplies by the density like any other length.
   */
  public void Width(int width) {
    view.getLayoutParams().width = pixels(width);
    if (width == LENGTH_FILL_PARENT && view.getParent() instanceof LinearLayout
        && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
      view.getLayoutParams().width = 0;
      ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = 1;
    }
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height);
    view.requestLayout();
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  private int pixels(int length) {
    return length == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
        : Math.round(length * form.getResources().getDisplayMetrics().density);
  }
}
