/*
 * Sits between a media period and a downstream callback. It records the b and k calls in
 * continueRequested and prepared, and forwards them only while enabled is true and callback is
 * non-null. Forwarded calls always pass the stored mediaPeriod, not the source argument received.
 */
package app.playback3;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredPeriodCallback implements com.bitmovin.android.exoplayer2.source.h_2.a_2 {

    public com.bitmovin.android.exoplayer2.source.h_2.a_2 callback;
    public boolean continueRequested;
    public boolean enabled;

    public final com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod;
    public boolean prepared;

    public DeferredPeriodCallback(com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final void b(com.bitmovin.android.exoplayer2.source.h_2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.continueRequested = true;
        // While forwarding is disabled or callback is null, the call is recorded only in the flag.
        // Code that enables forwarding later can read continueRequested and prepared to see what
        // it missed.
        if (this.enabled) {
            com.bitmovin.android.exoplayer2.source.h_2.a_2 callback = this.callback;
            if (callback != null) {
                callback.b(this.mediaPeriod);
            }
        }
    }

    @Override
    public final void k(com.bitmovin.android.exoplayer2.source.h_2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.prepared = true;
        if (this.enabled) {
            com.bitmovin.android.exoplayer2.source.h_2.a_2 callback = this.callback;
            if (callback != null) {
                callback.k(this.mediaPeriod);
            }
        }
    }
}
