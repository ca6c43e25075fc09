/*
 * Media source that sits between the player and an inner source and hands out periods from a
 * shared PeriodManager. Preparing it installs a CallerForwardingListener, so timelines pass
 * through the manager and the listener. A period request reuses the DeferredMediaPeriod for that
 * uid and gives it the player's allocator and start position. Releasing a period frees the
 * innermost period and forgets its uid. Most other calls delegate to the inner source.
 */
package app.playback3;

import android.os.Handler;

import com.bitmovin.android.exoplayer2.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceWrapper implements com.bitmovin.android.exoplayer2.source.i_2 {

    public final com.bitmovin.android.exoplayer2.source.i_2 mediaSource;

    public final PeriodManager periodManager;

    public final MediaSourceListener listener;

    /**
     * Created in l and reused by n, so that release unregisters the same instance that was
     * registered.
     */
    public CallerForwardingListener internalCaller;

    public MediaSourceWrapper(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, PeriodManager periodManager, MediaSourceListener listener) {
        this.mediaSource = mediaSource;
        this.periodManager = periodManager;
        this.listener = listener;
    }

    /**
     * Both lookups return the same period, because getOrCreatePeriod is keyed by the period uid
     * and the first lookup inserts it. The allocator and pendingPositionUs are set under the
     * manager lock. This lets a period created early by the timeline, and prepared from 0, seek to
     * the player's positionUs once it is prepared.
     */
    @Override
    public final com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 externalMediaPeriodId, d3.b_2 allocator, long positionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");

        // Update handle for delayed allocator supply
        synchronized (this.periodManager) {
            Object periodId = externalMediaPeriodId.a;
            Intrinsics.checkNotNullExpressionValue(periodId, "externalMediaPeriodId.periodUid");

            DeferredMediaPeriod period = periodManager.getOrCreatePeriod(periodId);
            period.allocatorHolder.allocator = allocator;
            period.pendingPositionUs = positionUs;
        }

        Object periodId = externalMediaPeriodId.a;
        Intrinsics.checkNotNullExpressionValue(periodId, "mediaPeriodId.periodUid");

        return periodManager.getOrCreatePeriod(periodId);
    }

    @Override
    public final void l(com.bitmovin.android.exoplayer2.source.i_2.c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(playerId, "playerId");

        internalCaller = new CallerForwardingListener(this, caller);

        mediaSource.l(internalCaller, transferListener, playerId);

        listener.onSourceCreated(this);
    }

    /**
     * The inner source releases the unwrapped period it created. Removing the uid means the next e
     * call for it builds a fresh DeferredMediaPeriod.
     */
    @Override
    public final void m(com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");

        synchronized (this.periodManager) {
            periodManager.mediaSource.m(mediaPeriod instanceof SourceSupplier ? ((SourceSupplier) mediaPeriod).getSource() : mediaPeriod);
            if (mediaPeriod instanceof DeferredMediaPeriod) {
                periodManager.periodsById.remove(((DeferredMediaPeriod) mediaPeriod).mediaPeriodId.a);
            }
        }
    }

    /**
     * Releases with internalCaller because that is the instance passed to the inner source in l.
     */
    @Override
    public final void n(com.bitmovin.android.exoplayer2.source.i_2.c_2 caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");

        this.mediaSource.n(internalCaller);

        listener.onSourceReleased(this);
    }

    @Override
    public final com.bitmovin.android.exoplayer2.q_2 a() {
        return this.mediaSource.a();
    }

    @Override
    public final void b() throws java.io.IOException {
        this.mediaSource.b();
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final d0_2 d() {
        return null;
    }

    @Override
    public final void f(Handler p0, com.bitmovin.android.exoplayer2.drm.c_2 p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.f(p0, p1);
    }

    @Override
    public final void g(com.bitmovin.android.exoplayer2.source.i_2.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.g(p0);
    }

    @Override
    public final void h(com.bitmovin.android.exoplayer2.drm.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.h(p0);
    }

    @Override
    public final void i(Handler p0, com.bitmovin.android.exoplayer2.source.j_2 p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        this.mediaSource.i(p0, p1);
    }

    @Override
    public final void j(com.bitmovin.android.exoplayer2.source.j_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.j(p0);
    }

    @Override
    public final void k(com.bitmovin.android.exoplayer2.source.i_2.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.k(p0);
    }
}
