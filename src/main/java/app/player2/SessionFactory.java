/*
 * Supplies PlaybackController instances through Dagger's Factory interface. Twenty-seven providers
 * are stored at construction, and each get() call draws one value from every provider and hands
 * them, in constructor parameter order, to a new PlaybackController. The inputs include a
 * PlaylistConfig, whose options are always the defaults set by PlaylistConfig's constructor. They
 * also include a CastPlayer2, the type StoreFactory.get builds, and a SourceLookup, which
 * TimeShiftHandler and ProcessorFactory also take.
 */
package app.player2;

import app.audio.RemoteSelectedAudioTrackProcessor;
import app.buffer.BufferLevelProvider;
import app.event.LocalEventSource;
import app.metadata.MetadataListener;
import app.playback.format.FormatChangeTracker;
import app.playback3.PlaybackEventBinder;
import app.playlist.PlaylistConfig;
import app.time.PlayheadModeProcessor;
import app.time.TimeSyncListener;
import casting.CastAvailability;
import casting.CastPlaylistLoader;
import casting.PlaybackSynchronizer;
import media.subtitle.ExternallyControlledSubtitleHandler;
import media.subtitle.RemoteSelectedSubtitleTrackProcessor;
import playback.buffer.BufferSettingsProcessingService;
import player.impression.PlayerLoader;
import player.state.ReadableStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import playlist.PlaylistApi;
import playlist.PlaylistTransitioningService;

public final class SessionFactory implements Factory {
    /**
     * Field names don't follow the provider types: timerProvider holds PlayerAdapter2 and
     * seekProvider holds CastPlaylistLoader. The constructor assignments are the reliable map from
     * parameter to field.
     */
    public final Provider<BufferLevelProvider> analyticsProvider;
    public final Provider<PlaybackEventBinder> bufferProvider;
    public final Provider<PlaybackStateHandler> callbackProvider;
    public final Provider<LocalEventSource> clockProvider;
    public final Provider<TimeSyncListener> clockSyncProvider;
    public final Provider<CastPlayer2> controllerProvider;
    public final Provider<PlaybackStateSync> eventProvider;
    public final Provider<LocalStartOffsetService> listenerProvider;
    public final Provider<PlayerComponents> loaderProvider;
    public final Provider<RemoteSelectedAudioTrackProcessor> loggerProvider;
    public final Provider<BufferSettingsProcessingService> mediaProvider;
    public final Provider<PlayerLoader> networkProvider;
    public final Provider<PlaybackSynchronizer> playerProvider;
    public final Provider<PlaylistConfig> playlistConfigProvider;
    public final Provider<PlaylistApi> rangeProvider;
    public final Provider<RemoteSelectedSubtitleTrackProcessor> rendererProvider;
    public final Provider<CastPlaylistLoader> seekProvider;
    public final Provider<FormatChangeTracker> sessionProvider;
    public final Provider<SourceLookup> sourceFactoryProvider;
    public final Provider<SourceRegistry> sourceProvider;
    public final Provider<PlayheadModeProcessor> statsProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<CastAvailability> stateProvider;
    public final Provider<PlayerAdapter2> timerProvider;
    public final Provider<PlaylistTransitioningService> timeServiceProvider;
    public final Provider<ExternallyControlledSubtitleHandler> timelineProvider;
    public final Provider<MetadataListener> trackProvider;

