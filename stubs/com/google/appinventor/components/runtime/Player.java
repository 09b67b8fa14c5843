// Stand-in for the component library's Player: plays a sound from the app's assets with Android's
// MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player extends NonVisibleComponent {
  private String source = "";
  private int volume = 50;
  private MediaPlayer player;

  public Player(Component container) {
    super(container);
  }

  /** A new source stops what is playing; Start plays it. */
  public void Source(String path) {
    Stop();
    source = path;
  }

  public String Source() {
    return source;
  }

  /** From 0 to 100, applied when the sound starts. */
  public void Volume(int volume) {
    // Stored only: a playing sound keeps its volume until the next Start, while App Inventor's
    // Player applies the new volume at once.
    this.volume = volume;
  }

  public int Volume() {
    return volume;
  }

  public void Start() throws IOException {
    if (player == null) {
      MediaPlayer media = new MediaPlayer();
      try (AssetFileDescriptor asset = $form().getAssets().openFd(source)) {
        media.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
      }
      media.prepare();
      media.setVolume(volume / 100f, volume / 100f);
      player = media;
    }
    player.start();
  }

  public void Stop() {
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  public boolean IsPlaying() {
    return player != null && player.isPlaying();
  }
}
