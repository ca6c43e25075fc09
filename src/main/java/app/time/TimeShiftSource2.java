/*
 * Contract for the cast and live time-shift controllers: time queries, setting the playback
 * service, and disposal.
 */
package app.time;

import app.lifecycle.Disposable;
import app.player2.PlayerApi;

public interface TimeShiftSource2 extends Disposable {
  double getLiveEdgeOffset();

  double getDuration();

  double getMaxTimeShift();

  double getTimeShift();

  void setPlaybackService(PlayerApi playerViewApi);
}
