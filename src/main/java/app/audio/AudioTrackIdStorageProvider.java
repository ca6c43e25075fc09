/*
 * Creates a new AudioTrackIdStorageImpl on every get call, so each caller receives its own counter
 * and id map.
 */
package app.audio;

import dagger.internal.Factory;

public final class AudioTrackIdStorageProvider implements Factory {
  @Override
  public final Object get() {
    return new AudioTrackIdStorageImpl();
  }

  public static final class InstanceHolder {
    public static final AudioTrackIdStorageProvider INSTANCE = new AudioTrackIdStorageProvider();
  }
}
