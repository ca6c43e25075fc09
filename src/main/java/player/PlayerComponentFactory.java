/*
 * Dagger factory that builds a PlayerImpl from nineteen injected providers. The constructor and
 * create only store the providers; nothing is resolved until get, which calls each provider once,
 * in field order, and passes the results to PlayerImpl by position. Each get returns a new
 * PlayerImpl, while whether its dependencies are fresh or shared depends on how each provider is
 * scoped. Because the arguments are positional, adding, removing or reordering a dependency means
 * changing the fields, both parameter lists and the argument list in get together.
 */
package player;

import android.os.Handler;

import app.ads.AdViewGroupHolder;

import app.event.LocalEventSource;

import casting.CastAvailability;
import casting.CastSessionConnector;

import javax.inject.Provider;

import app.player2.VolumeSync;

import app.drm2.DrmSessionManagerCache;

import player.state.PlayerStore2;

import app.player2.PlaybackSession;

import app.errors.ErrorListener;

import app.licensing.LicensingService2;

import app.buffer.BufferLevelProvider;

import app.player.PlayerApi;

import app.sntp.TimeSource;

import player.vr.VrControl;

import playlistapi.EmptyPlaylistApi;

import service.providers.EventEmitterProvider;

import casting.RemoteVolumeProcessingService;

import player.config.PlayerConfig;
import dagger.internal.Factory;


