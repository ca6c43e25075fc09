/*
 * Tracks a cast player's state for one item of type E, which `current` is set back to on each
 * reset. It records the last non-null state reported and whether any state was playing or
 * buffering. `subscribe` registers three listeners: a typed state listener on the player, plus bus
 * listeners for CastStopped and Empty events, both of which call `reset`. `dispose` removes the
 * same three listeners, so the two calls belong in pairs.
 */
package app.playback.format;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import casting.CastPlayerApi;
import castevent.CastEvent;
import cast.PlayerState;
import app.event.LocalEventSource;
import app.event.EventListener;
import app.lifecycle.Disposable;
import app.media.model.MediaTrackDescriptor;
import app.player2.SourceLookup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@SuppressLint(value = {"UnsafeOptInUsageError"})
public abstract class AbstractEventTracker<E extends MediaTrackDescriptor> implements Disposable {
    public LocalEventSource eventBus;
    public CastPlayerApi player;
    public SourceLookup sourceProvider;
    public E current;
    // Latches: once a playing or buffering state sets it, it stays true through later idle states
    // until `reset` clears it.
    public boolean flagged = false;
    public PlayerState lastState;
    public final E item;
    public ArrayList items;

    public final PlayerEventForwarder playerListener = new PlayerEventForwarder(this);

    public final EventListener<CastEvent> stateListener = new EventListener<CastEvent>() {
        @Override
        public final void onEvent(CastEvent event) {
            // The cast relies on subscribe registering this listener only for
            // CastEvent.PlayerState, the state the cast player emits on each update.
            PlayerState state = ((CastEvent.PlayerState) event).state;
            if (state == null) {
                return;
            }
            // `lastState` is stored before the flag check, so it reflects every non-null update,
            // not only playing ones.
            AbstractEventTracker.this.lastState = state;
            if (!AbstractEventTracker.this.flagged && state.isPlayingOrBuffering) {
                AbstractEventTracker.this.flagged = true;
            }
        }
    };

    public final PlayerEventForwarderTwo eventListener = new PlayerEventForwarderTwo(this);

    public final void clearQueue() {
        new ArrayList<>(this.items);
        new ArrayList<>();
        throw null;
    }

    public void subscribe() {
        this.player.addTypedListener(CastEvent.PlayerState.class, (EventListener) this.stateListener);
        this.eventBus.subscribeTo(PlaybackEvent.CastStopped.class, this.playerListener);
        this.eventBus.subscribeTo(PlayerEvent.Empty.class, this.eventListener);
    }

    public AbstractEventTracker(@NonNull E item, @NonNull CastPlayerApi player, @NonNull LocalEventSource eventBus, @NonNull SourceLookup sourceProvider) {
        Intrinsics.checkNotNull(item);
        this.player = player;
        this.eventBus = eventBus;
        this.sourceProvider = sourceProvider;
        this.item = item;
        this.items = new ArrayList();
        // `reset` must run after `items` is assigned, because it clears that list; calling it
        // earlier would hit a null field.
        reset();
    }

    @Override
    public void dispose() {
        this.player.removeListener(this.stateListener);
        this.eventBus.removeListener(this.playerListener);
        this.eventBus.removeListener(this.eventListener);
    }

    public final void reset() {
        this.items.clear();
        this.current = this.item;
        this.flagged = false;
        this.lastState = null;
    }
}
