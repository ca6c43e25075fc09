package app.http;

import app.errors.WarningCallback;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import app.misc.gi_2;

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
        gi_2.f(warningCallback, "warningCallback");
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.preprocessCallback = preprocessCallback;
        this.warningCallback = warningCallback;
    }

    @Override
    public final HttpDataSource create(SourceType httpRequestType) {
        gi_2.f(httpRequestType, "httpRequestType");

        HttpDataSource.Factory factory = this.upstreamFactory;
        HttpDataSource upstreamSource;
        if (factory instanceof WarningAwareHttpFactory) {
            upstreamSource = ((WarningAwareHttpFactory) factory).create(httpRequestType);
        } else {
            upstreamSource = factory.createDataSource();
            gi_2.e(upstreamSource, "{\n                    cr…ource()\n                }");
        }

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
