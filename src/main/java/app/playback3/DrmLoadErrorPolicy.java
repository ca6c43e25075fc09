/*
 * Extends com.bitmovin.android.exoplayer2.source.r_2 and changes only how u handles a load error.
 * If ThrowableUtils.isNetworkError accepts the IOException, Loader.e is returned at once;
 * otherwise the superclass decides. All constructor arguments pass straight through to the
 * superclass.
 */
package app.playback3;

import androidx.annotation.Nullable;

import app.errors.ThrowableUtils;

import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public final class DrmLoadErrorPolicy extends com.bitmovin.android.exoplayer2.source.r_2 {

    public DrmLoadErrorPolicy(com.bitmovin.android.exoplayer2.upstream.b_2 manifestDataSpec, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory, @Nullable d3.w_2 transferListener, com.bitmovin.android.exoplayer2.n_2 format, long currentMediaPeriodStartTimeUs, com.bitmovin.android.exoplayer2.upstream.f_2 errorPolicy, com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher, boolean treatErrorsAsEndOfStream) {
        super(manifestDataSpec, dataSourceFactory, transferListener, format, currentMediaPeriodStartTimeUs, errorPolicy, eventDispatcher, treatErrorsAsEndOfStream);
    }

    @Override
    public final Loader.b_2 u(com.bitmovin.android.exoplayer2.source.r_2.b_2 expandRequestFunction, long stream, long listener, IOException mediabackendState, int release) {
        // Network errors never reach super.u, so only non-network errors get the superclass's
        // handling.
        if (ThrowableUtils.isNetworkError(mediabackendState)) {
            return Loader.e;
        }
        return super.u(expandRequestFunction, stream, listener, mediabackendState, release);
    }
}
