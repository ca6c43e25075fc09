// Stand-in for the media engine's PlaybackException (an error that stops playback, with its code).
// It decodes and renders nothing. Hands on to Exception.
package com.bitmovin.android.exoplayer2;

public class PlaybackException extends Exception {
    /** The error code. */
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
