// Stand-in for the media engine's IllegalSeekPositionException (a seek outside the timeline).
// It decodes and renders nothing. Hands on to IllegalStateException.
package com.bitmovin.android.exoplayer2;

/**
 * Unlike ExoPlayer's, records no timeline, window index or position.
 */
public class IllegalSeekPositionException extends IllegalStateException {
    public IllegalSeekPositionException() {
        super();
    }
}
