// Stand-in for the media engine's load error handling policy (how often and after how long a
// failed load is retried), under its short name. It decodes and renders nothing; it extends the
// real-named LoadErrorHandlingPolicy. The defaults retry a load up to three times, one second
// apart per attempt, and treat HTTP 4xx answers as final.
package com.bitmovin.android.exoplayer2.upstream;

public interface f_2 extends LoadErrorHandlingPolicy {
    /** Minimum number of attempts for the data type. */
    default int b(int dataType) {
        return 3;
    }

    /** Delay before the next attempt in ms, or the unset time when the error is final. */
    default long a(java.io.IOException error, int errorCount) {
        if (error instanceof HttpDataSource.InvalidResponseCodeException) {
            int code = ((HttpDataSource.InvalidResponseCodeException) error).responseCode;
            if (code >= 400 && code < 500) {
                return -9223372036854775807L;
            }
        }
        // The first retry waits 1000 ms here; ExoPlayer's default policy waits (errorCount - 1)
        // seconds, so its first retry starts at once.
        return errorCount <= b(0) ? Math.min((long) errorCount * 1000, 5000) : -9223372036854775807L;
    }
}
