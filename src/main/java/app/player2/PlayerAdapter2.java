/*
 * Implements Player by sending each call either to the shared player store and its actions or to
 * the optional innerPlayer. When innerPlayer is present and reports isCompleted(), isBuffering()
 * is true. In that case time, pause, play and playing state come from innerPlayer, and seek does
 * nothing. Otherwise they read the store's playback state or dispatch PlayerActions. Time-shift,
 * live-edge and live queries go to timeService, playbackTimeProvider and playbackService, and
 * audio quality to audioQualityService. The constructor also applies settings from the DRM
 * session's config once.
 */
package app.player2;

import advertising.AdItem;
import app.ads.AdvertisingService;
import app.ads.AdPlaybackPresenter;
import audio.quality.AudioQuality;
import app.audio.quality.PreferredAudioQuality;
import app.event.LocalEventSource;
import app.playback.PlaybackState;
import app.playback.PlaybackStateUtils;
import app.quality.PlayerComponent;
import app.quality.TrackFormatSource;
import app.time.PlaybackTimeSource;
import app.time.TimeChangedEventEmittingService;
import app.time.TimeShiftSource2;
import app.time.TimeUtil;
import app.vr.VrComponent;
import app.emsg.EmsgTrackSelector;
import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import kotlin.jvm.internal.Intrinsics;
import media.subtitle.SubtitleTrackDefaults;
import lowlatency.LowLatencyApi;
import player.Player;
import player.state.PlayerActions;
import player.state.ReadableStore;
import player.vr.VrControl;
import video.quality.VideoQuality;

public final class PlayerAdapter2 implements Player {
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    public final TimeShiftSource2 timeService;
    public final PlaybackTimeSource playbackTimeProvider;
    public final TimeChangedEventEmittingService timeChangedEventEmittingService;
    public final PlayerApi playbackService;
    public final SubtitleTrackDefaults subtitleService;
    public final TrackFormatSource videoQualityService;
    public final PreferredAudioQuality audioQualityService;
    /**
     * Optional, because the constructor does not null-check it. Every method that uses it tests
     * for null first and falls back to the store, 0.0, false, null or a warning event.
     */
    public final AdvertisingService innerPlayer;
    /**
     * Like innerPlayer, this is not null-checked by the constructor.
     */
    public final AdPlaybackPresenter adsSdk;
    public final PlayerComponent frameRateService;
    public final VrComponent vrService;
    public final EmsgTrackSelector trackSelector;
    public final app.player.PlayerApi exoPlayer;
    public final LowLatencyApi lowLatencyApi;
    public final VrControl vrApi;

    public PlayerAdapter2(ReadableStore store, LocalEventSource eventEmitter, PlaybackSession configService,
            TimeShiftSource2 timeService, PlaybackTimeSource playbackTimeProvider,
            TimeChangedEventEmittingService timeChangedEventEmittingService, PlayerApi playbackService,
            SubtitleTrackDefaults subtitleService, TrackFormatSource videoQualityService,
            PreferredAudioQuality audioQualityService, AdvertisingService innerPlayer, AdPlaybackPresenter adsSdk,
            PlayerComponent frameRateService, LowLatencyApi lowLatencyApi, VrComponent vrService, VrControl vrApi,
            EmsgTrackSelector trackSelector, app.player.PlayerApi exoPlayer) {
        
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackTimeProvider, "playbackTimeProvider");
        Intrinsics.checkNotNullParameter(timeChangedEventEmittingService, "timeChangedEventEmittingService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(subtitleService, "subtitleService");
        Intrinsics.checkNotNullParameter(videoQualityService, "videoQualityService");
        Intrinsics.checkNotNullParameter(audioQualityService, "audioQualityService");
        Intrinsics.checkNotNullParameter(frameRateService, "frameRateService");
        Intrinsics.checkNotNullParameter(lowLatencyApi, "lowLatencyApi");
        Intrinsics.checkNotNullParameter(vrService, "vrService");
        Intrinsics.checkNotNullParameter(vrApi, "vrApi");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.timeChangedEventEmittingService = timeChangedEventEmittingService;
        this.playbackService = playbackService;
        this.subtitleService = subtitleService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.innerPlayer = innerPlayer;
        this.adsSdk = adsSdk;
        this.frameRateService = frameRateService;
        this.vrService = vrService;
        this.trackSelector = trackSelector;
        this.exoPlayer = exoPlayer;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;

        // Both settings are read from the DRM session once, at construction, so changes the
        // session config makes afterwards do not reach this adapter.
        playbackService.setPlaybackConfig(configService.getDrmSession().playbackConfig.seekMode);
        // TimeUtil.maxLiveDelay is static, so this overwrites the value for every user of
        // TimeUtil, and the most recently constructed adapter's live edge offset wins.
        TimeUtil.maxLiveDelay = configService.getDrmSession().liveConfig.liveEdgeOffset;
    }

    @Override
    public VideoQuality getTrackInfo() {
        // Reads the video quality held in the store's playback state rather than asking a player
        // component.
        return store.getPlaybackState().playbackVideoQuality.getValue();
    }

    public PlaybackState getPlayerState() {
        return store.getPlaybackState().playState.getValue();
    }

