// Stand-in for the media engine's HLS manifest, under its short name. It decodes and renders
// nothing; it extends the readable-named hls.HlsManifest (through hls.HlsSourceManifest and
// hls.ManifestInfo, the other readable names the project's files give it).
package n2;

public class j_2 extends hls.HlsSourceManifest {
    public j_2(p2.c_2 masterPlaylist, com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 mediaPlaylist) {
        super(masterPlaylist, mediaPlaylist);
    }
}
