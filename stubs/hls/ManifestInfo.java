// Stand-in for the media engine's HLS manifest under another readable name the project's files
// use, which reads the media playlist as playlist. It decodes and renders nothing; it extends
// HlsManifest, which holds the playlists.
package hls;

public class ManifestInfo extends HlsManifest {
    /** Same as mediaPlaylist. */
    public final com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 playlist;

    public ManifestInfo(p2.c_2 masterPlaylist, com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist) {
        super(masterPlaylist, mediaPlaylist);
        this.playlist = mediaPlaylist;
    }
}
