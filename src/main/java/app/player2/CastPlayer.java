/*
 * Drives playback on a remote cast receiver and mirrors the receiver's reports into the local
 * store and event stream. Commands such as loadSources, loadSourceAt, timeShift and
 * setPlaybackSpeed go straight to remoteSourceLoader or castMessagingService, while seek, play and
 * pause are posted to mainHandler as runnables. Incoming CastEvent.PlayerState messages reach
 * syncRemotePlayerState through RemoteStateSyncHandler, which replaces remoteState and turns its
 * edges into store actions and events. playbackSpeed lives only here and is set back to 1.0 on
 * construction, on each CastStarted event and in dispose.
 */
package app.player2;

import android.os.Handler;

import app.event.LocalEventSource;
import app.measurement.CoroutineLauncher;
import app.playback.PlaybackState;
import app.playlist.PlaylistConfig;
import ads.event.PlaybackEvent;
import cast.PlayerState;
import castevent.CastEvent;
import casting.CastPlayerApi;
import casting.CastPlaylistLoader;
import hashing.IntHash;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.playback.PlaybackStateUtils;
import player.config.SeekMode;
import player.state.ReadableStore;
import player.state.SourceAction2;
import runnable.PlayRunnable;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CastPlayer implements PlayerApi {
    public final ReadableStore store;
    public final SourceLookup sourceProvider;
    public final CastPlaylistLoader remoteSourceLoader;
    public final mg.b_2 castContext;
    public final CastPlayerApi castMessagingService;
    public final Handler mainHandler;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    public final mg.f_2 castListener;
    /**
     * Latest state reported by the receiver; isLive and getSourceIndex read it, and
     * syncRemotePlayerState compares each new report against it to find transitions.
     */
    public PlayerState remoteState;
    /**
     * Speed last accepted by setPlaybackSpeed, also sent along with every playlist load in
     * loadSources.
     */
    public float playbackSpeed;

    public CastPlayer(ReadableStore store, SourceLookup sourceProvider, CastPlaylistLoader remoteSourceLoader, mg.b_2 castContext, CastPlayerApi castMessagingService, Handler mainHandler, LocalEventSource eventEmitter, PlaybackSession configService) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(remoteSourceLoader, "remoteSourceLoader");
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.remoteSourceLoader = remoteSourceLoader;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.playbackSpeed = 1.0f;
        this.remoteState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0, null, null, 0, 0.0, 0.0, 0.0, null, null, null, null, null, null, 4194303, null);
        // Remembers the last state number it saw, starting at 1, and emits AdPodEmpty only when
        // the value changes into or out of 1; a repeated value or a change between two other
        // values emits nothing. For example 1 to 3 emits, 3 to 4 does not, 4 to 1 emits.
        mg.f_2 castStateListener = new mg.f_2() {
            public int currentState = 1;

            @Override
            public final void a(int newState) {
                int i = this.currentState;
                if (newState != i) {
                    if (i == 1) {
                        CastPlayer.this.eventEmitter.emit(new PlaybackEvent.AdPodEmpty());
                    } else if (newState == 1) {
                        CastPlayer.this.eventEmitter.emit(new PlaybackEvent.AdPodEmpty());
                    }
                    this.currentState = newState;
                }
            }
        };
        this.castListener = castStateListener;
        this.playbackSpeed = 1.0f;
        // CastStarted events reset the speed, receiver PlayerState messages feed
        // syncRemotePlayerState, and the state listener above is handed to castContext.a.
        this.eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStarted.class), new CastStartedResetter(this));
        this.castMessagingService.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.PlayerState.class), new RemoteStateSyncHandler(this));
        this.castContext.a(castStateListener);
    }

    public void dispose() {
        this.eventEmitter.subscribeHandler(new CastStartedResetListener(this));
        this.castContext.h(this.castListener);
        this.castMessagingService.registerAction(new RemoteStateSyncListener(this));
        this.playbackSpeed = 1.0f;
    }

    public boolean isLive() {
        return this.remoteState.isLive;
    }

    public void setPlaybackConfig(SeekMode playbackConfig) {
    }

    /**
     * Sends every source from sourceProvider as one playlist at the current speed and time 0.0,
     * starting at the last entry when the mapped mode is 1 and at the first otherwise. With five
     * sources and a mode mapping to 1 the load starts at index 4; with an empty list getLastIndex
     * gives -1.
     */
    public void loadSources() {
        List<Playable> sources = this.sourceProvider.getAllSources();
        int castState = this.configService.getSessionCallback().replayMode;
        int startIndex;
        // the configured mode decides whether the playlist starts at its last entry
        switch (CastStateMap.ordinalMap[IntHash.ordinal(castState)]) {
            case 1:
                startIndex = CollectionsKt.getLastIndex(sources);
                break;
            default:
                startIndex = 0;
                break;
        }
        this.remoteSourceLoader.loadPlaylist(new PlaylistConfig(sources), this.playbackSpeed, Boolean.TRUE, startIndex, 0.0, true);
    }

    public int getSourceIndex() {
        return this.remoteState.droppedFrames;
    }

    public void loadSourceAt(Playable source, double time) {
        this.castMessagingService.loadSource(source, time);
    }

    /**
     * Live streams are never seeked; otherwise the seek runs later on mainHandler through
     * SeekRunnable.
     */
    public void seek(double time) {
        if (!this.remoteState.isLive) {
            CoroutineLauncher.runOnHandler(this.mainHandler, new SeekRunnable(this, time));
        }
    }

    /**
     * seekTo and seek behave identically here, as do shiftTime and timeShift.
     */
    public void seekTo(double time) {
        seek(time);
    }

    public void setVolume(float volume) {
    }

    /**
     * Zero and negative speeds are ignored, leaving both the stored speed and the receiver
     * untouched.
     */
    public void setPlaybackSpeed(float playbackSpeed2) {
        if (playbackSpeed2 > 0.0f) {
            this.playbackSpeed = playbackSpeed2;
            this.castMessagingService.setPlaybackSpeed(playbackSpeed2);
        }
    }

    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    /**
     * play and pause only post work and return at once; the store changes only when
     * syncRemotePlayerState processes a receiver report.
     */
    public void play() {
        CoroutineLauncher.runOnHandler(this.mainHandler, new PlayRunnable(this, 2));
    }

    public void pause() {
        CoroutineLauncher.runOnHandler(this.mainHandler, new androidx.room.j_2(this, 5));
    }

    public void shiftTime(double time) {
        timeShift(time);
    }

    public void timeShift(double time) {
        this.castMessagingService.timeShift(time);
    }

    /**
     * Applies at most one transition per message, checked in the order ended, playing, paused, and
     * each only on a false-to-true edge against the previous remoteState. isActive is read from
     * the local store before any dispatch, so Play is emitted only if the store was not already
     * playing, and Paused with AdPodStarted only if it was. Example: old isPlaying false, new
     * true, store Paused gives dispatch Play, emit Play(currentTime), dispatch Playing.
     */
    public static final void syncRemotePlayerState(CastPlayer castPlayer, CastEvent.PlayerState event) {
        PlaybackState currentPlaybackState = (PlaybackState) castPlayer.store.getPlaybackState().playState.getValue();
        boolean isActive = PlaybackStateUtils.isPlaying(currentPlaybackState);
        PlayerState newState = event.state;
        PlayerState oldState = castPlayer.remoteState;
        castPlayer.remoteState = newState;
        if (newState.hasEnded && !oldState.hasEnded) {
            castPlayer.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Finished));
        } else if (newState.isPlaying && !oldState.isPlaying) {
            castPlayer.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Play));
            if (!isActive) {
                castPlayer.eventEmitter.emit(new PlaybackEvent.Play(event.state.currentTime));
            }
            castPlayer.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Playing));
        } else if (newState.isPaused && !oldState.isPaused) {
            castPlayer.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Paused));
            if (isActive) {
                castPlayer.eventEmitter.emit(new PlaybackEvent.Paused(event.state.currentTime));
                castPlayer.eventEmitter.emit(new PlaybackEvent.AdPodStarted());
            }
        }
    }

    /**
     * Lookup used by loadSources, which treats a mapped value of 1 as start-at-last-entry and 0 as
     * start-at-first.
     */
    public static final class CastStateMap {

        public static final int[] ordinalMap;

        static {
            // The array is sized by IntHash.values(2). Only index 1 is set; a NoSuchFieldError
            // leaves it at 0.
            int[] mapping = new int[IntHash.values(2).length];
            try {
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {
            }
            ordinalMap = mapping;
        }
    }
}
