/*
 * Watches the player for track information that belongs to one source and forwards it to a
 * TrackChangeListener. The constructor registers analyticsListener through
 * exoPlayer.addAnalyticsListener and dispose() removes it, so the controller reports only between
 * those two calls. Of the listener's many callbacks, only Z does any work. It checks that the
 * event's media period belongs to sourceId and finds the matching CombinedPeriodId among the keys
 * of the store's sourceListHolder map. It then gathers the track groups from the TracksInfo and
 * hands the period, the groups and the timeline to the listener.
 */
package app.playback.format;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.Player;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.TracksInfo;

import app.lifecycle.Disposable;
import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;

import h2.a0_2;
import h2.b0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import player.state.SourceStateStore;
import kotlin.collections.CollectionsKt;

/**
 * Implements Disposable so an owner can detach it from the player; dispose() releases nothing
 * else.
 */
public final class TrackSourceController implements Disposable {

    /**
     * Z compares this with the source id resolved from the event's timeline and ignores events for
     * periods of any other source.
     */
    public final String sourceId;

    /**
     * Z reads the current period map from the store; this class never dispatches to it.
     */
    public final SourceStateStore store;

    /**
     * Receives each matched period from Z together with its track groups and timeline.
     */
    public final TrackChangeListener trackChangeListener;
    public final PlayerApi exoPlayer;

    /**
     * This field is initialized before the constructor body runs, so it is non-null when the
     * constructor registers it. Every override except Z has an empty body, so those events are
     * ignored.
     */
    public final d1.b_2 analyticsListener = new d1.b_2() {

        @Override
        public final void A() {
        }

        @Override
        public final void A0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void B() {
        }

        @Override
        public final void B0(d1.b_2.a_2 eventTime, Object obj) {
        }

        @Override
        public final void C() {
        }

        @Override
        public final void C0(d1.b_2.a_2 eventTime, w1.a_2 metadata) {
        }

        @Override
        public final void D0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData, IOException iOException) {
        }

        @Override
        public final void E() {
        }

        @Override
        public final void E0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void F() {
        }

        @Override
        public final void F0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void G() {
        }

        @Override
        public final void G0(d1.b_2.a_2 eventTime, Format format) {
        }

        @Override
        public final void H0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void I() {
        }

        @Override
        public final void I0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void J() {
        }

        @Override
        public final void K() {
        }

        @Override
        public final void L() {
        }

        @Override
        public final void M() {
        }

        @Override
        public final void N() {
        }

        @Override
        public final void O() {
        }

        @Override
        public final void P() {
        }

        @Override
        public final void Q() {
        }

        @Override
        public final void R() {
        }

        @Override
        public final void S() {
        }

        @Override
        public final void T() {
        }

        @Override
        public final void U() {
        }

        @Override
        public final void V(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void W(Player player, d1.b_2.b_3 events) {
        }

        @Override
        public final void X(d1.b_2.a_2 eventTime, boolean z, int i) {
        }

        @Override
        public final void Y(d1.b_2.a_2 eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        }

        @Override
        public final void a0(d1.b_2.a_2 eventTime, int i, long j) {
        }

        @Override
        public final void b0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void c0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void d0(d1.b_2.a_2 eventTime, int i, int i2) {
        }

        @Override
        public final void e0(d1.b_2.a_2 eventTime, Exception outputException) {
        }

        @Override
        public final void f0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void g() {
        }

        @Override
        public final void g0(d1.b_2.a_2 eventTime, String decoderName) {
        }

        @Override
        public final void h0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void i0(d1.b_2.a_2 eventTime, String decoderName) {
        }

        @Override
        public final void j0(d1.b_2.a_2 eventTime, int i) {
        }

        @Override
        public final void k0(d1.b_2.a_2 eventTime, String decoderName) {
        }

        @Override
        public final void l() {
        }

        @Override
        public final void l0(d1.b_2.a_2 eventTime, String error) {
        }

        @Override
        public final void m0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData) {
        }

        @Override
        public final void n0(d1.b_2.a_2 eventTime, h2.n_2 mediaLoadData) {
        }

        @Override
        public final void o0(d1.b_2.a_2 eventTime, g3.t_2 videoSize) {
        }

        @Override
        public final void p() {
        }

        @Override
        public final void p0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void q() {
        }

        @Override
        public final void q0(d1.b_2.a_2 eventTime, PlaybackException playbackException) {
        }

        @Override
        public final void r() {
        }

        @Override
        public final void r0(d1.b_2.a_2 eventTime, com.bitmovin.android.exoplayer2.v_2 parameters) {
        }

        @Override
        public final void s0(d1.b_2.a_2 eventTime, boolean z) {
        }

        @Override
        public final void t0(d1.b_2.a_2 eventTime, h1.e_2 decoderCounters) {
        }

        @Override
        public final void u() {
        }

