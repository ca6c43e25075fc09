// Stand-in for the second media engine copy's default HLS playlist tracker under its short name.
// It decodes and renders nothing; it extends the engine stand-in's tracker. Its bundle b_2 keeps
// whether a load is pending (j) and the playlist URI last asked for (c).
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

public class a_2 extends com.bitmovin.android.exoplayer2.source.hls.playlist.a_2 {
    public a_2(n2.h_2 dataSourceFactory, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
            p2.d_2 playlistParserFactory) {
        super(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }

    /** The state of one playlist. */
    public class b_2 extends com.bitmovin.android.exoplayer2.source.hls.playlist.a_2.b_2 {
        /** Whether a load waits to be started. */
        public boolean j;
        /** The playlist URI last asked for, or null. */
        public Uri requested;

        public b_2(Uri playlistUrl, n2.h_2 dataSourceFactory) {
            super(playlistUrl, dataSourceFactory);
        }

        /** Asks for the playlist at uri now. */
        public void c(Uri uri) {
            this.requested = uri;
        }
    }
}
