// Stand-in for the media engine's HLS manifest (the master playlist and the media playlist
// loaded for it) under the readable name the project's files use. It decodes and renders
// nothing; it holds the playlists it was given. The short-named n2.j_2 extends it.
package hls;

public class HlsManifest {
    /** The master playlist, or null. */
    public final p2.c_2 masterPlaylist;
    /** Same as masterPlaylist. */
    public final p2.c_2 multivariantPlaylist;
    /** The media playlist. */
    public final com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist;

    public HlsManifest(p2.c_2 masterPlaylist, com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.multivariantPlaylist = masterPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}
