/*
 * Extension-style entry point that wraps a Source in a SourceAnalyticsBinder, registers the binder
 * with it and returns it.
 */
package analytics;

import config.SourceMetadata;

import kotlin.jvm.internal.Intrinsics;

import app.player2.PlayerImpl;

import app.source.Source;

public final class SourceAnalyticsKt {

    public static final SourceAnalyticsBinder attachAnalytics(Source source, SourceMetadata metadata) {
        Intrinsics.checkNotNull(source, "<this>");

        // The source must also be a PlayerImpl, whose sources emitter feeds the binder's Load
        // listener.
        PlayerImpl sourceProvider = (PlayerImpl) source;
        SourceAnalyticsBinder binder = new SourceAnalyticsBinder(source, metadata, sourceProvider.getSources());
        sourceProvider.register(binder);

        return binder;
    }

}
