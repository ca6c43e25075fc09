// Stand-in for the media engine's MediaSource (provides the media of one item as periods). It
// decodes and renders nothing. The engine's build drives sources through the short-named type
// (source.i_2) that extends this one; this one holds the types real-named callers use.
package com.bitmovin.android.exoplayer2.source;

/**
 * Holds only the period id here; ExoPlayer's MediaSource also declares the preparation, period and
 * listener methods, which in this code come through i_2.
 */
public interface MediaSource {
    /**
     * Which period, and which ad in it, a media period plays. It extends the scrambled-name
     * media.MediaPeriodId, which holds the ids, so one id is accepted under every name.
     */
    class MediaPeriodId extends media.MediaPeriodId {
        public MediaPeriodId(Object periodUid) {
            this(periodUid, -1, -1, -1, -1);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this(periodUid, -1, -1, windowSequenceNumber, -1);
        }

        protected MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                long windowSequenceNumber, int nextAdGroupIndex) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }
    }
}
