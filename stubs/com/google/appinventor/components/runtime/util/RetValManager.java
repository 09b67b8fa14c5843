// Stand-in for the component library's RetValManager, the channel that hands results back to the
// live-testing host, which is not rebuilt: it logs each error it is sent and keeps the last.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static String lastError;

  public static void sendError(String error) {
    // Nothing reaches the host here, whereas the library's sendError queues the error for delivery
    // to it.
    Log.e("RetValManager", "Error sent to the live-testing host: " + error);
    lastError = error;
  }
}
