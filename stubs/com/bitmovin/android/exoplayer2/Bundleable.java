// Stand-in for the media engine's Bundleable interface (a value that can be written to a Bundle).
// It decodes and renders nothing. Types that write themselves override toBundle; the engine's own
// stand-in types are not written to bundles. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

public interface Bundleable {
    /** The value written to a Bundle. */
    default android.os.Bundle toBundle() {
        // ExoPlayer's toBundle is abstract; this default throws instead.
        throw new UnsupportedOperationException(getClass().getName() + " is not written to a Bundle");
    }
}
