// Stand-in for the media engine's PlaybackException (an error that stops playback, with its code).
// It decodes and renders nothing. Hands on to Exception.
package com.bitmovin.android.exoplayer2;

/**
 * No timestampMs, unlike ExoPlayer, which records the error time.
 */
public class PlaybackException extends Exception {
    /** An input/output error of no more specific kind. */
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    /** The error code. */
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
