/*
 * Listener that hides its holder's view on each event it receives, which it expects to be a
 * time-changed playback event.
 */
package app.playerview;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements EventListener {
    public final PlayerViewHolder owner;

    @Override
    public final void onEvent(Event event) {
        // Any other event type fails here with a ClassCastException.
        PlaybackEvent.TimeChanged typedEvent = (PlaybackEvent.TimeChanged) event;
        Intrinsics.checkNotNullParameter(typedEvent, "p0");
        PlayerViewHolder.hideView(this.owner);
    }

    public PlayerEventListener(PlayerViewHolder owner) {
        this.owner = owner;
    }
}
