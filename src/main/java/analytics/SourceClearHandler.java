/*
 * Stateless listener for SourceRemoved events. It detaches analytics from the removed source by
 * passing null through the compat adapter, and one shared instance serves every registration.
 */
package analytics;

import compat.AnalyticsPlayerCompat;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.source.Source;

public final class SourceClearHandler extends Lambda implements Function1 {
    /**
     * Reused across registrations because invoke keeps no state.
     */
    public static final SourceClearHandler INSTANCE = new SourceClearHandler();

    @Override
    public final Object invoke(Object p1) {
        PlaybackEvent.SourceRemoved event = (PlaybackEvent.SourceRemoved)p1;
        Intrinsics.checkNotNull(event, "<name for destructuring parameter 0>");
        Source removedSource = event.source;

        AnalyticsPlayerCompat.of(removedSource).setAnalytics(null);
        return Unit.INSTANCE;
    }

    public SourceClearHandler() {
        super(1);
    }
}
