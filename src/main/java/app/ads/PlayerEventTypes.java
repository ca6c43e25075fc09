package app.ads;

import ads.event.PlaybackEvent;
import auth.AdUtils;
import java.util.List;
import lq.c0_2;
import rq.c_2;

public final class PlayerEventTypes {
    /**
     * These are the four event types that PlayerEventEmitter emits: Play, Playing, Paused and
     * TimeChanged.
     */
    public static final List<kotlin.reflect.KClass<? extends PlaybackEvent>> eventTypes = AdUtils.asList(new kotlin.reflect.KClass[]{c0_2.a(PlaybackEvent.Play.class), c0_2.a(PlaybackEvent.Playing.class), c0_2.a(PlaybackEvent.Paused.class), c0_2.a(PlaybackEvent.TimeChanged.class)});
}
