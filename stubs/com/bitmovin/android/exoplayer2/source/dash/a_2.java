// Stand-in for the media engine's DASH chunk source (picks the next segment of a DASH
// representation to load) and its factory. It decodes and renders nothing; the project only
// passes the factory type on, so it holds no members yet.
package com.bitmovin.android.exoplayer2.source.dash;

public interface a_2 {
    /** Makes chunk sources for DASH periods. */
    interface a_3 {
    }
}
