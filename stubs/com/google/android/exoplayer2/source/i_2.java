// Stand-in for the second media engine copy's media source under its short name. It decodes and
// renders nothing; it extends the engine stand-in's short-named media source (whose period id b_2
// it shares). a_2 is its factory, the engine stand-in's MediaSourceFactory.
package com.google.android.exoplayer2.source;

public interface i_2 extends com.bitmovin.android.exoplayer2.source.i_2 {
    /** Makes the sources of items. */
    interface a_2 extends com.bitmovin.android.exoplayer2.source.MediaSourceFactory {
    }
}
