// Stand-in for the component library's Component: a part of a screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface Component {
  /** The screen that holds this component. */
  Form $form();

  /** The component's view, null for one that shows nothing; a container's children go into it. */
  View getView();
}
