// Stand-in for the media engine's HLS playlist parser factory (the parser of playlists). It
// decodes and renders nothing; its default parser reads M3U8 text for real.
package p2;

import com.bitmovin.android.exoplayer2.upstream.g_2;

public interface d_2 {
    /** The default factory: parses M3U8 playlists. */
    d_2 a_5 = () -> com.bitmovin.android.exoplayer2.source.hls.playlist.c_2::parse;

    /** A playlist parser. */
    g_2.a_2<c_2> a();
}
