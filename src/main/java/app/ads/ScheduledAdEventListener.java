/*
 * Error listener bound to one loader and one ad item. Each event is reported to the loader's
 * AdErrorListener, when one is set, with the error's code value, its message and the item's
 * pendingPod.
 */
package app.ads;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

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
        // Any non-Error event fails this cast, so it must only receive errors.
        PlayerEvent.Error error = (PlayerEvent.Error) event;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(scheduledAdItem, "$scheduledAdItem");
        // Read per event, so a listener set or cleared later takes effect.
        AdErrorListener listener = controller.listener;
        if (listener != null) {
            listener.onError(scheduledAdItem, error.code.getValue(), error.message, scheduledAdItem.pendingPod);
        }
    }
}
