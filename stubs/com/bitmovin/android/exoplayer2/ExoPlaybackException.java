// Stand-in for the media engine's ExoPlaybackException (a playback error with its kind: source,
// renderer, unexpected or remote, and the media period it happened in). It decodes and renders nothing. Hands on to PlaybackException.
package com.bitmovin.android.exoplayer2;

public class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    /** The kind of error (one of the TYPE_ values). */
    public final int i;
    /** The media period the error happened in, or null. */
    public final h2.o_2 n;

    public ExoPlaybackException(int type, Throwable cause, int errorCode, h2.o_2 mediaPeriodId) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.i = type;
        this.n = mediaPeriodId;
    }

    /** The cause of an unexpected error; only for errors of that kind. */
    public RuntimeException c() {
        if (i != TYPE_UNEXPECTED) {
            throw new IllegalStateException();
        }
        return (RuntimeException) getCause();
    }
}