public final class PlayerComponentFactory implements Factory {
    /**
     * Supplies the PlayerConfig passed as PlayerImpl's first argument.
     */
    public final Provider<PlayerConfig> playerProvider;
    /**
     * Supplies the Handler, the second argument.
     */
    public final Provider<Handler> handlerProvider;
    /**
     * Supplies the LocalEventSource, the third argument.
     */
    public final Provider<LocalEventSource> adMediaProvider;
    /**
     * Supplies the PlayerStore2, the fourth argument.
     */
    public final Provider<PlayerStore2> eventBusProvider;
    /**
     * Supplies the PlaybackSession, the fifth argument.
     */
    public final Provider<PlaybackSession> adEventProvider;
    /**
     * Supplies the ErrorListener, the sixth argument.
     */
    public final Provider<ErrorListener> adConfigProvider;
    /**
     * Supplies the LicensingService2, the seventh argument.
     */
    public final Provider<LicensingService2> sourceProvider;
    /**
     * Supplies the BufferLevelProvider, the eighth argument.
     */
    public final Provider<BufferLevelProvider> trackingProvider;
    /**
     * Supplies the PlayerApi, the ninth argument.
     */
    public final Provider<PlayerApi> adsManagerProvider;
    /**
     * Supplies the TimeSource, the tenth argument.
     */
    public final Provider<TimeSource> adRequestProvider;
    /**
     * Supplies the VolumeSync, the eleventh argument.
     */
    public final Provider<VolumeSync> adPodProvider;
    /**
     * Supplies the DrmSessionManagerCache, the twelfth argument.
     */
    public final Provider<DrmSessionManagerCache> adSlotProvider;
    /**
     * Supplies the VrControl, the thirteenth argument.
     */
    public final Provider<VrControl> networkProvider;
    /**
     * Supplies the EmptyPlaylistApi, the fourteenth argument.
     */
    public final Provider<EmptyPlaylistApi> timelineProvider;
    /**
     * Supplies the EventEmitterProvider, the fifteenth argument.
     */
    public final Provider<EventEmitterProvider> clockProvider;
    /**
     * Supplies the AdViewGroupHolder, the sixteenth argument.
     */
    public final Provider<AdViewGroupHolder> mediaProvider;
    /**
     * Supplies the RemoteVolumeProcessingService, the seventeenth argument.
     */
    public final Provider<RemoteVolumeProcessingService> eventProvider;
    /**
     * Supplies the CastAvailability, the eighteenth argument.
     */
    public final Provider<CastAvailability> viewProvider;
    /**
     * Supplies the CastSessionConnector, the nineteenth and last argument.
     */
    public final Provider<CastSessionConnector> sessionProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency. A
     * null provider would surface only later, as a NullPointerException in get.
     */
    public PlayerComponentFactory(Provider<PlayerConfig> playerProvider,
                                  Provider<Handler> handlerProvider,
                                  Provider<LocalEventSource> adMediaProvider,
                                  Provider<PlayerStore2> eventBusProvider,
                                  Provider<PlaybackSession> adEventProvider,
                                  Provider<ErrorListener> adConfigProvider,
                                  Provider<LicensingService2> sourceProvider,
                                  Provider<BufferLevelProvider> trackingProvider,
                                  Provider<PlayerApi> adsManagerProvider,
                                  Provider<TimeSource> adRequestProvider,
                                  Provider<VolumeSync> adPodProvider,
                                  Provider<DrmSessionManagerCache> adSlotProvider,
                                  Provider<VrControl> networkProvider,
                                  Provider<EmptyPlaylistApi> timelineProvider,
                                  Provider<EventEmitterProvider> clockProvider,
                                  Provider<AdViewGroupHolder> mediaProvider,
                                  Provider<RemoteVolumeProcessingService> eventProvider,
                                  Provider<CastAvailability> viewProvider,
                                  Provider<CastSessionConnector> sessionProvider) {
        this.playerProvider = playerProvider;
        this.handlerProvider = handlerProvider;
        this.adMediaProvider = adMediaProvider;
        this.eventBusProvider = eventBusProvider;
        this.adEventProvider = adEventProvider;
        this.adConfigProvider = adConfigProvider;
        this.sourceProvider = sourceProvider;
        this.trackingProvider = trackingProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.adRequestProvider = adRequestProvider;
        this.adPodProvider = adPodProvider;
        this.adSlotProvider = adSlotProvider;
        this.networkProvider = networkProvider;
        this.timelineProvider = timelineProvider;
        this.clockProvider = clockProvider;
        this.mediaProvider = mediaProvider;
        this.eventProvider = eventProvider;
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right. If one provider throws, the providers
        // before it have already been called and no PlayerImpl is built.
        return new PlayerImpl(
                this.playerProvider.get(),
                this.handlerProvider.get(),
                this.adMediaProvider.get(),
                this.eventBusProvider.get(),
                this.adEventProvider.get(),
                this.adConfigProvider.get(),
                this.sourceProvider.get(),
                this.trackingProvider.get(),
                this.adsManagerProvider.get(),
                this.adRequestProvider.get(),
                this.adPodProvider.get(),
                this.adSlotProvider.get(),
                this.networkProvider.get(),
                this.timelineProvider.get(),
                this.clockProvider.get(),
                this.mediaProvider.get(),
                this.eventProvider.get(),
                this.viewProvider.get(),
                this.sessionProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor, with an identical parameter order; the two
     * lists have to be kept in step.
     */
    public static PlayerComponentFactory create(Provider<PlayerConfig> playerProvider,
                                                Provider<Handler> handlerProvider,
                                                Provider<LocalEventSource> adMediaProvider,
                                                Provider<PlayerStore2> eventBusProvider,
                                                Provider<PlaybackSession> adEventProvider,
                                                Provider<ErrorListener> adConfigProvider,
                                                Provider<LicensingService2> sourceProvider,
                                                Provider<BufferLevelProvider> trackingProvider,
                                                Provider<PlayerApi> adsManagerProvider,
                                                Provider<TimeSource> adRequestProvider,
                                                Provider<VolumeSync> adPodProvider,
                                                Provider<DrmSessionManagerCache> adSlotProvider,
                                                Provider<VrControl> networkProvider,
                                                Provider<EmptyPlaylistApi> timelineProvider,
                                                Provider<EventEmitterProvider> clockProvider,
                                                Provider<AdViewGroupHolder> mediaProvider,
                                                Provider<RemoteVolumeProcessingService> eventProvider,
                                                Provider<CastAvailability> viewProvider,
                                                Provider<CastSessionConnector> sessionProvider) {

        return new PlayerComponentFactory(
                playerProvider,
                handlerProvider,
                adMediaProvider,
                eventBusProvider,
                adEventProvider,
                adConfigProvider,
                sourceProvider,
                trackingProvider,
                adsManagerProvider,
                adRequestProvider,
                adPodProvider,
                adSlotProvider,
                networkProvider,
                timelineProvider,
                clockProvider,
                mediaProvider,
                eventProvider,
                viewProvider,
                sessionProvider
        );
    }
}
