// Stand-in for the media engine's single sample media source (a side-loaded file, such as a
// subtitle, as one period of one sample). It decodes and renders nothing. On preparation it
// publishes a one-window timeline of the given duration; its periods load the file through the
// data source factory. Its factory makes sources for subtitle configurations.
package com.bitmovin.android.exoplayer2.source;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.q_2;

import java.util.Collections;

public class s_2 extends BaseMediaSource {
    /** What to load. */
    public final com.bitmovin.android.exoplayer2.upstream.b_2 i;
    /** Data sources of the file. */
    public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 j;
    /** Format of the sample. */
    public final com.bitmovin.android.exoplayer2.n_2 k;
    /** Duration in us, or unset. */
    public final long l;
    /** Load error policy. */
    public final com.bitmovin.android.exoplayer2.upstream.f_2 m;
    /** Whether load errors end the stream. */
    public final boolean n;
    /** Transfer listener given at preparation, or null. */
    public d3.w_2 q;
    private final q_2 mediaItem;

    public s_2(String trackId, MediaItem.k_2 subtitleConfiguration,
               com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream) {
        Uri uri = subtitleConfiguration.a;
        this.i = new com.bitmovin.android.exoplayer2.upstream.b_2(uri);
        this.j = dataSourceFactory;
        Format.Builder builder = new Format.Builder()
                .setSampleMimeType(subtitleConfiguration.b)
                .setLanguage(subtitleConfiguration.c)
                .setSelectionFlags(subtitleConfiguration.d)
                .setRoleFlags(subtitleConfiguration.e)
                .setLabel(subtitleConfiguration.f)
                .setId(subtitleConfiguration.g != null ? subtitleConfiguration.g : trackId);
        this.k = new com.bitmovin.android.exoplayer2.n_2(builder);
        // Duration is always unset in this stub, while the library's single sample source takes it
        // from the caller, as its factory's create method does.
        this.l = C.TIME_UNSET;
        this.m = loadErrorHandlingPolicy;
        this.n = treatLoadErrorsAsEndOfStream;
        // The item holds only the URI here, while the library's source also puts the subtitle
        // configuration into its item.
        this.mediaItem = new q_2(new MediaItem.Builder().setUri(uri));
    }

    @Override
    public q_2 a() {
        return mediaItem;
    }

    @Override
    public void l(i_2.c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId) {
        this.q = transferListener;
        super.l(caller, transferListener, playerId);
    }

    @Override
    protected void prepareSourceInternal() {
        d0_2.d_2 window = new d0_2.d_2();
        window.d(d0_2.d_2.t, mediaItem, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, true, false,
                null, 0, l, 0, 0, 0);
        d0_2.b_2 period = new d0_2.b_2();
        period.j(0, 0, 0, l, 0, com.bitmovin.android.exoplayer2.source.ads.a_2.h, false);
        w(new d0_2(Collections.singletonList(window), Collections.singletonList(period)));
    }

    @Override
    public h_2 e(i_2.b_2 id, d3.b_2 allocator, long startPositionUs) {
        return new r_2(i, j, q, k, l, m, p(id), n);
    }

    /** Makes single sample sources; a is the data source factory, d the track id. */
    public static class a_2 {
        public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 a;
        public com.bitmovin.android.exoplayer2.upstream.f_2 b = new com.bitmovin.android.exoplayer2.upstream.f_2() {};
        public boolean c = true;
        public String d;

        public a_2(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
            this.a = dataSourceFactory;
        }

        /** A source for the subtitle configuration. */
        public s_2 a(MediaItem.k_2 subtitleConfiguration) {
            return new s_2(d, subtitleConfiguration, a, b, c);
        }
    }
}
