/*
 * Lists Play, Playing, Paused and TimeChanged as Kotlin classes, the same four event types
 * PlayerEventEmitter emits.
 */
package app.ads;

import ads.event.PlaybackEvent;
import auth.AdUtils;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import rq.c_2;

public final class PlayerEventTypes {
    /**
     * Built once at class load, in this fixed order.
     */
    public static final List<kotlin.reflect.KClass<? extends PlaybackEvent>> eventTypes = AdUtils.asList(new kotlin.reflect.KClass[]{Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class)});
}
