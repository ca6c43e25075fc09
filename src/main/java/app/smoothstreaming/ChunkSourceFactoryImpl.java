/*
 * Builds a Smooth Streaming chunk source for one stream element of a manifest. Each call makes a
 * new DataSource from the wrapped factory and attaches the optional transfer listener. It then
 * hands that source, with the manifest, element index and track selection, to
 * DefaultSsChunkSource.
 */
package app.smoothstreaming;

import app.http.HttpSourceFactory;
import app.measurement.UrlBuilder;

import com.bitmovin.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;
import app.media2.TransferListener;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkSourceFactoryImpl implements SsChunkSource.Factory {
    public final DataSource.Factory dataSourceFactory;

    public ChunkSourceFactoryImpl(DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final SsChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, SsManifest manifest, int i, ExoTrackSelection trackSelection, TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(trackSelection, "trackSelection");
        DataSource.Factory factory = this.dataSourceFactory;
        DataSource dataSource;
        // An HttpSourceFactory gets a value built by UrlBuilder from the stream element's track
        // type, so index i must be a valid position in manifest.streamElements. Any other factory
        // uses its plain createDataSource.
        if (factory instanceof HttpSourceFactory) {
            dataSource = ((HttpSourceFactory) factory).create(UrlBuilder.build(manifest.streamElements[i].type));
        } else {
            dataSource = factory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(dataSource, "{\n                it.cre\u2026ataSource()\n            }");
        }
        // The listener is optional; when it is null, the data source is used without one.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return new DefaultSsChunkSource(manifestLoaderErrorThrower, manifest, i, trackSelection, dataSource);
    }
}
