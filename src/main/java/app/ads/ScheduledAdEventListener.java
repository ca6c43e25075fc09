package app.ads;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlayerEvent;
import app.misc.gi_2;

/**
 * Reports a player error for one scheduled ad item to the loader's error listener.
 */
public final class ScheduledAdEventListener implements EventListener {
    public final DefaultAdLoader controller;
    public final AdBreakController scheduledAdItem;

    public ScheduledAdEventListener(DefaultAdLoader RealAdLoader, AdBreakController scheduledAdItem) {
        this.controller = RealAdLoader;
        this.scheduledAdItem = scheduledAdItem;
    }

    @Override
    public final void onEvent(Event event) {
        DefaultAdLoader controller = this.controller;
        AdBreakController scheduledAdItem = this.scheduledAdItem;
        // Register this only for Error events. Any other event throws ClassCastException.
        PlayerEvent.Error error = (PlayerEvent.Error) event;
        gi_2.f(controller, "this$0");
        gi_2.f(scheduledAdItem, "$scheduledAdItem");
        // The listener is read when the event fires, so one set after registration still receives
        // it. A null listener skips the report.
        AdErrorListener listener = controller.listener;
        if (listener != null) {
            listener.onError(scheduledAdItem, error.code.getValue(), error.message, scheduledAdItem.pendingPod);
        }
    }
}
