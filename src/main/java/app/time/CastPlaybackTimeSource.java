/*
 * Tracks the playback position reported by a cast receiver. The constructor registers a
 * PlayerStateListener for CastEvent.PlayerState events. Its invoke copies each event's
 * state.currentTime into the shared currentTime field, and getCurrentTime returns the last value
 * copied. That value stays 0.0 until the first event arrives. Time shift and live edge are always
 * reported as 0.0. dispose hands a PlayerStateDisposeListener, which has the same body, to
 * registerAction.
 */
package app.time;

import casting.CastPlayerApi;

import castevent.CastEvent;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

public final class CastPlaybackTimeSource implements PlaybackTimeSource {
    /**
     * Written by the listener on each player-state event and read by getCurrentTime, with no
     * synchronization between the two.
     */
    public double currentTime;
    public final CastPlayerApi castMessagingService;

    public CastPlaybackTimeSource(CastPlayerApi castPlayerApi) {
        Intrinsics.checkNotNullParameter(castPlayerApi, "castMessagingService");
        this.castMessagingService = castPlayerApi;
        // Only CastEvent.PlayerState events reach this listener, and the listener keeps this
        // instance as its receiver.
        castPlayerApi.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.PlayerState.class), new PlayerStateListener(this));
    }

    public static final class PlayerStateListener extends FunctionReferenceImpl implements Function1 {
        public PlayerStateListener(Object obj) {
            super(1, obj, CastPlaybackTimeSource.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
        }

        public final Object invoke(Object obj) {
            CastEvent.PlayerState playerState = (CastEvent.PlayerState) obj;
            Intrinsics.checkNotNullParameter(playerState, "p0");
            // receiver is the object passed to the constructor, so the cast back to
            // CastPlaybackTimeSource holds for listeners built with this.
            CastPlaybackTimeSource castPlaybackTimeSource = (CastPlaybackTimeSource) receiver;
            Objects.requireNonNull(castPlaybackTimeSource);
            castPlaybackTimeSource.currentTime = playerState.state.currentTime;
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        castMessagingService.registerAction(new PlayerStateDisposeListener(this));
    }

    public static final class PlayerStateDisposeListener extends FunctionReferenceImpl implements Function1 {
        public PlayerStateDisposeListener(Object obj) {
            super(1, obj, CastPlaybackTimeSource.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
        }

        public final Object invoke(Object obj) {
            CastEvent.PlayerState playerState = (CastEvent.PlayerState) obj;
            Intrinsics.checkNotNullParameter(playerState, "p0");
            CastPlaybackTimeSource castPlaybackTimeSource = (CastPlaybackTimeSource) receiver;
            Objects.requireNonNull(castPlaybackTimeSource);
            castPlaybackTimeSource.currentTime = playerState.state.currentTime;
            return Unit.INSTANCE;
        }
    }

    @Override
    public final double getCurrentTime() {
        return currentTime;
    }

    @Override
    public final double getTimeShiftFromLive() {
        return 0.0;
    }

    @Override
    public final double getLiveEdgeTime() {
        return 0.0;
    }
}
