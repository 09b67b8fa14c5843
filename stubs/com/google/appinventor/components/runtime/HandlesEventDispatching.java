// Stand-in for the component library's HandlesEventDispatching: a screen that runs the handlers
// of its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of eventName for the component bound to componentName; true if one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
