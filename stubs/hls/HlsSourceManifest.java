// Stand-in for the media engine's HLS manifest under another readable name the project's files
// use. It decodes and renders nothing; it extends ManifestInfo (and so HlsManifest), which holds
// the playlists. The short-named n2.j_2 extends it.
package hls;

public class HlsSourceManifest extends ManifestInfo {
    public HlsSourceManifest(p2.c_2 masterPlaylist,
                             com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist) {
        super(masterPlaylist, mediaPlaylist);
    }
}
