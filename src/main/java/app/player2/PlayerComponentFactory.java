package app.player2;

import app.ads.AdvertisingService;
import app.ads.AdPlaybackPresenter;
import app.audio.quality.PreferredAudioQuality;
import app.emsg.EmsgTrackSelector;
import app.event.LocalEventSource;
import lowlatency.LowLatencyApi;
import app.player.PlayerApi;
import app.quality.PlayerComponent;
import app.quality.TrackFormatSource;
import app.time.PlaybackTimeSource;
import app.time.TimeChangedEventEmittingService;
import app.time.TimeShiftSource2;
import app.vr.VrComponent;
import dagger.internal.Factory;
import javax.inject.Provider;
import media.subtitle.SubtitleTrackDefaults;
import player.state.ReadableStore;
import player.vr.VrControl;

/**
 * Factory for PlayerAdapter2. It holds one provider per PlayerAdapter2 constructor argument, in the same
 * order. Every get resolves all eighteen and builds a new core. Providers that hand out shared
 * instances make those parts shared between cores.
 */
public final class PlayerComponentFactory implements Factory {
   public final Provider<ReadableStore> storeProvider;
   public final Provider<LocalEventSource> eventEmitterProvider;
   public final Provider<PlaybackSession> playbackSessionProvider;
   public final Provider<TimeShiftSource2> timeShiftSourceProvider;
   public final Provider<PlaybackTimeSource> playbackTimeSourceProvider;
   public final Provider<TimeChangedEventEmittingService> timeChangedServiceProvider;
   public final Provider<app.player2.PlayerApi> playbackServiceProvider;
   public final Provider<SubtitleTrackDefaults> subtitleDefaultsProvider;
   public final Provider<TrackFormatSource> trackFormatSourceProvider;
   public final Provider<PreferredAudioQuality> preferredAudioQualityProvider;
   public final Provider<AdvertisingService> advertisingServiceProvider;
   public final Provider<AdPlaybackPresenter> volumeSynchronizerProvider;
   public final Provider<PlayerComponent> playerComponentProvider;
   public final Provider<LowLatencyApi> listenerServiceProvider;
   public final Provider<VrComponent> vrComponentProvider;
   public final Provider<VrControl> vrControlProvider;
   public final Provider<EmsgTrackSelector> emsgTrackSelectorProvider;
   public final Provider<PlayerApi> playerApiProvider;

   /**
    * Providers are only stored here. Nothing is resolved until get runs, so creating the factory
    * has no side effects on the dependencies.
    */
   public PlayerComponentFactory(final Provider<ReadableStore> storeProvider, final Provider<LocalEventSource> eventEmitterProvider, final Provider<PlaybackSession> playbackSessionProvider, final Provider<TimeShiftSource2> timeShiftSourceProvider, final Provider<PlaybackTimeSource> playbackTimeSourceProvider, final Provider<TimeChangedEventEmittingService> timeChangedServiceProvider, final Provider<app.player2.PlayerApi> playbackServiceProvider, final Provider<SubtitleTrackDefaults> subtitleDefaultsProvider, final Provider<TrackFormatSource> trackFormatSourceProvider, final Provider<PreferredAudioQuality> preferredAudioQualityProvider, final Provider<AdvertisingService> advertisingServiceProvider, final Provider<AdPlaybackPresenter> volumeSynchronizerProvider, final Provider<PlayerComponent> playerComponentProvider, final Provider<LowLatencyApi> listenerServiceProvider, final Provider<VrComponent> vrComponentProvider, final Provider<VrControl> vrControlProvider, final Provider<EmsgTrackSelector> emsgTrackSelectorProvider, final Provider<PlayerApi> playerApiProvider) {
      this.storeProvider = storeProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.playbackSessionProvider = playbackSessionProvider;
      this.timeShiftSourceProvider = timeShiftSourceProvider;
      this.playbackTimeSourceProvider = playbackTimeSourceProvider;
      this.timeChangedServiceProvider = timeChangedServiceProvider;
      this.playbackServiceProvider = playbackServiceProvider;
      this.subtitleDefaultsProvider = subtitleDefaultsProvider;
      this.trackFormatSourceProvider = trackFormatSourceProvider;
      this.preferredAudioQualityProvider = preferredAudioQualityProvider;
      this.advertisingServiceProvider = advertisingServiceProvider;
      this.volumeSynchronizerProvider = volumeSynchronizerProvider;
      this.playerComponentProvider = playerComponentProvider;
      this.listenerServiceProvider = listenerServiceProvider;
      this.vrComponentProvider = vrComponentProvider;
      this.vrControlProvider = vrControlProvider;
      this.emsgTrackSelectorProvider = emsgTrackSelectorProvider;
      this.playerApiProvider = playerApiProvider;
   }

