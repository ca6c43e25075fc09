// Stand-in for the media engine's playback info (one snapshot of the player's state: timeline,
// playing period, loading period, state, error, parameters and positions). It decodes and
// renders nothing; each copy method returns a new snapshot with one value changed.
package c1;

import com.bitmovin.android.exoplayer2.ExoPlaybackException;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.source.i_2;
import com.bitmovin.android.exoplayer2.v_2;

public class u1_2 {
    /** Track selections made for the playing period. */
    public static class TrackSelectorResult {
        /** The selections, one per renderer (null where none). */
        public final b3.t_2[] c;
        /** The same selections, as selections that name their selected format. */
        public final b3.q_2[] selections;
        /** The mapping of the track groups to the renderers, or null. */
        public final Object info;
        /** The track groups with their support and selected flags. */
        public final com.bitmovin.android.exoplayer2.Tracks tracks;

        public TrackSelectorResult(b3.t_2[] selections) {
            this(selections, null, new com.bitmovin.android.exoplayer2.Tracks(java.util.Collections.emptyList()));
        }

        public TrackSelectorResult(b3.t_2[] selections, Object info, com.bitmovin.android.exoplayer2.Tracks tracks) {
            this.c = selections;
            this.selections = new b3.q_2[selections.length];
            for (int i = 0; i < selections.length; i++) {
                this.selections[i] = selections[i] instanceof b3.q_2 ? (b3.q_2) selections[i] : null;
            }
            this.info = info;
            this.tracks = tracks;
        }
    }

    /** Timeline. */
    public final d0_2 a;
    /** Playing period. */
    public final i_2.b_2 b;
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int e;
    /** Error, or null. */
    public final ExoPlaybackException f;
    /** Whether a load is running. */
    public final boolean g;
    /** Track selections. */
    public final TrackSelectorResult i;
    /** Loading period. */
    public final i_2.b_2 k;
    /** Whether playback goes on when ready. */
    public final boolean l;
    /** Playback parameters. */
    public final v_2 n;
    /** Buffered position of the loading period in us. */
    public volatile long p;
    /** Buffered duration ahead of the position in us. */
    public volatile long q;
    /** Position in the playing period in us. */
    public volatile long r;

    public u1_2(d0_2 timeline, i_2.b_2 periodId, int playbackState, ExoPlaybackException error,
                boolean isLoading, TrackSelectorResult selections, i_2.b_2 loadingPeriodId,
                boolean playWhenReady, v_2 parameters, long bufferedPositionUs,
                long totalBufferedDurationUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
        this.f = error;
        this.g = isLoading;
        this.i = selections;
        this.k = loadingPeriodId;
        this.l = playWhenReady;
        this.n = parameters;
        this.p = bufferedPositionUs;
        this.q = totalBufferedDurationUs;
        this.r = positionUs;
    }

    /** The idle snapshot of an empty player. */
    public static u1_2 h(TrackSelectorResult emptySelections) {
        // The engine's PlaybackInfo shares one static placeholder period id across all idle
        // snapshots; here each call makes a fresh one.
        i_2.b_2 none = new i_2.b_2(new Object());
        return new u1_2(new d0_2(), none, 1, null, false, emptySelections, none, false, v_2.e, 0, 0, 0);
    }

    /** Copy with another loading period. */
    public u1_2 a(i_2.b_2 loadingPeriodId) {
        return new u1_2(a, b, e, f, g, i, loadingPeriodId, l, n, p, q, r);
    }

    /** Copy with another timeline. */
    public u1_2 b(d0_2 timeline) {
        return new u1_2(timeline, b, e, f, g, i, k, l, n, p, q, r);
    }

    /** Copy with another playing period and position. */
    public u1_2 c(i_2.b_2 periodId, long positionUs) {
        // The engine's copyWithNewPosition also takes a new buffered duration, track groups and
        // selections; this copy keeps the old ones.
        return new u1_2(a, periodId, e, f, g, i, k, l, n, p, q, positionUs);
    }

    /** Copy with another error (null clears it). */
    public u1_2 d(ExoPlaybackException error) {
        return new u1_2(a, b, e, error, g, i, k, l, n, p, q, r);
    }

    /** Copy with other playback parameters. */
    public u1_2 e(v_2 parameters) {
        return new u1_2(a, b, e, f, g, i, k, l, parameters, p, q, r);
    }

    /** Copy with another playback state. */
    public u1_2 f(int playbackState) {
        return new u1_2(a, b, playbackState, f, g, i, k, l, n, p, q, r);
    }

    /** Copy with another play-when-ready flag. */
    public u1_2 g(boolean playWhenReady) {
        return new u1_2(a, b, e, f, g, i, k, playWhenReady, n, p, q, r);
    }
}
