// Stand-in for the media engine's Loader: the types of its load callbacks and the action a load
// error leads to. It decodes and renders nothing. The engine's build names them with short
// names (b_2 = the error action, c_2 = the callback, d_2 = a loadable, e = give up on the load).
package com.bitmovin.android.exoplayer2.upstream;

import com.bitmovin.android.exoplayer2.C;

import java.io.IOException;

public class Loader implements LoaderErrorThrower {
    public static final int ACTION_TYPE_RETRY = 0;
    public static final int ACTION_TYPE_RETRY_AND_RESET_ERROR_COUNT = 1;
    public static final int ACTION_TYPE_DONT_RETRY = 2;
    public static final int ACTION_TYPE_DONT_RETRY_FATAL = 3;

    /** Do not retry the failed load. */
    public static final b_2 e = new b_2(ACTION_TYPE_DONT_RETRY, C.TIME_UNSET);

    private IOException fatalError;

    public Loader() {
    }

    /** Runs the loadable now and reports to the callback; an error's action comes from the callback. */
    public void startLoading(d_2 loadable, c_2 callback) {
        // Unlike the library's Loader, which loads on a background thread and retries as the
        // action says, this loads on the calling thread, never retries, reports no completion, and
        // always passes a duration of 0 and an error count of 1.
        try {
            loadable.load();
        } catch (IOException error) {
            b_2 action = callback.u(loadable, android.os.SystemClock.elapsedRealtime(), 0, error, 1);
            if (action.type == ACTION_TYPE_DONT_RETRY_FATAL) {
                fatalError = error;
            }
        }
    }

    @Override
    public void maybeThrowError() throws IOException {
        if (fatalError != null) {
            throw fatalError;
        }
    }

    /** What to do after a load error: retry (after a delay) or not. */
    public static class LoadErrorAction {
        public final int type;
        public final long retryDelayMs;

        public LoadErrorAction(int type, long retryDelayMs) {
            this.type = type;
            this.retryDelayMs = retryDelayMs;
        }

        public boolean isRetry() {
            return type == ACTION_TYPE_RETRY || type == ACTION_TYPE_RETRY_AND_RESET_ERROR_COUNT;
        }
    }

    /** Short name of {@link LoadErrorAction}; the actions are made as this type. */
    public static final class b_2 extends LoadErrorAction {
        public b_2(int type, long retryDelayMs) {
            super(type, retryDelayMs);
        }
    }

    /** Something the loader can load. */
    public interface d_2 {
        void load() throws IOException;

        default void cancelLoad() {
        }
    }

    /** Told about a load's errors; returns what to do next. */
    public interface c_2 {
        b_2 u(d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    }
}
