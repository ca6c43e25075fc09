/*
 * Disposable source of the current time, the time shift from live and the live edge time.
 */
package app.time;

import app.lifecycle.Disposable;

public interface PlaybackTimeSource extends Disposable {
    double getCurrentTime();

    double getTimeShiftFromLive();

    double getLiveEdgeTime();
}
