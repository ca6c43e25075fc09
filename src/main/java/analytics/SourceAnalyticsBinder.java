/*
 * Links one Source to its analytics metadata. On construction it listens for Load events and warns
 * when the source carries non-default metadata while no sink is attached. setAnalytics records the
 * source-to-metadata pair in the controller's config holder and remembers the sink, which is the
 * field the warning check reads.
 */
package analytics;

import config.SourceMetadata;

import core.AnalyticsCore;

import app.error.MediaError2;

import ads.event.PlayerEvent;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import plugins.Component;

import providers.ConfigHolder;

import kotlin.jvm.internal.Intrinsics;

import source.TrackSource;

import app.source.Source;

public final class SourceAnalyticsBinder implements Component, api.Attachable {
    public final Source source;
    /**
     * Compared on each Load with a SourceMetadata built from all-null arguments; any difference
     * counts as analytics metadata.
     */
    public SourceMetadata sourceMetadata;
    /**
     * Null until setAnalytics supplies a sink, and read on every Load event.
     */
    public AnalyticsSink analytics;

    public SourceAnalyticsBinder(Source source, SourceMetadata sourceMetadata, TrackSource<PlayerEvent> internalEventEmitter) {
        Intrinsics.checkNotNull(source, "source");
        Intrinsics.checkNotNull(internalEventEmitter, "internalEventEmitter");
        this.source = source;
        this.sourceMetadata = sourceMetadata;

        // Warns when the source carries analytics metadata but no analytics is attached.
        final class WarningHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                Intrinsics.checkNotNull((PlayerEvent.Load)p1, "it");
                SourceAnalyticsBinder binder = SourceAnalyticsBinder.this;
                // Both conditions must hold, so a source with default metadata and no analytics
                // loads without a warning.
                if (binder.analytics == null && !Intrinsics.areEqual(binder.sourceMetadata, new SourceMetadata(null, null, null, null, null, null, 63))) {
                    internalEventEmitter.emit(new PlayerEvent.Warning(MediaError2.IncorrectApiUsage,
                            "Source has analytics metadata but the player was created without analytics. No analytics events will be sent."));
                }
                return Unit.INSTANCE;
            }

            public WarningHandler() {
                super(1);
            }
        }

        WarningHandler warningHandler = new WarningHandler();
        // Registered once per binder and not removed here, so the check repeats on every Load from
        // this emitter.
        internalEventEmitter.onEvent(Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), warningHandler);
    }

    public final void setAnalytics(AnalyticsSink analytics) {
        if (analytics != null) {
            Source source = this.source;
            SourceMetadata metadata = this.sourceMetadata;
            // Only AnalyticsController is accepted; any other AnalyticsSink fails this cast with
            // ClassCastException.
            AnalyticsController controller = (AnalyticsController)analytics;
            Intrinsics.checkNotNull(source, "source");
            Intrinsics.checkNotNull(metadata, "sourceMetadata");
            AnalyticsCore core = controller.core;
            Objects.requireNonNull(core);
            ConfigHolder configHolder = core.configHolder;
            Objects.requireNonNull(configHolder);
            // Passing null skips this block, so clearing the sink leaves the earlier map entry for
            // this source in place.
            configHolder.metadataMap.put(source, metadata);
        }

        this.analytics = analytics;
    }
}
