// Stand-in for the component library's File: reads a text file from the app's assets and hands
// the text to the screen's GotText event.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File extends NonVisibleComponent {
  public File(Component container) {
    super(container);
  }

  /** Reads "//name", the asset name, and fires GotText with its text. */
  public void ReadFrom(String fileName) {
    // Any name is read as an asset here; App Inventor's File reads other paths from device storage
    // and reads in the background.
    String name = fileName.replaceFirst("^//", "");
    String text;
    try (InputStream in = $form().getAssets().open(name)) {
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new YailRuntimeError("Cannot read the file " + name + " from the app's assets", "File not found");
    }
    EventDispatcher.dispatchEvent(this, "GotText", text);
  }
}
