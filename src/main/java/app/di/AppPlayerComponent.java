/*
 * Root dependency graph of the player. The constructor wires providers for app-wide services,
 * among them the Looper, Handler and event bus, the player store, the ThreadSafePlayer, the VR and
 * cast pieces, and finally the PlayerImpl that getPlayer resolves. Every provider except the two
 * built by qp.c_2.a is wrapped in DoubleCheck, so each service is created on its first get() and
 * then shared. The constructor calls get() on none of them. Fields are public because
 * PlayerComponentFactory and SessionPlayerComponent read them directly, which is how every
 * playlist graph reaches these same cached instances.
 */
package app.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import ads.AdsFactories;

import app.dash.ClockSyncClockSource;
import app.dash.ClockSyncClockSourceProvider;
import app.event.LocalEventBus;
import player.config.Player;
import player.config.PlayerConfig;

import cast.CastDependencies;

import playlistapi.EmptyPlaylistApi;
import playlistapi.EmptyPlaylistApiFactory;

import casting.CastAvailability;
import casting.CastSessionConnector;
import casting.RemoteVolumeProcessingService;

import app.licensing.LicensingService2;

import app.ads.AdViewGroupHolder;

import app.errors.ErrorEmitter;
import app.errors.ErrorEmitterFactory;

import app.config.RemoteConfigSource;

import app.sensor.GyroscopeController;

import app.player.ThreadSafePlayer;
import app.player.BitmovinExoPlayerFactory;
import app.player.GatedAudioSink;
import app.player.GatedAudioSinkProvider;

import cache.CacheStoreFactory;
import providers.CacheHolderFactory;

import app.player2.VolumeSync;
import core.VolumeSyncFactory;
import app.player2.SourceRegistryFactory;
import app.player2.ProviderFactory;
import app.player2.PlayerSettings;
import app.player2.ModuleFactory;

import javax.inject.Provider;

import measurement.MeasurementModule;

import app.sntp.SntpClock;
import app.sntp.TimerHolder;
import app.sntp.TimerHolderFactory;

import base.AppModule;

import app.quality.ServiceFactory;

import player.PlayerImpl;

import app.di.providers.AssetManagerProvider;
import app.di.providers.IntrinsicsModeProvider;
import app.di.providers.NullCheckProvider;
import app.di.providers.RepositoryProvider;
import app.di.providers.HandlerProvider;
import app.schedule.HandlerFactory;
import app.di.providers.HandlerProvider2;
import app.di.providers.NullGuardProvider;
import provision.SchedulerProviderFactory;
import app.di.providers.PlayerSettingsProvider;
import providers.VrRendererFactory;

import app.http.HttpSourceFactoryProvider;

import scheduler.SchedulerModule;

import source.SourceFactories;
import source.ZeroBufferPolicyFactory;
import playback.buffer.ZeroBufferPolicy;

import player.state.PlayerStore;
import player.state.StateStore;
import player.state.DefaultStoreProvider;
import player.state.PlayerState;

import service.providers.EventEmitterProvider;

import app.drm2.DrmSessionManagerCache;
import app.drm2.DrmSessionManagerCacheFactory;

import app.schedule.DefaultClock;
import app.schedule.ClockFactory;
import app.schedule.ScreenResolutionProvider;
import app.schedule.HandlerUtils;

import app.emsg.EmsgTrackSelector;
import app.emsg.EmsgTrackSelectorFactory;
import app.emsg.EmsgTrackSelection;
import app.emsg.FactoryProvider;

