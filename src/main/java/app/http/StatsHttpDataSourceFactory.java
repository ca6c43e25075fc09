/*
 * Produces StatsHttpDataSource instances around data sources taken from an upstream factory, all
 * sharing one listener. When the upstream factory is also a WarningAwareHttpFactory, the requested
 * source type is passed to it; otherwise its plain createDataSource is used. createDataSource uses
 * the source type given at construction.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;
import network.SourceType;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

public final class StatsHttpDataSourceFactory implements HttpDataSource.Factory, WarningAwareHttpFactory {
    public final SourceType dataSourceType;
    public final StatsHttpDataSource.Listener listener;

    public final HttpDataSource.Factory upstreamFactory;

    public StatsHttpDataSourceFactory(SourceType dataSourceType, HttpDataSource.Factory upstreamFactory, StatsHttpDataSource.Listener listener) {
        this.dataSourceType = dataSourceType;
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
    }

    @Override
    public final HttpDataSource create(SourceType sourceType) {
        Intrinsics.checkNotNullParameter(sourceType, "httpRequestType");
        HttpDataSource.Factory cr = this.upstreamFactory;
        final HttpDataSource upstream;

        // The source type is only forwarded to an upstream factory that accepts one. The wrapper
        // is tagged with the requested type in both cases.
        if (cr instanceof WarningAwareHttpFactory) {
            upstream = ((WarningAwareHttpFactory) cr).create(sourceType);
        } else {
            HttpDataSource created = cr.createDataSource();
            Intrinsics.checkNotNullExpressionValue(created, "{\n                    cr\u2026ource()\n                }");
            upstream = created;
        }
        StatsHttpDataSource.Listener listener = this.listener;
        return new StatsHttpDataSource(sourceType, upstream, listener);
    }

    @Override
    public final HttpDataSource createDataSource() {
        // Uses the default type from the constructor, which is not null-checked here, while create
        // rejects null.
        return create(this.dataSourceType);
    }
}
