// Stand-in for the media engine's HLS media period (the period of an HLS stream: one sample
// stream wrapper per variant group). It decodes and renders nothing; it keeps what it was given,
// is prepared at once, and makes its wrappers in k. Its track groups are read from the master
// playlist's tags, as chunkless preparation does, nothing being extracted: one group of the
// variants (video), and one group per audio or subtitle rendition (#EXT-X-MEDIA).
package n2;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

import java.util.List;
import java.util.Map;

public class m_2 extends com.bitmovin.android.exoplayer2.source.PlainMediaPeriod implements p_2.b_2 {
    public final i_2 a;
    public final HlsPlaylistTracker c;
    public final h_2 d;
    public final app.media2.w_2 e;
    public final com.bitmovin.android.exoplayer2.drm.d_2 f;
    public final com.bitmovin.android.exoplayer2.drm.c_2.a_2 g;
    public final com.bitmovin.android.exoplayer2.upstream.f_2 h;
    public final com.bitmovin.android.exoplayer2.source.j_2.a_2 i;
    public final d3.b_2 j;
    /** Timestamp adjusters shared by the chunk sources. */
    public final Object l = new Object();
    public final h2.d_2 m;
    public final boolean n;
    public final int o;
    public final boolean p;
    public final d1.e1_2 q;
    /** Callback of the wrappers: this period. */
    public final p_2.b_2 r = this;
    private com.bitmovin.android.exoplayer2.source.h_2.a_2 callback;

    public m_2(i_2 extractorFactory, HlsPlaylistTracker playlistTracker, h_2 dataSourceFactory,
               app.media2.w_2 transferListener, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
               com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
               com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher, d3.b_2 allocator,
               h2.d_2 compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType,
               boolean useSessionKeys, d1.e1_2 playerId) {
        this.a = extractorFactory;
        this.c = playlistTracker;
        this.d = dataSourceFactory;
        this.e = transferListener;
        this.f = drmSessionManager;
        this.g = drmEventDispatcher;
        this.h = loadErrorHandlingPolicy;
        this.i = eventDispatcher;
        this.j = allocator;
        this.m = compositeSequenceableLoaderFactory;
        this.n = allowChunklessPreparation;
        this.o = metadataType;
        this.p = useSessionKeys;
        this.q = playerId;
    }

    /** Makes the sample stream wrapper of a variant group. */
    public p_2 k(String uid, int trackType, Uri[] playlistUrls, n_2[] playlistFormats, n_2 muxedAudioFormat,
                 List<n_2> muxedCaptionFormats, Map<String, com.bitmovin.android.exoplayer2.drm.b_2> overridingDrmInitData,
                 long positionUs) {
        return new p_2(uid, trackType, r, new g_2(a, c, playlistUrls, playlistFormats, d, e, l, muxedCaptionFormats, q),
                overridingDrmInitData, j, positionUs, muxedAudioFormat, f, g, h, i);
    }

    /** The groups of the master playlist the tracker loaded; none without one. */
    @Override
    public h2.b0_2 n() {
        // This stub rebuilds the groups from the master tags on every call, typing every variant
        // video/avc and every audio rendition mp4a-latm whatever CODECS says. ExoPlayer's
        // HlsMediaPeriod instead returns the groups it built once all its wrappers were prepared,
        // with sample types taken from the codecs.
        p2.c_2 master = c instanceof com.bitmovin.android.exoplayer2.source.hls.playlist.a_2
                ? ((com.bitmovin.android.exoplayer2.source.hls.playlist.a_2) c).master : null;
        if (master == null) {
            return new h2.b0_2();
        }
        List<h2.a0_2> groups = new java.util.ArrayList<>();
        List<n_2> variants = new java.util.ArrayList<>();
        for (String tag : master.b) {
            Map<String, String> attributes = attributes(tag);
            if (tag.startsWith("#EXT-X-STREAM-INF:")) {
                String[] resolution = attributes.getOrDefault("RESOLUTION", "").split("x");
                com.bitmovin.android.exoplayer2.Format.Builder format = new com.bitmovin.android.exoplayer2.Format.Builder()
                        .setId(variants.size()).setContainerMimeType("application/x-mpegURL")
                        .setSampleMimeType("video/avc").setCodecs(attributes.get("CODECS"))
                        .setPeakBitrate(Integer.parseInt(attributes.getOrDefault("BANDWIDTH", "-1")));
                if (resolution.length == 2) {
                    format.setWidth(Integer.parseInt(resolution[0])).setHeight(Integer.parseInt(resolution[1]));
                }
                variants.add(new n_2(format));
            } else if (tag.startsWith("#EXT-X-MEDIA:")) {
                String type = attributes.get("TYPE");
                String mimeType = "AUDIO".equals(type) ? "audio/mp4a-latm" : "SUBTITLES".equals(type) ? "text/vtt" : null;
                if (mimeType == null) {
                    continue;
                }
                String id = attributes.get("GROUP-ID") + ":" + attributes.get("NAME");
                groups.add(new h2.a0_2(id, new n_2(new com.bitmovin.android.exoplayer2.Format.Builder().setId(id)
                        .setLabel(attributes.get("NAME")).setLanguage(attributes.get("LANGUAGE"))
                        .setSelectionFlags("YES".equals(attributes.get("DEFAULT")) ? 1 : 0)
                        .setContainerMimeType("application/x-mpegURL").setSampleMimeType(mimeType))));
            }
        }
        if (!variants.isEmpty()) {
            groups.add(0, new h2.a0_2("main", variants.toArray(new n_2[0])));
        }
        return new h2.b0_2(groups.toArray(new h2.a0_2[0]));
    }

    /** The attributes of a tag, NAME=value or NAME="value", by name. */
    private static Map<String, String> attributes(String tag) {
        Map<String, String> attributes = new java.util.HashMap<>();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)")
                .matcher(tag.substring(tag.indexOf(':') + 1));
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
        }
        return attributes;
    }

    @Override
    public void a() {
        // Reports prepared on every call, while ExoPlayer's HlsMediaPeriod waits until each of its
        // wrappers has reported.
        if (callback != null) {
            callback.k(this);
        }
    }

    @Override
    public void b(p_2 source) {
        if (callback != null) {
            callback.b((com.bitmovin.android.exoplayer2.source.q_2) this);
        }
    }

    @Override
    public void w(com.bitmovin.android.exoplayer2.source.h_2.a_2 callback, long positionUs) {
        // Only keeps the callback before handing on, while ExoPlayer's HlsMediaPeriod builds and
        // prepares its sample stream wrappers here.
        this.callback = callback;
        super.w(callback, positionUs);
    }
}
