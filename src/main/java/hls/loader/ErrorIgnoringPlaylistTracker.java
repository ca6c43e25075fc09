/*
 * Playlist tracker subclass that keeps network errors on playlist loads away from the superclass's
 * error handling. Both the tracker and each of its entries override the two u overloads. When
 * ThrowableUtils.isNetworkError accepts the IOException, they return Loader.e directly, and any
 * other error goes to super.u. m creates one entry per URI using the second data source factory
 * and stores it in the inherited map e.
 */
package hls.loader;

import android.net.Uri;

import app.errors.ThrowableUtils;

import com.bitmovin.android.exoplayer2.upstream.Loader;
import com.bitmovin.android.exoplayer2.upstream.f_2;
import com.bitmovin.android.exoplayer2.upstream.g_2;

import java.io.IOException;
import java.util.List;

import n2.h_2;

import p2.c_2;
import p2.d_2;

public final class ErrorIgnoringPlaylistTracker extends com.bitmovin.android.exoplayer2.source.hls.playlist.a_2 {
    /**
     * Used only for the entries made in m; the superclass receives defaultHlsDataSourceFactory
     * instead.
     */
    public final h_2 dataSourceFactory;

    public final class ErrorIgnoringPlaylistEntry extends com.bitmovin.android.exoplayer2.source.hls.playlist.a_2.b_2 {
        public ErrorIgnoringPlaylistEntry(Uri uri, h_2 dataSource) {
            super(uri, dataSource);
        }

        @Override // com.bitmovin.android.exoplayer2.source.hls.playlist.a_2.b_2, com.bitmovin.android.exoplayer2.upstream.Loader.c_2
        public final Loader.b_2 u(g_2<c_2> loadable, long j, long j2, IOException iOException, int i) {
            if (ThrowableUtils.isNetworkError(iOException)) {
                return Loader.e;
            }
            return super.u(loadable, j, j2, iOException, i);
        }

        @Override // com.bitmovin.android.exoplayer2.source.hls.playlist.a_2.b_2, com.bitmovin.android.exoplayer2.upstream.Loader.c_2
        public final Loader.b_2 u(Loader.d_2 loadable, long j, long j2, IOException iOException, int i) {
            // The raw overload casts to g_2 first, so a loadable of another type throws
            // ClassCastException before the error check runs.
            g_2 playlistLoadable = (g_2) loadable;
            if (ThrowableUtils.isNetworkError(iOException)) {
                return Loader.e;
            }
            return super.u(playlistLoadable, j, j2, iOException, i);
        }
    }

    public ErrorIgnoringPlaylistTracker(h_2 defaultHlsDataSourceFactory, h_2 dataSourceFactory, f_2 loadErrorHandlingPolicy, d_2 playlistParserFactory) {
        super(defaultHlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override // com.bitmovin.android.exoplayer2.source.hls.playlist.a_2
    public final void m(List<Uri> urls) {
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            Uri uri = urls.get(i);
            ErrorIgnoringPlaylistEntry errorIgnoringPlaylistEntry = new ErrorIgnoringPlaylistEntry(uri, this.dataSourceFactory);
            // A URI listed twice keeps only the entry put last, and an entry already stored for a
            // URI is replaced.
            e.put(uri, errorIgnoringPlaylistEntry);
        }
    }

    @Override // com.bitmovin.android.exoplayer2.source.hls.playlist.a_2, com.bitmovin.android.exoplayer2.upstream.Loader.c_2
    public final Loader.b_2 u(g_2<c_2> loadable, long j, long j2, IOException iOException, int i) {
        // super.u is never called for network errors, so nothing the superclass does for a load
        // error runs for them.
        if (ThrowableUtils.isNetworkError(iOException)) {
            return Loader.e;
        }
        return super.u(loadable, j, j2, iOException, i);
    }

    @Override // com.bitmovin.android.exoplayer2.source.hls.playlist.a_2, com.bitmovin.android.exoplayer2.upstream.Loader.c_2
    public final Loader.b_2 u(Loader.d_2 loadable, long j, long j2, IOException iOException, int i) {
        g_2 playlistLoadable = (g_2) loadable;
        if (ThrowableUtils.isNetworkError(iOException)) {
            return Loader.e;
        }
        return super.u(playlistLoadable, j, j2, iOException, i);
    }
}
