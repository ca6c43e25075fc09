// Stand-in for the media engine's analytics listener (the interface that receives playback,
// loading, format, decoder and track events with the event's time). It decodes and renders
// nothing; every callback is a default no-op that implementers override. Callbacks that exist
// for two names of one engine type (the real-named class and its obfuscated subtype) hand the
// subtype form on to the real-named form, so an override of either receives the event.
package d1;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.PlaybackParameters;
import com.bitmovin.android.exoplayer2.Player;
import com.bitmovin.android.exoplayer2.Tracks;
import com.bitmovin.android.exoplayer2.TracksInfo;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.e0_2;
import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;

import java.io.IOException;

public interface b_2 {

    /** The time of an event: the timeline and window it refers to, and the current ones. */
    final class a_2 {
        /** Timeline of the event. */
        public final d0_2 b;
        /** Window index of the event. */
        public final int c;
        /** Media period of the event, or null. */
        public final com.bitmovin.android.exoplayer2.source.i_2.b_2 d;
        /** Timeline current when the event is reported. */
        public final d0_2 f;
        /** Window index current when the event is reported. */
        public final int g;

        /**
         * Takes no times, unlike the media engine's EventTime, which also carries the event's
         * realtime, both playback positions, the current media period and the buffered duration.
         */
        public a_2(d0_2 timeline, int windowIndex,
                   com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId,
                   d0_2 currentTimeline, int currentWindowIndex) {
            this.b = timeline;
            this.c = windowIndex;
            this.d = mediaPeriodId;
            this.f = currentTimeline;
            this.g = currentWindowIndex;
        }
    }

    /** The set of event kinds that happened together, as their int flags. */
    final class b_3 {
        public final java.util.Set<Integer> flags;

        /**
         * Holds only the flags; the media engine's Events also keeps an EventTime for each event
         * kind it holds.
         */
        public b_3(java.util.Set<Integer> flags) {
            this.flags = flags;
        }
    }

    default void A() {}
    default void B() {}
    default void C() {}
    default void E() {}
    default void F() {}
    default void G() {}
    default void I() {}
    default void J() {}
    default void K() {}
    default void L() {}
    default void M() {}
    default void N() {}
    default void O() {}
    default void P() {}
    default void Q() {}
    default void R() {}
    default void S() {}
    default void T() {}
    default void U() {}
    default void d() {}
    default void g() {}
    default void l() {}
    default void p() {}
    default void q() {}
    default void r() {}
    default void u() {}
    default void v() {}
    default void w() {}
    default void x() {}
    default void y() {}
    default void z() {}

    default void A0(a_2 eventTime) {}
    default void B0(a_2 eventTime, Object output) {}
    default void C0(a_2 eventTime, w1.a_2 metadata) {}
    default void D0(a_2 eventTime, h2.n_2 loadData, IOException error) {}
    default void E0(a_2 eventTime, boolean playWhenReady) {}
    default void F0(a_2 eventTime, int value) {}
    default void G0(a_2 eventTime, Format format) {}
    default void G0(a_2 eventTime, n_2 format) { G0(eventTime, (Format) format); }
    default void H0(a_2 eventTime) {}
    default void I0(a_2 eventTime, int value) {}
    default void V(a_2 eventTime) {}
    default void W(Player player, b_3 events) {}
    default void W(w_2 player, b_3 events) { W((Player) player, events); }
    default void X(a_2 eventTime, boolean active, int reason) {}
    default void Y(a_2 eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
    default void Y(a_2 eventTime, w_2.c_2 oldPosition, w_2.c_2 newPosition, int reason) {
        Y(eventTime, (Player.PositionInfo) oldPosition, (Player.PositionInfo) newPosition, reason);
    }
    default void Z(a_2 eventTime, TracksInfo tracksInfo) {}
    default void Z(a_2 eventTime, Tracks tracks) {}
    default void Z(a_2 eventTime, e0_2 tracks) {
        Z(eventTime, (Tracks) tracks);
        Z(eventTime, tracks.b());
    }
    default void a0(a_2 eventTime, int value, long timeMs) {}
    default void b0(a_2 eventTime) {}
    default void c0(a_2 eventTime, int value) {}
    default void d0(a_2 eventTime, int first, int second) {}
    default void e0(a_2 eventTime, Exception error) {}
    default void f0(a_2 eventTime, int value) {}
    default void g0(a_2 eventTime, String name) {}
    default void h0(a_2 eventTime) {}
    default void i0(a_2 eventTime, String decoderName) {}
    default void j0(a_2 eventTime, int value) {}
    default void k0(a_2 eventTime, String decoderName) {}
    default void l0(a_2 eventTime, String decoderName) {}
    default void m0(a_2 eventTime, h2.n_2 loadData) {}
    default void n0(a_2 eventTime, h2.n_2 loadData) {}
    default void o0(a_2 eventTime, g3.t_2 videoSize) {}
    default void p0(a_2 eventTime, boolean value) {}
    default void q0(a_2 eventTime, PlaybackException error) {}
    default void r0(a_2 eventTime, PlaybackParameters parameters) {}
    default void r0(a_2 eventTime, v_2 parameters) { r0(eventTime, (PlaybackParameters) parameters); }
    default void s0(a_2 eventTime, boolean value) {}
    default void t0(a_2 eventTime, h1.e_2 decoderCounters) {}
    default void u0(a_2 eventTime) {}
    default void v0(a_2 eventTime, Format format) {}
    default void v0(a_2 eventTime, n_2 format) { v0(eventTime, (Format) format); }
    default void w0(a_2 eventTime, int value, long timeMs) {}
    default void x0(a_2 eventTime, int value, long first, long second) {}
    default void y0(a_2 eventTime) {}
    default void z0(a_2 eventTime, float value) {}
}
