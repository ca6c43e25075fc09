/*
 * Command and query contract that CastPlayer fulfils: loading sources, transport control, seeking,
 * time shifting, speed and volume, plus live and source-index queries.
 */
package app.player2;

import app.lifecycle.Disposable;
import player.config.SeekMode;

public interface PlayerApi extends Disposable {
  void loadSourceAt(Playable playable, double d);

  void pause();

  void play();

  void seek(double d);

  void seekTo(double d);

  void setPlaybackConfig(SeekMode mode2);

  void setPlaybackSpeed(float f);

  void setVolume(float f);

  void shiftTime(double d);

  void timeShift(double d);

  float getPlaybackSpeed();

  int getSourceIndex();

  boolean isLive();

  void loadSources();
}
