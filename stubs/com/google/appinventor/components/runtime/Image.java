// Stand-in for the component library's Image: shows a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends VisibleComponent {
  private String picture = "";

  public Image(Component container) {
    super(container, new ImageView(container.$form()));
  }

  /**
   * Throws when the asset can't be opened, unlike App Inventor's Image, which logs it.
   */
  public void Picture(String path) throws IOException {
    try (InputStream in = $form().getAssets().open(path)) {
      ((ImageView) getView()).setImageBitmap(BitmapFactory.decodeStream(in));
    }
    picture = path;
  }

  public String Picture() {
    return picture;
  }
}