import app.vr.VrRendererHolder;
import app.vr.VrRendererHolderFactory;
import player.vr.VrRenderer;
import app.vr.VrController;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class AppPlayerComponent implements PlayerRootComponent {
    /**
     * Handed to every PlayerComponentFactory so the playlist graphs it builds read this
     * component's provider fields.
     */
    public final AppPlayerComponent self = this;
    /**
     * Obtained from qp.c_2.a over the constructor's PlayerConfig and kept without DoubleCheck; the
     * PlayerState, settings and player factories read it here, and the playlist graph reads it
     * too.
     */
    public qp.c_2 playerConfigProvider;
    /**
     * Obtained the same way over the Context. The settings, ErrorEmitter, ThreadSafePlayer,
     * gyroscope, screen-resolution and asset factories read it, as does the playlist graph.
     */
    public qp.c_2 contextProvider;
    public Provider<Looper> looperProvider;
    public Provider<Handler> handlerProvider;
    public Provider<LocalEventBus> eventBusProvider;
    public Provider<StateStore> stateStoreProvider;
    public Provider<PlayerState> storeConfigProvider;
    public Provider<PlayerStore> playerStoreProvider;
    public Provider<PlayerSettings> playerContextProvider;
    public Provider<ErrorEmitter> deviceServiceProvider;
    public Provider<LicensingService2> schedulerConfigProvider;
    public Provider<ZeroBufferPolicy> sourceStateObserverProvider;
    public Provider<RemoteConfigSource> dispatcherProvider;
    public Provider<EmsgTrackSelection.Factory> timeSourceFactoryProvider;
    public Provider<EmsgTrackSelector> timeServiceProvider;
    public Provider<GatedAudioSink> eventFilterProvider;
    public Provider<time.Clock> sessionHelperProvider;
    public Provider<h7.a_2> helperProvider;
    public Provider<HttpSourceFactoryProvider> errorReporterProvider;
    /**
     * Provides the ThreadSafePlayer; many services here and in each playlist graph receive this
     * one cached instance.
     */
    public Provider<ThreadSafePlayer> eventEmitterProvider;
    public Provider<TimerHolder> mediaItemRegistryProvider;
    public Provider<SntpClock> mediaItemManagerProvider;
    public Provider<VolumeSync> listenerRegistryProvider;
    public Provider<DrmSessionManagerCache> syncControllerProvider;
    public Provider<GyroscopeController> displayMonitorProvider;
    public Provider<VrRenderer> timeProviderProvider;
    public Provider<VrRendererHolder> sensorControllerProvider;
    public Provider<VrController> vrRendererProvider;
    public Provider<EmptyPlaylistApi> castSessionHelperProvider;
    public Provider<EventEmitterProvider> subtitleRendererProvider;
    public Provider<AdViewGroupHolder> measurementServiceProvider;
    public Provider<CastSessionConnector> castConnectorProvider;
    public Provider<CastAvailability> castAvailabilityProvider;
    public Provider<RemoteVolumeProcessingService> remoteVolumeHandlerProvider;
    public Provider<PlayerImpl> playerProvider;
    /**
     * Provides the DefaultClock. Nothing in this graph reads it; the playlist graph gives it to
     * its TimeTranslatorFactory, TimeShiftControllerFactory and SourceTrackFactory.
     */
    public Provider<DefaultClock> thumbnailCacheProvider;
    /**
     * Provides the ScreenResolutionProvider, which the playlist graph passes to its video quality
     * source only.
     */
    public Provider<ScreenResolutionProvider> thumbnailLoaderProvider;
    public Provider<HandlerUtils> thumbnailParserProvider;
    public Provider<AssetManager> assetManagerProvider;
    public Provider<ClockSyncClockSource> adItemManagerProvider;

    /**
     * appModule feeds the looper, handler and asset-manager factories. schedulerModule yields the
     * LicensingService2, measurementModule the AdViewGroupHolder, and bridge the three cast
     * providers. Each factory captures what it needs, and nothing is created here.
     */
    public AppPlayerComponent(AppModule appModule, SchedulerModule schedulerModule, MeasurementModule measurementModule, CastDependencies bridge, Context context, PlayerConfig playerConfig) {
        this.playerConfigProvider = (qp.c_2) qp.c_2.a(playerConfig);
        Factory contextFactory;
        // The same object is kept both as a plain Factory, for the looper factory just below, and,
        // cast, as contextProvider for the factories further down.
        Factory contextInstance = contextFactory = qp.c_2.a(context);
        this.contextProvider = (qp.c_2) contextFactory;
        // The Looper comes from appModule and the context. Because DoubleCheck caches it, the
        // Handler and event bus built on it all use one Looper.
        Provider looper = this.looperProvider = DoubleCheck.provider(new ProviderFactory(appModule, contextInstance));
        // handlerProvider is assigned inside the call and then wrapped by HandlerProvider2. The
        // LocalEventBus provider is therefore built over that single cached Handler provider.
        this.eventBusProvider = DoubleCheck.provider(HandlerProvider2.create(this.handlerProvider = DoubleCheck.provider(new HandlerProvider(appModule, looper))));
        this.stateStoreProvider = DoubleCheck.provider(DefaultStoreProvider.Holder.instance);
        qp.c_2 configForStore = this.playerConfigProvider;
        // The PlayerState is derived from the player config alone and then combined with the
        // shared StateStore into the PlayerStore below.
        Provider storeConfig = this.storeConfigProvider = DoubleCheck.provider(new PlayerSettingsProvider(configForStore));
        // Playlist graphs build their per-playlist stores on top of this PlayerStore provider, so
        // every playlist reads the same underlying store.
        this.playerStoreProvider = DoubleCheck.provider(ModuleFactory.forPlayerStore(this.stateStoreProvider, storeConfig));
        qp.c_2 contextForPlayer = this.contextProvider;
        qp.c_2 configForPlayer = this.playerConfigProvider;
        // This is the same ProviderFactory class used for the Looper, here given the context and
        // config and typed as the PlayerSettings provider.
        this.playerContextProvider = DoubleCheck.provider(new ProviderFactory(contextForPlayer, configForPlayer));
        qp.c_2 contextForDevice = this.contextProvider;
        Provider<LocalEventBus> eventBus = this.eventBusProvider;
        this.deviceServiceProvider = DoubleCheck.provider(new ErrorEmitterFactory(contextForDevice, (Provider) eventBus));
        this.schedulerConfigProvider = DoubleCheck.provider(new SchedulerProviderFactory(schedulerModule, 0));
        // The ZeroBufferPolicy reads the PlayerStore; each playlist graph later pairs this one
        // policy with its own source lookup.
        this.sourceStateObserverProvider = DoubleCheck.provider(ZeroBufferPolicyFactory.create((Provider) this.playerStoreProvider));
        this.dispatcherProvider = DoubleCheck.provider(RepositoryProvider.InstanceHolder.INSTANCE);
        Provider timeSourceFactory = this.timeSourceFactoryProvider = DoubleCheck.provider(FactoryProvider.InstanceHolder.INSTANCE);
        // The EmsgTrackSelector is built over the cached EmsgTrackSelection.Factory assigned on
        // the line above.
        this.timeServiceProvider = DoubleCheck.provider(new EmsgTrackSelectorFactory(timeSourceFactory));
        this.eventFilterProvider = DoubleCheck.provider(GatedAudioSinkProvider.InstanceHolder.instance);
        // sessionHelperProvider, the time.Clock from CacheStoreFactory, is assigned inside the
        // call and wrapped by CacheHolderFactory to form helperProvider.
        this.helperProvider = DoubleCheck.provider(CacheHolderFactory.create(this.sessionHelperProvider = DoubleCheck.provider(CacheStoreFactory.InstanceHolder.INSTANCE)));
        Provider errorReporter = this.errorReporterProvider = DoubleCheck.provider(HttpSourceFactoryProvider.SingletonHolder.instance);
        // The factory receives the current field values, so this line must stay after every
        // provider it takes. Moved earlier, it would be handed nulls for the store, remote config,
        // EMSG selector, audio sink, helper, HTTP source factory or settings.
        this.eventEmitterProvider = DoubleCheck.provider(BitmovinExoPlayerFactory.create(this.contextProvider, (Provider) this.playerStoreProvider, this.dispatcherProvider, this.timeServiceProvider, this.eventFilterProvider, this.helperProvider, errorReporter, (Provider) this.playerContextProvider));
        Provider mediaItemRegistry = this.mediaItemRegistryProvider = DoubleCheck.provider(TimerHolderFactory.InstanceHolder.instance);
        // The SntpClock is built over the event bus, the settings and the TimerHolder assigned
        // just above.
        this.mediaItemManagerProvider = DoubleCheck.provider(SourceRegistryFactory.forSntpClock(this.eventBusProvider, this.playerContextProvider, mediaItemRegistry));
        Provider<RemoteConfigSource> dispatcher = this.dispatcherProvider;
        Provider<PlayerStore> playerStore = this.playerStoreProvider;
        Provider<LocalEventBus> eventBusForListeners = this.eventBusProvider;
        Provider<ThreadSafePlayer> eventEmitter = this.eventEmitterProvider;
        // VolumeSync needs the remote config, store, bus and ThreadSafePlayer, so it follows the
        // player's provider.
        this.listenerRegistryProvider = DoubleCheck.provider(new VolumeSyncFactory(dispatcher, (Provider) playerStore, (Provider) eventBusForListeners, (Provider) eventEmitter));
        this.syncControllerProvider = DoubleCheck.provider(DrmSessionManagerCacheFactory.InstanceHolder.instance);
        this.displayMonitorProvider = DoubleCheck.provider(ModuleFactory.forGyroscopeController(this.contextProvider, this.eventBusProvider));
        Provider timeProvider = this.timeProviderProvider = DoubleCheck.provider(VrRendererFactory.InstanceHolder.INSTANCE);
        Provider sensorController = this.sensorControllerProvider = DoubleCheck.provider(new VrRendererHolderFactory(timeProvider));
        // The VrController takes the bus, the gyroscope controller and the VrRendererHolder, which
        // in turn wraps the VrRenderer provider.
        this.vrRendererProvider = DoubleCheck.provider(ServiceFactory.createPlayer(this.eventBusProvider, this.displayMonitorProvider, sensorController));
        Provider<LocalEventBus> eventBusForCast = this.eventBusProvider;
        this.castSessionHelperProvider = DoubleCheck.provider(new EmptyPlaylistApiFactory((Provider) eventBusForCast));
        this.subtitleRendererProvider = DoubleCheck.provider(IntrinsicsModeProvider.fromProvider(this.eventBusProvider));
        this.measurementServiceProvider = DoubleCheck.provider(AdsFactories.createMeasurementService(measurementModule));
        this.castConnectorProvider = DoubleCheck.provider(new NullCheckProvider(bridge));
        // Like the connector and the remote volume handler, cast availability is derived from
        // bridge. The player and each playlist's SessionFactory read this same provider.
        this.castAvailabilityProvider = DoubleCheck.provider(IntrinsicsModeProvider.ofNullCheck(bridge));
        Provider remoteVolumeHandler;
        this.remoteVolumeHandlerProvider = remoteVolumeHandler = DoubleCheck.provider(new NullGuardProvider(bridge));
        // The player takes nineteen providers, all assigned above, and no module directly; it must
        // stay after the last of them, the cast providers.
        this.playerProvider = DoubleCheck.provider(player.PlayerComponentFactory.create(this.playerConfigProvider, this.handlerProvider, (Provider) this.eventBusProvider, (Provider) this.playerStoreProvider, (Provider) this.playerContextProvider, (Provider) this.deviceServiceProvider, this.schedulerConfigProvider, (Provider) this.sourceStateObserverProvider,
                (Provider) this.eventEmitterProvider, (Provider) this.mediaItemManagerProvider, this.listenerRegistryProvider, this.syncControllerProvider, (Provider) this.vrRendererProvider, this.castSessionHelperProvider, this.subtitleRendererProvider, this.measurementServiceProvider, remoteVolumeHandler, this.castAvailabilityProvider, this.castConnectorProvider));
        // None of the remaining providers feeds the player. They are read by playlist graphs,
        // which can only be built from a finished component, so assigning them after the player is
        // safe for their readers.
        this.thumbnailCacheProvider = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE);
        this.thumbnailLoaderProvider = DoubleCheck.provider(SourceFactories.screenResolutionProviderFactory(this.contextProvider));
        this.thumbnailParserProvider = DoubleCheck.provider(HandlerFactory.InstanceHolder.INSTANCE);
        qp.c_2 contextForAssets = this.contextProvider;
        this.assetManagerProvider = DoubleCheck.provider(new AssetManagerProvider(appModule, contextForAssets));
        // The ClockSyncClockSource wraps the SntpClock provider, so both share one cached
        // SntpClock.
        this.adItemManagerProvider = DoubleCheck.provider(ClockSyncClockSourceProvider.fromProvider(this.mediaItemManagerProvider));
    }

    @Override // app.di.PlayerRootComponent
    public final PlayerSubcomponent.Builder playerComponentBuilder() {
        return new PlayerComponentFactory(this.self);
    }

    @Override // app.di.PlayerRootComponent
    public final Player getPlayer() {
        return this.playerProvider.get();
    }
}
