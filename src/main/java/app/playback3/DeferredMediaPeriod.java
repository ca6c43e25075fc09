/*
 * Wraps a media period so that preparation can begin before the player asks for it, with the
 * player's own request arriving later. Preparation of the wrapped period starts at most once,
 * through requestPrepare. A position requested while preparation is still running is held in
 * pendingPositionUs, and k seeks there once preparation completes. Callbacks from the wrapped
 * period go first to the hooks supplied by PeriodManager and then, through childCallback, to
 * whatever player callback w attached. Most other calls pass straight through.
 */
package app.playback3;

import java.util.Collections;
import java.util.List;

import app.http.DelegatingAllocator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeferredMediaPeriod implements com.bitmovin.android.exoplayer2.source.h_2,
        com.bitmovin.android.exoplayer2.source.h_2.a_2, SourceSupplier {

    public final com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod;

    /**
     * Placeholder allocator given to the wrapped period when it is created; MediaSourceWrapper.e
     * later fills in the player's allocator.
     */
    public final DelegatingAllocator allocatorHolder;

    public final com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId;

    public final kq.l_2<com.bitmovin.android.exoplayer2.source.h_2, Unit> onPrepared;

    public final kq.a_2<Unit> onNewSource;

    public final kq.l_2<b3.q_2[], Unit> onSelectionsChanged;

    public final DeferredPeriodCallback childCallback;

    /**
     * Set once the wrapped period reports that preparation has finished. It is read and written
     * under this object's lock, like prepareCalled.
     */
    public boolean prepared;

    public boolean prepareCalled;

    /**
     * Position to seek to when preparation finishes; null means no seek. It is written by w while
     * preparation is running, and also by MediaSourceWrapper.e.
     */
    public Long pendingPositionUs;

    public DeferredMediaPeriod(com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod, DelegatingAllocator allocatorHolder,
            com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId,
            kq.l_2<? super com.bitmovin.android.exoplayer2.source.h_2, Unit> onPrepared, kq.a_2<Unit> onNewSource,
            kq.l_2<? super b3.q_2[], Unit> onSelectionsChanged) {
        this.mediaPeriod = mediaPeriod;
        this.allocatorHolder = allocatorHolder;
        this.mediaPeriodId = mediaPeriodId;
        this.onPrepared = (kq.l_2<com.bitmovin.android.exoplayer2.source.h_2, Unit>) onPrepared;
        this.onNewSource = onNewSource;
        this.onSelectionsChanged = (kq.l_2<b3.q_2[], Unit>) onSelectionsChanged;
        this.childCallback = new DeferredPeriodCallback(this);
    }

    /**
     * Unwraps through the wrapped period, recursing while it is itself a SourceSupplier, so that
     * release reaches the innermost period.
     */
    @Override
    public final com.bitmovin.android.exoplayer2.source.h_2 getSource() {
        com.bitmovin.android.exoplayer2.source.h_2 source = getMediaPeriod();
        return source instanceof SourceSupplier ? ((SourceSupplier) source).getSource() : source;
    }

    /**
     * Runs when the wrapped period finishes preparing. Under the lock it notifies onPrepared,
     * forwards to childCallback, then applies any pending seek. prepared is set last, so a
     * concurrent w waits for the lock and then takes the direct-seek branch. Example: w(5000)
     * during preparation stores 5000, and this callback then calls h(5000).
     */
    @Override
    public final void k(com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "sourcePeriod");

        synchronized (this) {

            // Forward to caller

            onPrepared.invoke(this.mediaPeriod);

            // Forward to child caller

            childCallback.k(mediaPeriod);

            // Re-dispatch deferred preparations

            Number positionUs = this.pendingPositionUs;

            if (positionUs != null) {
                h(positionUs.longValue()); // Seek to deferred position
            }

            pendingPositionUs = null;

            // Set prepared flag

            prepared = true;
        }
    }

    /**
     * Only the first call starts preparing the wrapped period, with this object as its callback.
     * Positions passed on later calls are ignored here; a different start position has to go
     * through pendingPositionUs.
     */
    public final void requestPrepare(long positionUs) {
        synchronized (this) {
            if (prepareCalled) {
                return; // No action required
            }

            prepareCalled = true;

            this.mediaPeriod.w(this, positionUs);
        }
    }

    /**
     * The listener is told about the selections only after the wrapped period has accepted them.
     * The wrapped period's returned position is passed back unchanged.
     */
    @Override
    public final long s(b3.q_2[] trackSelections, boolean[] mayRetainStreamFlags, h2.w_2[] streams, boolean[] streamResetFlags, long positionUs) {
        Intrinsics.checkNotNullParameter(trackSelections, "selections");
        Intrinsics.checkNotNullParameter(mayRetainStreamFlags, "mayRetainStreamFlags");
        Intrinsics.checkNotNullParameter(streams, "streams");

        long seek = mediaPeriod.s(trackSelections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);

        // Inform caller
        onSelectionsChanged.invoke(trackSelections);

        return seek;
    }

    /**
     * There are three cases. If already prepared, seek directly. If preparation never started,
     * start it at positionUs. If it is still running, keep positionUs for k. Example: after an
     * early requestPrepare(0), the player's w(7000) takes the third case.
     */
    @Override
    public final void w(com.bitmovin.android.exoplayer2.source.h_2.a_2 callback, long positionUs) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        synchronized (this) {

            if (prepared) {
                // Directly forward if prepared
                this.h(positionUs);
                pendingPositionUs = null;
            } else {
                // Defer
                if (!prepareCalled) {
                    requestPrepare(positionUs);
                    // requestPrepare already starts at positionUs, so any earlier pending position
                    // is dropped.
                    pendingPositionUs = null;
                }
                else {
                    pendingPositionUs = positionUs;
                }
            }
        }

        // Attach the callback and replay events that already happened
        DeferredPeriodCallback childCallback = this.childCallback;
        childCallback.callback = callback;
        if (childCallback.prepared) {
            callback.k(childCallback.mediaPeriod);
        }
        if (childCallback.continueRequested) {
            callback.b(childCallback.mediaPeriod);
        }
        childCallback.enabled = true;
    }

    /**
     * Reports onNewSource before forwarding to childCallback. The cast requires the argument to be
     * a media period.
     */
    @Override
    public final void b(com.bitmovin.android.exoplayer2.source.q_2 source) {
        com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod = (com.bitmovin.android.exoplayer2.source.h_2) source;

        Intrinsics.checkNotNullParameter(mediaPeriod, "source");

        onNewSource.invoke();

        childCallback.b(mediaPeriod);
    }

    public final com.bitmovin.android.exoplayer2.source.h_2 getMediaPeriod() {
        return this.mediaPeriod;
    }

    @Override
    public final long c() {
        return this.mediaPeriod.c();
    }

    @Override
    public final boolean d() {
        return this.mediaPeriod.d();
    }

    @Override
    public final boolean e(long positionUs) {
        return this.mediaPeriod.e(positionUs);
    }

    @Override
    public final long f() {
        return this.mediaPeriod.f();
    }

    @Override
    public final void g(long positionUs) {
        this.mediaPeriod.g(positionUs);
    }

    @Override
    public final long h(long positionUs) {
        return this.mediaPeriod.h(positionUs);
    }

    @Override
    public final long i() {
        return this.mediaPeriod.i();
    }

    @Override
    public final long j(long positionUs, c1.e2_2 seekParameters) {
        Intrinsics.checkNotNullParameter(seekParameters, "p1");
        return this.mediaPeriod.j(positionUs, seekParameters);
    }

    @Override
    public final void l() throws java.io.IOException {
        this.mediaPeriod.l();
    }

    @Override
    public final h2.b0_2 n() {
        return this.mediaPeriod.n();
    }

    @Override
    public final void o(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.o(positionUs, toKeyframe);
    }

    @Override
    public final long p() {
        return this.mediaPeriod.p();
    }

    @Override
    public final List r(List list) {
        return Collections.emptyList();
    }
}
