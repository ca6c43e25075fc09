/*
 * Implements the Player interface for a cast device by handing each call to an injected service.
 * State queries read the shared ReadableStore, timing values come from the time-shift and
 * playback-time sources, and track info comes from the quality sources. Commands go either to
 * playbackService or to PlayerActions together with the event emitter. release and addListener
 * only emit a feature-unsupported warning through UnsupportedFeatureNotifier. PlaybackController
 * routes calls here when casting is supported, and it disposes this player's collaborators through
 * its public fields.
 */
package app.player2;

import advertising.AdItem;
import app.audio.quality.PreferredAudioQuality;
import app.event.LocalEventSource;
import app.playback.PlaybackState;
import app.quality.TrackFormatSource;
import app.time.PlaybackTimeSource;
import app.time.TimeShiftSource2;
import audio.quality.AudioQuality;
import casting.CastEventBinding;
import casting.CastMessageBridge;
import casting.CastPlayerApi;
import casting.CastPlayerController;
import casting.CastSourceMapper;
import casting.SourceListener;
import castframework.CastAppContext;
import lowlatency.LowLatencyApi;
import player.Player;
import player.state.PlayerActions;
import player.state.ReadableStore;
import player.vr.VrControl;
import app.playback.PlaybackStateUtils;
import video.quality.VideoQuality;

public final class CastPlayer2 implements Player {
    /**
     * Shared state store; getPlayerState and getCurrentTime read their values from its playback
     * state.
     */
    public final ReadableStore store;
    public final CastAppContext castContext;
    public final CastPlayerApi castMessagingService;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    public final TimeShiftSource2 timeService;
    public final PlaybackTimeSource playbackTimeProvider;
    public final PlayerApi playbackService;
    public final TrackFormatSource videoQualityService;
    public final PreferredAudioQuality audioQualityService;
    /**
     * These cast observers, mappers and converters are not called by this class;
     * PlaybackController.dispose shuts each of them down through these public fields.
     */
    public final CastMessageBridge remoteTrackChangeObserver;
    public final CastEventBinding remoteDurationObserver;
    public final SourceListener castSourcesManager;
    public final CastSourceMapper castSourcesMapper;
    public final CastPlayerController cafStateConverter;
    public final LowLatencyApi lowLatencyApi;
    public final VrControl vrApi;

    /**
     * The parameter order differs from the field order: lowLatencyApi and vrApi come before
     * castSourcesManager, castSourcesMapper and cafStateConverter, so positional callers must
     * follow the signature and not the field list.
     */
    public CastPlayer2(ReadableStore store, CastAppContext castContext, CastPlayerApi castMessagingService, LocalEventSource eventEmitter, PlaybackSession configService, TimeShiftSource2 timeService, PlaybackTimeSource playbackTimeProvider, PlayerApi playbackService, TrackFormatSource videoQualityService, PreferredAudioQuality audioQualityService, CastMessageBridge remoteTrackChangeObserver, CastEventBinding remoteDurationObserver, LowLatencyApi lowLatencyApi, VrControl vrApi, SourceListener castSourcesManager, CastSourceMapper castSourcesMapper, CastPlayerController cafStateConverter) {
        this.store = store;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.playbackService = playbackService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.remoteTrackChangeObserver = remoteTrackChangeObserver;
        this.remoteDurationObserver = remoteDurationObserver;
        this.castSourcesManager = castSourcesManager;
        this.castSourcesMapper = castSourcesMapper;
        this.cafStateConverter = cafStateConverter;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
    }

    /**
     * play, isPaused, isPlaying and isStalled all go through this method, so all four reflect
     * whatever playState the store last held.
     */
    public final PlaybackState getPlayerState() {
        return (PlaybackState) this.store.getPlaybackState().playState.getValue();
    }

    @Override
    public final double getCurrentTime() {
        return ((Number) this.store.getPlaybackState().playbackTime.getValue()).doubleValue();
    }

    @Override
    public final void play() {
        // A finished session restarts by loading the sources again through playbackService. Any
        // other state, for example Paused, goes through PlayerActions.play with the shared store
        // and emitter.
        if (getPlayerState() == PlaybackState.Finished) {
            this.playbackService.loadSources();
        } else {
            PlayerActions.play(this.store, this.eventEmitter);
        }
    }

    @Override
    public final VideoQuality getTrackInfo() {
        return this.videoQualityService.defaultFormat();
    }

    @Override
    public final double getBufferLevel() {
        return this.playbackTimeProvider.getTimeShiftFromLive();
    }

    @Override
    public final AudioQuality getAdInfo() {
        return this.audioQualityService.getSelectedAudioQuality();
    }

    @Override
    public final double getDuration() {
        return this.playbackTimeProvider.getLiveEdgeTime();
    }

    @Override
    public final Double getLastPosition() {
        // Always null; PlaybackController.getLiveLatency forwards here, so live latency reads null
        // whenever the cast player is the current one.
        return null;
    }

    @Override
    public final int getDroppedVideoFrames() {
        return this.playbackService.getSourceIndex();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public final double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public final boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public final boolean isPaused() {
        // Only the exact Paused state counts; Stalled or Finished report false here.
        return getPlayerState() == PlaybackState.Paused;
    }

    @Override
    public final boolean isPlaying() {
        return PlaybackStateUtils.isPlaying(getPlayerState());
    }

    @Override
    public final boolean isStalled() {
        return getPlayerState() == PlaybackState.Stalled;
    }

    @Override
    public final void pause() {
        PlayerActions.pause(this.store, this.eventEmitter, true);
    }

    @Override
    public final void seek(double time) {
        this.playbackService.seek(time);
    }

    @Override
    public final boolean isBuffering() {
        // Always false; PlaybackController.isSeeking forwards here, so it reports false while
        // casting.
        return false;
    }

    @Override
    public final void timeShift(double time) {
        this.playbackService.timeShift(time);
    }

    @Override
    public final void release() {
        // Only emits a feature-unsupported warning on the event emitter, and nothing changes on
        // the cast device; PlaybackController.reload reaches this while casting.
        UnsupportedFeatureNotifier.emitFeatureUnsupported(this.eventEmitter, "Skipping an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public final void addListener(AdItem adItem) {
        // Likewise only warns; PlaybackController.setSourceListener reaches this while casting.
        UnsupportedFeatureNotifier.emitFeatureUnsupported(this.eventEmitter, "Scheduling an ad is not supported while connected to a cast-compatible device.");
    }
}
