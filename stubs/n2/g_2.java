// Stand-in for the media engine's HLS chunk source (picks the next segment of a variant to load).
// It decodes and renders nothing; it keeps the playlists, formats and factories it was given.
package n2;

import android.net.Uri;

import java.util.List;

public class g_2 {
    public final i_2 a;
    public final com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker b;
    public final Uri[] c;
    public final com.bitmovin.android.exoplayer2.n_2[] d;
    public final h_2 e;
    public final app.media2.w_2 f;
    public final Object g;
    public final List<com.bitmovin.android.exoplayer2.n_2> h;
    public final d1.e1_2 i;

    public g_2(i_2 extractorFactory, com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker playlistTracker,
               Uri[] playlistUrls, com.bitmovin.android.exoplayer2.n_2[] playlistFormats, h_2 dataSourceFactory,
               app.media2.w_2 transferListener, Object timestampAdjusterProvider,
               List<com.bitmovin.android.exoplayer2.n_2> muxedCaptionFormats, d1.e1_2 playerId) {
        // This stub only keeps its arguments, while ExoPlayer's HlsChunkSource also makes its
        // media and encryption data sources.
        this.a = extractorFactory;
        this.b = playlistTracker;
        this.c = playlistUrls;
        this.d = playlistFormats;
        this.e = dataSourceFactory;
        this.f = transferListener;
        this.g = timestampAdjusterProvider;
        this.h = muxedCaptionFormats;
        this.i = playerId;
    }
}