        @Override
        public final void u0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void v() {
        }

        @Override
        public final void v0(d1.b_2.a_2 eventTime, Format format) {
        }

        @Override
        public final void w() {
        }

        @Override
        public final void w0(d1.b_2.a_2 eventTime, int i, long j) {
        }

        @Override
        public final void x() {
        }

        @Override
        public final void x0(d1.b_2.a_2 eventTime, int i, long j, long j2) {
        }

        @Override
        public final void y() {
        }

        @Override
        public final void y0(d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void z() {
        }

        @Override
        public final void z0(d1.b_2.a_2 eventTime, float f) {
        }

        // Acts only when the event carries a period id, that period's source matches sourceId, and
        // a CombinedPeriodId key in the store matches the period. If any of these steps fails, the
        // callback returns quietly without notifying the listener.
        @Override
        public final void Z(d1.b_2.a_2 eventTime, TracksInfo tracksInfo) {
            // Both arguments are checked first, so a null eventTime or tracksInfo throws instead
            // of being skipped.
            Intrinsics.checkNotNullParameter(eventTime, "eventTime");
            Intrinsics.checkNotNullParameter(tracksInfo, "tracksInfo");
            // With a null period id there is nothing to resolve, so the callback returns.
            h2.o_2 periodId = eventTime.d;
            if (periodId != null) {
                TrackSourceController trackSourceController = TrackSourceController.this;
                com.bitmovin.android.exoplayer2.d0_2 timeline = eventTime.b;
                Intrinsics.checkNotNullExpressionValue(timeline, "eventTime.timeline");
                // getSourceIdForMediaPeriod resolves the period through the event's timeline.
                // Because sourceId was checked non-null in the constructor, a null result here
                // never matches.
                if (Intrinsics.areEqual(trackSourceController.sourceId, TimelineExtensionsKt.getSourceIdForMediaPeriod(timeline, periodId))) {
                    // Linear scan over the keys of the current sourceListHolder map. It stops at
                    // the first key that CombinedPeriodIdKt.matches against a PeriodUid built from
                    // the event's period uid, so later matching keys are never considered. The
                    // PeriodUid is rebuilt on every iteration.
                    Iterator it2 = ((Map) trackSourceController.store.getSourceState().sourceListHolder.getValue()).keySet().iterator();
                    Object obj = null;
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (CombinedPeriodIdKt.matches((CombinedPeriodId) next, PeriodUid.FACTORY.create(periodId.a))) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    CombinedPeriodId combinedPeriodId = (CombinedPeriodId) obj;
                    // With no matching key, the event is dropped and not kept for later.
                    if (combinedPeriodId != null) {
                        TrackChangeListener listener = trackSourceController.trackChangeListener;
                        com.bitmovin.android.exoplayer2.d0_2 timeline2 = eventTime.b;
                        Intrinsics.checkNotNullExpressionValue(timeline2, "eventTime.timeline");
                        Iterable iterable = tracksInfo.a;
                        Intrinsics.checkNotNullExpressionValue(iterable, "tracksInfo.groups");
                        // Copies each group's c field into a list. The list is presized to the
                        // group count, or to 10 when the iterable is not a Collection and its size
                        // is unknown.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            arrayList.add(((TracksInfo.TrackGroupInfo) it3.next()).c);
                        }
                        // toArray with a zero-length array allocates an a0_2 array of the right
                        // size; Arrays.copyOf then gives the b0_2 constructor a second copy of it.
                        a0_2[] array = (a0_2[]) arrayList.toArray(new a0_2[0]);
                        // For example, an event whose period uid matches key K and carries three
                        // track groups calls onTrackChanged(K, a b0_2 built from those three
                        // groups, the event's timeline).
                        listener.onTrackChanged(combinedPeriodId, new b0_2(Arrays.copyOf(array, array.length)), timeline2);
                    }
                }
            }
        }
    };

    /**
     * All four arguments are null-checked; a null trackChangeListener is reported under the name
     * mediaTrackTranslator.
     */
    public TrackSourceController(String str, SourceStateStore sourceStateStore, TrackChangeListener trackChangeListener, PlayerApi exoPlayer) {
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(sourceStateStore, "store");
        Intrinsics.checkNotNullParameter(trackChangeListener, "mediaTrackTranslator");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.sourceId = str;
        this.store = sourceStateStore;
        this.trackChangeListener = trackChangeListener;
        this.exoPlayer = exoPlayer;
        // Registration happens in the constructor, so a constructed controller already receives
        // player events; the owner must call dispose() to stop them.
        exoPlayer.addAnalyticsListener(this.analyticsListener);
    }

    @Override
    public final void dispose() {
        // Removes the same listener instance that was added at construction; Z can keep firing
        // until this runs.
        this.exoPlayer.removeAnalyticsListener(this.analyticsListener);
    }
}
