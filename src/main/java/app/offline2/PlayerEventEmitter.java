/*
 * Forwards event subscriptions to a PlayerEventBus for one player and period, and stops forwarding
 * once the released flag is set. subscribe and subscribeTo hand the emitter to
 * EventEmitter.EventSubscriptions helpers. The three Kotlin-function variants check released and
 * then call the bus directly. subscribeTypedHandler maps to the bus's subscribeOnce, not to a bus
 * method of the same name.
 */
package app.offline2;

import ads.event.EventEmitter;

import ads.event.EventListener;

import ads.event.Message2;

import app.event.PlayerEventBus;

import app.offline.model.OfflineStatusConstants;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventEmitter implements OfflineStatusConstants {

    public final PlayerHandle player;

    public final PeriodKey periodId;

    public final PlayerEventBus eventBus;

    /**
     * Once this is true, subscribeHandler, subscribeTyped and subscribeTypedHandler return
     * silently, so any handler registered after that is dropped without an error.
     */
    public boolean released;

    public PlayerEventEmitter(PlayerHandle player, PeriodKey periodId, PlayerEventBus eventBus) {
        this.player = player;
        this.periodId = periodId;
        this.eventBus = eventBus;
    }

    @Override
    public final <T extends Message2> void subscribe(EventListener<? super T> listener) {
        Intrinsics.checkNotNullParameter(listener, "eventListener");
        // subscribe and subscribeTo do not check released themselves. Whether they reach the
        // guarded methods depends on EventEmitter.EventSubscriptions.
        EventEmitter.EventSubscriptions.subscribeListener(this, listener);
    }

    @Override
    public final <T extends Message2> void subscribeTo(Class<T> eventType, EventListener<? super T> listener) {
        Intrinsics.checkNotNullParameter(eventType, "eventClass");
        Intrinsics.checkNotNullParameter(listener, "eventListener");
        EventEmitter.EventSubscriptions.subscribeTypedListener(this, eventType, listener);
    }

    @Override
    public final <T extends Message2> void subscribeHandler(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> handler) {
        // Unlike its siblings, this variant makes no null checks before handing the handler to the
        // bus.
        if (this.released) {
            return;
        }
        this.eventBus.subscribeHandler(handler);
    }

    @Override
    public final <T extends Message2> void subscribeTyped(kotlin.reflect.KClass<T> eventType, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> handler) {
        Intrinsics.checkNotNullParameter(eventType, "eventClass");
        Intrinsics.checkNotNullParameter(handler, "action");
        if (this.released) {
            return;
        }
        this.eventBus.subscribeTyped(eventType, handler);
    }

    @Override
    public final <T extends Message2> void subscribeTypedHandler(kotlin.reflect.KClass<T> eventType, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> handler) {
        Intrinsics.checkNotNullParameter(eventType, "eventClass");
        Intrinsics.checkNotNullParameter(handler, "action");
        if (this.released) {
            return;
        }
        this.eventBus.subscribeOnce(eventType, handler);
    }
}
