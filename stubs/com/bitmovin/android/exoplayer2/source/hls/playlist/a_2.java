// Stand-in for the media engine's default HLS playlist tracker (loads and refreshes the playlists
// of an HLS stream and decides how to answer load errors). It decodes and renders nothing; it
// keeps a bundle per playlist URI and asks the load error policy whether to retry.
package com.bitmovin.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.Loader;
import com.bitmovin.android.exoplayer2.upstream.f_2;
import com.bitmovin.android.exoplayer2.upstream.g_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class a_2 implements Loader.c_2, HlsPlaylistTracker {
    /** Data sources of the playlists. */
    public final n2.h_2 b;
    /** Load error policy. */
    public final f_2 c;
    /** Parser factory. */
    public final p2.d_2 d;
    /** Bundles by playlist URI. */
    public final HashMap<Uri, b_2> e = new HashMap<>();
    /** The master playlist last loaded, or null. */
    public p2.c_2 master;

    public a_2(n2.h_2 dataSourceFactory, f_2 loadErrorHandlingPolicy, p2.d_2 playlistParserFactory) {
        this.b = dataSourceFactory;
        this.c = loadErrorHandlingPolicy;
        this.d = playlistParserFactory;
    }

    /** Makes a bundle per URI. */
    public void m(List<Uri> urls) {
        for (Uri url : urls) {
            e.put(url, new b_2(url, b));
        }
    }

    /** Loads the playlist at the URI, and the first variant's when it is a master playlist. */
    @Override
    public void start(Uri initialPlaylistUri, java.util.function.BiConsumer<p2.c_2, c_2> primaryPlaylistListener)
            throws IOException {
        // Loads at once on the calling thread and throws on failure. ExoPlayer's
        // DefaultHlsPlaylistTracker starts a Loader, returns at once and keeps refreshing live
        // media playlists afterwards.
        p2.c_2 first = load(initialPlaylistUri);
        p2.c_2 master = null;
        c_2 media = first instanceof c_2 ? (c_2) first : null;
        if (media != null && first.b.stream().anyMatch(tag -> tag.startsWith("#EXT-X-STREAM-INF"))) {
            master = first;
            media = media.r.isEmpty() ? null : asMedia(load(Uri.parse(media.r.get(0).a)));
        }
        if (media == null) {
            throw new IOException("No media playlist at " + initialPlaylistUri);
        }
        if (master == null) {
            // A media playlist given directly stands for a master playlist of that one variant.
            master = new p2.c_2(initialPlaylistUri.toString(), java.util.Collections.emptyList(), false);
        }
        this.master = master;
        primaryPlaylistListener.accept(master, media);
    }

    private static c_2 asMedia(p2.c_2 playlist) {
        return playlist instanceof c_2 ? (c_2) playlist : null;
    }

    /** Loads and parses one playlist through its bundle's data source, keeping it in the bundle. */
    private p2.c_2 load(Uri url) throws IOException {
        if (!e.containsKey(url)) {
            m(java.util.Collections.singletonList(url));
        }
        b_2 bundle = e.get(url);
        g_2<p2.c_2> loadable = new g_2<>(bundle.b, new com.bitmovin.android.exoplayer2.upstream.b_2(url), 4, d.a());
        loadable.load();
        p2.c_2 playlist = loadable.f;
        if (playlist instanceof c_2) {
            bundle.c = (c_2) playlist;
        }
        return playlist;
    }

    /** The action for a failed playlist load, from the policy. */
    public Loader.b_2 u(g_2<p2.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Only the policy's retry delay decides the action here. ExoPlayer's tracker also tells
        // its listeners of the error, and they may exclude the failing playlist before the action
        // is chosen.
        long retryDelayMs = c.a(error, errorCount);
        return retryDelayMs == -9223372036854775807L ? Loader.e : new Loader.b_2(Loader.ACTION_TYPE_RETRY, retryDelayMs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return u((g_2<p2.c_2>) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    /** One playlist: its URI, its data source and the playlist last loaded. */
    public class b_2 implements Loader.c_2 {
        public final Uri a;
        public final com.bitmovin.android.exoplayer2.upstream.a_2 b;
        /** The playlist last loaded, or null. */
        public c_2 c;

        public b_2(Uri playlistUrl, n2.h_2 dataSourceFactory) {
            this.a = playlistUrl;
            this.b = dataSourceFactory.a(4);
        }

        /** The action for a failed load of this playlist, from the policy. */
        public Loader.b_2 u(g_2<p2.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            return a_2.this.u(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            return u((g_2<p2.c_2>) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }
}
