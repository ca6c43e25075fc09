// Stand-in for the media engine's progressive media extractor (reads a container's samples from
// a progressive stream). It decodes and renders nothing; implementers hold their extractors.
package com.bitmovin.android.exoplayer2.source;

public interface l_2 {
    /** Makes an extractor for a player. */
    interface a_2 {
        l_2 a(d1.e1_2 playerId);
    }

    /** Container formats the extractor can read. */
    String[] b();
}
