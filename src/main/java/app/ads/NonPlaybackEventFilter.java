/*
 * A singleton predicate over event classes. It returns true for any KClass not listed in
 * PlayerEventTypes.eventTypes and false for any listed one. The AdBreakFinished handlers pass it
 * to the emitter's removeFilter.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NonPlaybackEventFilter extends lq.j_2 implements kq.l_2 {
    public static final NonPlaybackEventFilter INSTANCE = new NonPlaybackEventFilter();

    public NonPlaybackEventFilter() {
        super(1, PlayerEventTypes.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.reflect.KClass eventType = (kotlin.reflect.KClass) p1;
        Intrinsics.checkNotNullParameter(eventType, "p0");
        // For example, a class in eventTypes yields false, and any class outside it yields true.
        return Boolean.valueOf(!CollectionsKt.contains(PlayerEventTypes.eventTypes, eventType));
    }
}
