// Stand-in for the media engine's SequenceableLoader (a loader that loads in order and reports
// when it wants to continue). It decodes and renders nothing.
package com.bitmovin.android.exoplayer2.source;

/**
 * Only the callback here; ExoPlayer's SequenceableLoader also declares its buffering and loading
 * methods.
 */
public interface SequenceableLoader {
    /** Told when the loader wants to continue loading. */
    interface Callback<T extends SequenceableLoader> {
        void onContinueLoadingRequested(T source);
    }
}
