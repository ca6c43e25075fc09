// Stand-in for the second media engine copy's analytics collector under an invented name; extends
// the first copy's stand-in (analytics.RemotePlayer), which queues and flushes the events. h0
// keeps the media period queue (and the period being read) it is told of.
package playback;

import android.os.SystemClock;

import java.util.List;

public class PlayerImpl extends analytics.RemotePlayer {
    public List<?> mediaPeriodQueue;
    public Object readingPeriod;

    /**
     * This holds only the elapsed real time; the engine's collector also records the timeline,
     * window, media period and playback positions.
     */
    @Override
    public PlaybackListener.EventTime getCurrentEventTime() {
        return new PlaybackListener.EventTime(SystemClock.elapsedRealtime());
    }

    /** Takes the periods now queued and the one being read (null when none). */
    public void h0(List<?> queue, com.google.android.exoplayer2.source.i_2.b_2 readingPeriod) {
        this.mediaPeriodQueue = queue;
        this.readingPeriod = readingPeriod;
    }
}
