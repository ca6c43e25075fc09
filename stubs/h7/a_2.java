// Stand-in for the media engine's default analytics collector (turns player and source events
// into analytics events with their event time and hands them to the analytics listeners). It
// decodes and renders nothing; it keeps the listeners and reads the player it is attached to.
package h7;

import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.e0_2;
import com.bitmovin.android.exoplayer2.k_2;
import com.bitmovin.android.exoplayer2.source.i_2;
import com.bitmovin.android.exoplayer2.w_2;

import bitmovinutil.ListenerList;

public class a_2 {
    /** Finds the timeline a period belongs to. */
    public class Timelines {
        /** The player's timeline when it holds the period, else null. */
        public d0_2 c(i_2.b_2 mediaPeriodId) {
            d0_2 timeline = player != null ? player.d() : null;
            if (timeline == null || mediaPeriodId == null) {
                return null;
            }
            return timeline.getIndexOfPeriod(mediaPeriodId.a) >= 0 ? timeline : null;
        }
    }

    /** Finds the period ids of the player's timeline. */
    public class Periods {
        /** Id of the period at the index of the player's timeline, or null. */
        public i_2.b_2 B(int periodIndex) {
            d0_2 timeline = player != null ? player.d() : null;
            if (timeline == null || periodIndex < 0 || periodIndex >= timeline.getPeriodCount()) {
                return null;
            }
            return new i_2.b_2(timeline.getUidOfPeriod(periodIndex));
        }
    }

    public final Timelines e = new Timelines();
    public final Periods k = new Periods();
    private final ListenerList<d1.b_2> listeners = new ListenerList<>();
    private k_2 player;

    public a_2() {
    }

    /** Attaches the player whose state the event times read. */
    public void a(k_2 player) {
        this.player = player;
    }

    /** Adds an analytics listener. */
    public void p0(d1.b_2 listener) {
        listeners.a(listener);
    }

    /** Removes an analytics listener. */
    public void Z(d1.b_2 listener) {
        listeners.e(listener);
    }

    /** Releases the collector; listeners are dropped. */
    public void release() {
        // ExoPlayer's DefaultAnalyticsCollector first sends the listeners a player-released event;
        // here they are dropped without one.
        listeners.d();
        player = null;
    }

    /** Event time of now, for the player's playing period. */
    public d1.b_2.a_2 c() {
        if (player == null) {
            d0_2 empty = new d0_2();
            return new d1.b_2.a_2(empty, 0, null, empty, 0);
        }
        d0_2 timeline = player.d();
        int window = player.w();
        return new d1.b_2.a_2(timeline, window, player.b0.b, timeline, window);
    }

    /** Tells the listeners the position jumped (seek or item change). */
    public void y(w_2.c_2 oldPosition, w_2.c_2 newPosition, int reason) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(11, listener -> ((d1.b_2) listener).Y(eventTime, oldPosition, newPosition, reason));
    }

    /** Tells the listeners the tracks changed. */
    public void z(e0_2 tracks) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(2, listener -> ((d1.b_2) listener).Z(eventTime, tracks));
    }

    /** Tells the listeners play-when-ready changed. */
    public void v(boolean playWhenReady, int reason) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(5, listener -> ((d1.b_2) listener).X(eventTime, playWhenReady, reason));
    }

    /** Tells the listeners the playback state changed. */
    public void u(int playbackState) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(4, listener -> ((d1.b_2) listener).F0(eventTime, playbackState));
    }

    /** A DRM session manager error of a source. */
    public void w(Integer windowIndex, i_2.b_2 mediaPeriodId, Exception error) {
        // windowIndex and mediaPeriodId are ignored and the playing period's event time is used,
        // unlike DefaultAnalyticsCollector, which times source events for the given period; the
        // same holds for the source events below.
        d1.b_2.a_2 eventTime = c();
        listeners.f(1024, listener -> ((d1.b_2) listener).e0(eventTime, error));
    }

    /** DRM keys of a source were restored. */
    public void t(Integer windowIndex, i_2.b_2 mediaPeriodId) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(1025, listener -> ((d1.b_2) listener).b0(eventTime));
    }

    /** The format read downstream by a source changed. */
    public void b0(Integer windowIndex, i_2.b_2 mediaPeriodId, h2.n_2 mediaLoadData) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(1004, listener -> ((d1.b_2) listener).m0(eventTime, mediaLoadData));
    }

    /** DRM keys of a source were removed. */
    public void x(Integer windowIndex, i_2.b_2 mediaPeriodId) {
        d1.b_2.a_2 eventTime = c();
        listeners.f(1026, listener -> ((d1.b_2) listener).h0(eventTime));
    }
}
