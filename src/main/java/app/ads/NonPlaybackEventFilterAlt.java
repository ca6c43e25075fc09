/*
 * The same predicate as NonPlaybackEventFilter: true for event classes not in
 * PlayerEventTypes.eventTypes, false otherwise. The AdBreakStarted handlers pass this instance to
 * the emitter's addFilter.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NonPlaybackEventFilterAlt extends lq.j_2 implements kq.l_2 {
    public static final NonPlaybackEventFilterAlt INSTANCE = new NonPlaybackEventFilterAlt();

    public NonPlaybackEventFilterAlt() {
        super(1, PlayerEventTypes.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.reflect.KClass eventType = (kotlin.reflect.KClass) p1;
        Intrinsics.checkNotNullParameter(eventType, "p0");
        // The KClass must not be null, or the check above throws.
        return Boolean.valueOf(!CollectionsKt.contains(PlayerEventTypes.eventTypes, eventType));
    }
}
