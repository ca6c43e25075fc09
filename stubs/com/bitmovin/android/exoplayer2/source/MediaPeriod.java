// Stand-in for the media engine's MediaPeriod (the loadable media of one period). It decodes and
// renders nothing. The engine's build drives periods through the short-named type (source.h_2)
// that extends this one.
package com.bitmovin.android.exoplayer2.source;

/**
 * Declares nothing of its own here, unlike ExoPlayer's MediaPeriod with its preparation, track
 * selection and seek methods.
 */
public interface MediaPeriod extends SequenceableLoader {
}
