/*
 * Progressive media period that answers load errors caused by the network with the fixed Loader
 * action Loader.e. All other errors get the superclass handling.
 */
package app.playback3;

import android.net.Uri;

import app.errors.ThrowableUtils;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressiveLoadErrorIgnoringPeriod extends com.bitmovin.android.exoplayer2.source.m_2 {

    public ProgressiveLoadErrorIgnoringPeriod(Uri uri, com.bitmovin.android.exoplayer2.upstream.a_2 dataSource,
            com.bitmovin.android.exoplayer2.source.l_2 extractorsFactory,
            com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
            com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher,
            com.bitmovin.android.exoplayer2.source.m_2.b_2 listener, d3.b_2 allocator, String customCacheKey,
            int loadCheckIntervalBytes) {
        // The null checks come after super because Java requires the superclass constructor to be
        // called first.
        super(uri, dataSource, extractorsFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, listener, allocator, customCacheKey, loadCheckIntervalBytes);

        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    /**
     * ThrowableUtils.isNetworkError picks the branch. For network errors, errorCount and both
     * times are not consulted, so every retry gets the same action. Other IOExceptions go to the
     * superclass with all arguments.
     */
    @Override
    public final Loader.b_2 u(com.bitmovin.android.exoplayer2.source.m_2.a_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");

        Loader.b_2 action = ThrowableUtils.isNetworkError(error) ? Loader.e : super.u(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        Intrinsics.checkNotNullExpressionValue(action, "if (ExceptionUtil.isCaus\u2026 error, errorCount)\n    }");

        return action;
    }
}