    /**
     * Stores each provider without calling it, so nothing is resolved until get(). Parameter N
     * always goes to the field that get() reads N-th, from playlistConfigProvider (provider) to
     * loggerProvider (provider27).
     */
    public SessionFactory(Provider<PlaylistConfig> provider, Provider<ReadableStore> provider2, Provider<LocalEventSource> provider3, Provider<SourceRegistry> provider4, Provider<SourceLookup> provider5, Provider<PlayerComponents> provider6, Provider<PlayerAdapter2> provider7, Provider<PlayerLoader> provider8, Provider<PlaylistTransitioningService> provider9, Provider<PlaybackStateSync> provider10, Provider<PlaybackStateHandler> provider11, Provider<PlayheadModeProcessor> provider12, Provider<PlaylistApi> provider13, Provider<BufferLevelProvider> provider14, Provider<BufferSettingsProcessingService> provider15, Provider<MetadataListener> provider16, Provider<PlaybackEventBinder> provider17, Provider<FormatChangeTracker> provider18, Provider<ExternallyControlledSubtitleHandler> provider19, Provider<TimeSyncListener> provider20, Provider<LocalStartOffsetService> provider21, Provider<CastAvailability> provider22, Provider<CastPlaylistLoader> provider23, Provider<CastPlayer2> provider24, Provider<PlaybackSynchronizer> provider25, Provider<RemoteSelectedSubtitleTrackProcessor> provider26, Provider<RemoteSelectedAudioTrackProcessor> provider27) {
        this.playlistConfigProvider = provider;
        this.storeProvider = provider2;
        this.clockProvider = provider3;
        this.sourceProvider = provider4;
        this.sourceFactoryProvider = provider5;
        this.loaderProvider = provider6;
        this.timerProvider = provider7;
        this.networkProvider = provider8;
        this.timeServiceProvider = provider9;
        this.eventProvider = provider10;
        this.callbackProvider = provider11;
        this.statsProvider = provider12;
        this.rangeProvider = provider13;
        this.analyticsProvider = provider14;
        this.mediaProvider = provider15;
        this.trackProvider = provider16;
        this.bufferProvider = provider17;
        this.sessionProvider = provider18;
        this.timelineProvider = provider19;
        // provider20, a TimeSyncListener, is kept in clockSyncProvider. This is separate from
        // clockProvider, which holds the LocalEventSource from provider3.
        this.clockSyncProvider = provider20;
        this.listenerProvider = provider21;
        this.stateProvider = provider22;
        this.seekProvider = provider23;
        this.controllerProvider = provider24;
        this.playerProvider = provider25;
        this.rendererProvider = provider26;
        this.loggerProvider = provider27;
    }

    /**
     * Static counterpart of the constructor with the same 27-parameter list, forwarding everything
     * unchanged. Null providers are accepted here and fail only when get() dereferences them.
     */
    public static SessionFactory create(Provider<PlaylistConfig> provider, Provider<ReadableStore> provider2, Provider<LocalEventSource> provider3, Provider<SourceRegistry> provider4, Provider<SourceLookup> provider5, Provider<PlayerComponents> provider6, Provider<PlayerAdapter2> provider7, Provider<PlayerLoader> provider8, Provider<PlaylistTransitioningService> provider9, Provider<PlaybackStateSync> provider10, Provider<PlaybackStateHandler> provider11, Provider<PlayheadModeProcessor> provider12, Provider<PlaylistApi> provider13, Provider<BufferLevelProvider> provider14, Provider<BufferSettingsProcessingService> provider15, Provider<MetadataListener> provider16, Provider<PlaybackEventBinder> provider17, Provider<FormatChangeTracker> provider18, Provider<ExternallyControlledSubtitleHandler> provider19, Provider<TimeSyncListener> provider20, Provider<LocalStartOffsetService> provider21, Provider<CastAvailability> provider22, Provider<CastPlaylistLoader> provider23, Provider<CastPlayer2> provider24, Provider<PlaybackSynchronizer> provider25, Provider<RemoteSelectedSubtitleTrackProcessor> provider26, Provider<RemoteSelectedAudioTrackProcessor> provider27) {
        return new SessionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27);
    }

    /**
     * Creates a new PlaybackController on each call. Each provider is invoked once, left to right,
     * in the order it was passed to the constructor. An exception from any of them aborts
     * construction and propagates to the caller.
     */
    @Override
    public Object get() {
        // Keep this argument list aligned with PlaybackController's constructor; it currently
        // mirrors provider through provider27 one to one.
        return new PlaybackController(this.playlistConfigProvider.get(), this.storeProvider.get(), this.clockProvider.get(), this.sourceProvider.get(), this.sourceFactoryProvider.get(), this.loaderProvider.get(), this.timerProvider.get(), this.networkProvider.get(), this.timeServiceProvider.get(), this.eventProvider.get(), this.callbackProvider.get(), this.statsProvider.get(), this.rangeProvider.get(), this.analyticsProvider.get(), this.mediaProvider.get(), this.trackProvider.get(), this.bufferProvider.get(), this.sessionProvider.get(), this.timelineProvider.get(), this.clockSyncProvider.get(), this.listenerProvider.get(), this.stateProvider.get(), this.seekProvider.get(), this.controllerProvider.get(), this.playerProvider.get(), this.rendererProvider.get(), this.loggerProvider.get());
    }
}
