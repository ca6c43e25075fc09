/*
 * Builds MultiSourceDataSource instances that wrap a network source from the upstream factory,
 * together with the stored application context and transfer listener. create passes the request
 * type on only when the upstream factory is a WarningAwareHttpFactory. createDataSource always
 * uses the plain upstream call.
 */
package app.http;

import android.content.Context;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

import app.media2.w_2;

import kotlin.jvm.internal.Intrinsics;

import network.SourceType;

public final class ContextDataSourceFactory implements HttpSourceFactory {

    public final Context context;
    public final w_2 transferListener;
    public final DataSource.Factory upstreamFactory;

    public ContextDataSourceFactory(
        Context context, w_2 transferListener,
        DataSource.Factory upstreamFactory
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.transferListener = transferListener;
        this.upstreamFactory = upstreamFactory;
        // The application context is kept instead of the one passed in, so sources created later
        // do not hold on to a shorter-lived context.
        var appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        this.context = appContext;
    }

    @Override
    public final DataSource create(
        SourceType requestType
    ) {
        return new MultiSourceDataSource(
            context, transferListener,
            upstreamFactory instanceof WarningAwareHttpFactory
                ? ((WarningAwareHttpFactory) upstreamFactory).create(requestType)
                : upstreamFactory.createDataSource()
        );
    }

    @Override
    public final DataSource createDataSource() {
        return new MultiSourceDataSource(
            context, transferListener,
            upstreamFactory.createDataSource()
        );
    }

}