   @Override
   public final Object get() {
      // Dependencies are resolved one by one in PlayerAdapter2's parameter order. If a provider
      // throws, the ones before it have already been resolved and no core is built.
      final ReadableStore store = this.storeProvider.get();
      final LocalEventSource eventEmitter = this.eventEmitterProvider.get();
      final PlaybackSession playbackSession = this.playbackSessionProvider.get();
      final TimeShiftSource2 timeShiftSource = this.timeShiftSourceProvider.get();
      final PlaybackTimeSource playbackTimeSource = this.playbackTimeSourceProvider.get();
      final TimeChangedEventEmittingService timeChangedService = this.timeChangedServiceProvider.get();
      final app.player2.PlayerApi playbackService = this.playbackServiceProvider.get();
      final SubtitleTrackDefaults subtitleDefaults = this.subtitleDefaultsProvider.get();
      final TrackFormatSource trackFormatSource = this.trackFormatSourceProvider.get();
      final PreferredAudioQuality preferredAudioQuality = this.preferredAudioQualityProvider.get();
      final AdvertisingService advertisingService = this.advertisingServiceProvider.get();
      final AdPlaybackPresenter volumeSynchronizer = this.volumeSynchronizerProvider.get();
      final PlayerComponent playerComponent = this.playerComponentProvider.get();
      final LowLatencyApi listenerService = this.listenerServiceProvider.get();
      final VrComponent vrComponent = this.vrComponentProvider.get();
      final VrControl vrControl = this.vrControlProvider.get();
      final EmsgTrackSelector emsgTrackSelector = this.emsgTrackSelectorProvider.get();
      final PlayerApi playerApi = this.playerApiProvider.get();
      // Argument order must match PlayerAdapter2's constructor. All eighteen types are distinct, so a
      // swapped pair fails to compile rather than mixing dependencies.
      return new PlayerAdapter2(store, eventEmitter, playbackSession, timeShiftSource, playbackTimeSource, timeChangedService, playbackService, subtitleDefaults, trackFormatSource, preferredAudioQuality, advertisingService, volumeSynchronizer, playerComponent, listenerService, vrComponent, vrControl, emsgTrackSelector, playerApi);
   }

   /**
    * Equivalent to the constructor, taking the providers in the same order.
    */
   public static PlayerComponentFactory create(final Provider<ReadableStore> storeProvider, final Provider<LocalEventSource> eventEmitterProvider, final Provider<PlaybackSession> playbackSessionProvider, final Provider<TimeShiftSource2> timeShiftSourceProvider, final Provider<PlaybackTimeSource> playbackTimeSourceProvider, final Provider<TimeChangedEventEmittingService> timeChangedServiceProvider, final Provider<app.player2.PlayerApi> playbackServiceProvider, final Provider<SubtitleTrackDefaults> subtitleDefaultsProvider, final Provider<TrackFormatSource> trackFormatSourceProvider, final Provider<PreferredAudioQuality> preferredAudioQualityProvider, final Provider<AdvertisingService> advertisingServiceProvider, final Provider<AdPlaybackPresenter> volumeSynchronizerProvider, final Provider<PlayerComponent> playerComponentProvider, final Provider<LowLatencyApi> listenerServiceProvider, final Provider<VrComponent> vrComponentProvider, final Provider<VrControl> vrControlProvider, final Provider<EmsgTrackSelector> emsgTrackSelectorProvider, final Provider<PlayerApi> playerApiProvider) {
      return new PlayerComponentFactory(storeProvider, eventEmitterProvider, playbackSessionProvider, timeShiftSourceProvider, playbackTimeSourceProvider, timeChangedServiceProvider, playbackServiceProvider, subtitleDefaultsProvider, trackFormatSourceProvider, preferredAudioQualityProvider, advertisingServiceProvider, volumeSynchronizerProvider, playerComponentProvider, listenerServiceProvider, vrComponentProvider, vrControlProvider, emsgTrackSelectorProvider, playerApiProvider);
   }
}
