// Stand-in for the component library's ReplApplication, the live-testing application, which is
// not rebuilt: here it reports errors to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "Screen error", error);
  }
}