    @Override
    public double getCurrentTime() {
        // While isBuffering() is true the time comes from innerPlayer; otherwise it is the store's
        // playbackTime value.
        return isBuffering() ? (innerPlayer != null ? innerPlayer.getCurrentTime() : 0.0) 
                : store.getPlaybackState().playbackTime.getValue();
    }

    @Override
    public boolean isPaused() {
        // Defers to innerPlayer only while isBuffering() holds; otherwise only the exact Paused
        // state counts, so Stalled or Finished report false.
        if (isBuffering() && innerPlayer != null) {
            return innerPlayer.isPaused();
        }
        return getPlayerState() == PlaybackState.Paused;
    }

    @Override
    public boolean isPlaying() {
        // Outside the isBuffering() case, PlaybackStateUtils.isPlaying decides which store states
        // count as playing.
        return isBuffering() ? (innerPlayer != null ? innerPlayer.isPlaying() : false) 
                : PlaybackStateUtils.isPlaying(getPlayerState());
    }

    @Override
    public void pause() {
        // Pause reaches innerPlayer only while isBuffering() holds; in every other case a pause
        // action is dispatched to the store.
        if (isBuffering() && innerPlayer != null) {
            innerPlayer.pause();
        } else {
            PlayerActions.pause(store, eventEmitter, false);
        }
    }

    @Override
    public void play() {
        // The store handles play only when isBuffering() is false and no ad break is active; a
        // null innerPlayer counts as no ad break. Example: isBuffering() false but
        // isAdBreakActive() true skips this branch and calls innerPlayer.play().
        if (!isBuffering() && (innerPlayer == null || !innerPlayer.isAdBreakActive())) {
            // From the Finished state no play action is dispatched; playbackService.loadSources()
            // is called instead.
            if (getPlayerState() == PlaybackState.Finished) {
                playbackService.loadSources();
            } else {
                PlayerActions.play(store, eventEmitter);
            }
        } else if (innerPlayer != null) {
            innerPlayer.play();
        }
    }

    @Override
    public void seek(double timePosition) {
        // Seeks requested while isBuffering() is true are dropped without any event or error.
        if (!isBuffering()) {
            playbackService.seek(timePosition);
        }
    }

    @Override
    public void release() {
        // Forwards a skip to innerPlayer; without one, only a FeatureContextuallyUnsupported
        // warning is emitted.
        if (innerPlayer != null) {
            innerPlayer.skip();
        } else {
            eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.FeatureContextuallyUnsupported, 
                    "Skipping an ad is not supported as the interactive media ads SDK dependency is not available."));
        }
    }

    @Override
    public void addListener(AdItem adItem) {
        // adItem must be non-null even when innerPlayer is absent, because this check runs first.
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        
        // With innerPlayer present the item goes to loadAd; otherwise only a warning event is
        // emitted.
        if (innerPlayer != null) {
            innerPlayer.loadAd(adItem);
        } else {
            eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.FeatureContextuallyUnsupported, 
                    "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available."));
        }
    }

    @Override
    public double getBufferLevel() {
        // Returns playbackTimeProvider's time shift from the live edge.
        return playbackTimeProvider.getTimeShiftFromLive();
    }

    @Override
    public AudioQuality getAdInfo() {
        // Returns the audio quality currently selected by audioQualityService.
        return audioQualityService.getSelectedAudioQuality();
    }

    @Override
    public double getDuration() {
        // Returns the live edge time reported by playbackTimeProvider.
        return playbackTimeProvider.getLiveEdgeTime();
    }

    @Override
    public Double getLastPosition() {
        if (innerPlayer != null) {
            // innerPlayer's duration is read before the isBuffering() check; unboxing it on the
            // next line throws NullPointerException if that duration is null.
            Double duration = innerPlayer.getDuration();
            duration.doubleValue();
            // The duration is returned only while isBuffering() holds; every other path returns
            // null.
            if (isBuffering()) {
                return duration;
            }
        }
        return null;
    }

    /**
     * Get the number of dropped video frames.
     */
    @Override
    public int getDroppedVideoFrames() {
        return playbackService.getSourceIndex();
    }

    /**
     * Get the maximum possible time-shift.
     */
    @Override
    public double getMaxTimeShift() {
        return timeService.getMaxTimeShift();
    }

    /**
     * Get the current playback speed.
     */
    @Override
    public float getPlaybackSpeed() {
        return playbackService.getPlaybackSpeed();
    }

    /**
     * Get the currently active time-shift.
     */
    @Override
    public double getTimeShift() {
        return timeService.getTimeShift();
    }

    /**
     * Checks whether the player is currently playing a live stream.
     */
    @Override
    public boolean isLive() {
        return playbackService.isLive();
    }

    /**
     * Checks whether the player is currently stalled.
     */
    @Override
    public boolean isStalled() {
        // Only the exact Stalled state counts; the enum value is compared by identity.
        return getPlayerState() == PlaybackState.Stalled;
    }

    @Override
    public boolean isBuffering() {
        // Single source of the buffering flag used throughout this class: innerPlayer's
        // isCompleted(), or false when there is no innerPlayer.
        return innerPlayer != null ? innerPlayer.isCompleted() : false;
    }

    @Override
    public void timeShift(double offset) {
        // Passed straight to playbackService; unlike seek, it is not blocked while isBuffering()
        // is true.
        playbackService.timeShift(offset);
    }
}
