/*
 * Creates WarningHttpSource wrappers that share one NetworkConfig and one WarningCallback. Each
 * wrapper gets a new upstream source. When the upstream factory is itself warning-aware, the
 * request type is passed down to it, so every nested factory sees the same SourceType.
 * createDataSource uses the type fixed at construction.
 */
package app.http;

import app.errors.WarningCallback;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkConfig;
import network.SourceType;

public final class WarningHttpSourceFactory
    implements HttpDataSource.Factory, WarningAwareHttpFactory {

    public final HttpDataSource.Factory upstreamFactory;
    public final NetworkConfig preprocessCallback;
    public final SourceType requestType;
    public final WarningCallback warningCallback;

    public WarningHttpSourceFactory(
        SourceType requestType,
        HttpDataSource.Factory upstreamFactory,
        NetworkConfig preprocessCallback,
        WarningCallback warningCallback
    ) {
        Intrinsics.checkNotNullParameter(warningCallback, "warningCallback");
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.preprocessCallback = preprocessCallback;
        this.warningCallback = warningCallback;
    }

    @Override
    public final HttpDataSource create(SourceType httpRequestType) {
        Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");

        HttpDataSource.Factory factory = this.upstreamFactory;
        HttpDataSource upstreamSource;
        // The check is on the factory, not the source, so a chain of WarningHttpSourceFactory
        // instances passes httpRequestType through every level.
        if (factory instanceof WarningAwareHttpFactory) {
            upstreamSource = ((WarningAwareHttpFactory) factory).create(httpRequestType);
        } else {
            upstreamSource = factory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(upstreamSource, "{\n                    cr…ource()\n                }");
        }

        // Built with httpRequestType, not the stored requestType, which only createDataSource
        // uses.
        return new WarningHttpSource(
            httpRequestType, upstreamSource, this.preprocessCallback,
            this.warningCallback
        );
    }

    @Override
    public final HttpDataSource createDataSource() {
        return this.create(this.requestType);
    }
}
