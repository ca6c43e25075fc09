/*
 * Supplies the HLS playlist tracker. It builds the tracker from the manifest and variant factories
 * of a DataSourceFactoryHolder rather than from the HLS data source factory passed in. The
 * returned ErrorIgnoringPlaylistTracker loads master playlists through the manifest factory and
 * variant playlists through the variant factory, keeping the caller's load error policy and parser
 * factory.
 */
package app.media.source;

import androidx.annotation.NonNull;

import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import kotlin.jvm.internal.Intrinsics;
import hls.DefaultHlsDataSourceFactory;
import hls.HlsDataSourceFactory;
import hls.loader.ErrorIgnoringPlaylistTracker;
import hls.playlist.HlsPlaylistParserFactory;

public final class HlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
    @NonNull
    public final DataSourceFactoryHolder factoryHolder;

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        DataSourceFactoryHolder holder = this.factoryHolder;
        Intrinsics.checkNotNullParameter(holder, "$factoryHolder");
        // This argument is only null-checked. Both data sources below come from the holder, so
        // playlist loads go through the holder's warning, stats and optional cache layers.
        Intrinsics.checkNotNullParameter(dataSourceFactory, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(playlistParserFactory, "playlistParserFactory");
        DataSource.Factory manifestFactory = holder.manifestDataSourceFactory;
        DefaultHlsDataSourceFactory manifestDataSource = new DefaultHlsDataSourceFactory(manifestFactory);
        DataSource.Factory variantFactory = holder.variantDataSourceFactory;
        // A holder without a variant factory, which DataSourceFactoryProvider produces for every
        // non-HLS source, makes this throw a NullPointerException.
        Intrinsics.checkNotNull(variantFactory);
        DefaultHlsDataSourceFactory variantDataSource = new DefaultHlsDataSourceFactory(variantFactory);
        return new ErrorIgnoringPlaylistTracker(manifestDataSource, variantDataSource, (com.bitmovin.android.exoplayer2.upstream.f_2) loadErrorHandlingPolicy,
                playlistParserFactory);
    }

    public HlsPlaylistTrackerFactory(@NonNull DataSourceFactoryHolder factoryHolder) {
        super();
        this.factoryHolder = factoryHolder;
    }
}
