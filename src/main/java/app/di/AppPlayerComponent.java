package app.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import ads.AdItemManager;
import ads.AdsFactories;

import app.event.LocalEventBus;
import player.config.Player;
import player.config.PlayerConfig;

import bridge.BridgeIntrinsics;

import cast.CastSessionHelper;
import cast.CastSessionHelperFactory;

import casting.CastAvailability;
import casting.CastConnector;
import casting.RemoteVolumeHandler;

import clock.TimeProvider;

import configuration.SchedulerConfig;

import core.MeasurementService;

import device.DeviceService;
import device.DeviceServiceFactory;

import dispatch.Dispatcher;

import display.DisplayMonitor;

import ads.event.EventEmitter;
import eventing.EventEmitterFactory;
import eventing.EventFilter;
import eventing.EventFilterFactory;

import helpers.HelperFactory;
import helpers.HelperProvider;
import helpers.SessionHelper;

import internal.ListenerRegistry;
import internal.ListenerRegistryFactory;
import internal.ManagerFactories;
import internal.PlatformFactory;
import internal.PlayerContext;
import internal.StoreBindings;

import javax.inject.Provider;

import measurement.MeasurementModule;

import mediaitem.MediaItemManager;
import mediaitem.MediaItemRegistry;
import mediaitem.MediaItemRegistryFactory;

import platform.AppModule;

import playback.PlaybackBindings;

import player.PlayerImpl;
import playerimpl.DefaultPlayerFactory;

import provision.AssetManagerFactory;
import provision.BridgeFactories;
import provision.CastConnectorFactory;
import provision.DispatcherFactory;
import app.schedule.HandlerFactory;
import provision.HelperModuleFactory;
import provision.ModuleProviderFactory;
import provision.RemoteVolumeHandlerFactory;
import provision.SchedulerProviderFactory;
import provision.StoreConfigFactory;
import provision.TimeProviderFactory;

import reporting.ErrorReporter;
import reporting.ErrorReporterFactory;

import scheduler.SchedulerModule;

import source.SourceBindings;
import source.SourceFactories;
import source.SourceStateObserver;

import player.state.PlayerStore;
import player.state.StateStore;
import store.StateStoreFactory;
import store.StoreConfig;

import subtitle.SubtitleRenderer;

import sync.SyncController;
import sync.SyncControllerFactory;

import thumbnail.ThumbnailCache;
import thumbnail.ThumbnailCacheFactory;
import thumbnail.ThumbnailLoader;
import thumbnail.ThumbnailParser;
import thumbnail.ThumbnailParserFactory;

import timing.TimeService;
import timing.TimeServiceFactory;
import app.sntp.TimeSource;
import timing.TimeSourceFactoryModule;

import app.sensor.SensorController;
import vr.SensorControllerFactory;
import player.vr.VrRenderer;

/**
 * Root component. Its constructor wires providers in dependency order and calls get() on none;
 * SessionPlayerComponent reads these public fields when it is constructed, so reassigning one
 * affects only sessions built afterwards.
 */
public final class AppPlayerComponent implements PlayerRootComponent {
    /**
     * Passed to each PlayerComponentFactory so sessions can read the app-level providers.
     */
    public final AppPlayerComponent self = this;
    public qp.c_2 playerConfigProvider;
    public qp.c_2 contextProvider;
    public Provider<Looper> looperProvider;
    public Provider<Handler> handlerProvider;
    public Provider<LocalEventBus> eventBusProvider;
    public Provider<StateStore> stateStoreProvider;
    public Provider<StoreConfig> storeConfigProvider;
    public Provider<PlayerStore> playerStoreProvider;
    public Provider<PlayerContext> playerContextProvider;
    public Provider<DeviceService> deviceServiceProvider;
    public Provider<SchedulerConfig> schedulerConfigProvider;
    public Provider<SourceStateObserver> sourceStateObserverProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<TimeSource.Factory> timeSourceFactoryProvider;
    public Provider<TimeService> timeServiceProvider;
    public Provider<EventFilter> eventFilterProvider;
    public Provider<SessionHelper> sessionHelperProvider;
    public Provider<HelperProvider> helperProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<EventEmitter> eventEmitterProvider;
    public Provider<MediaItemRegistry> mediaItemRegistryProvider;
    public Provider<MediaItemManager> mediaItemManagerProvider;
    public Provider<ListenerRegistry> listenerRegistryProvider;
    public Provider<SyncController> syncControllerProvider;
    public Provider<DisplayMonitor> displayMonitorProvider;
    public Provider<TimeProvider> timeProviderProvider;
    public Provider<SensorController> sensorControllerProvider;
    public Provider<VrRenderer> vrRendererProvider;
    public Provider<CastSessionHelper> castSessionHelperProvider;
    public Provider<SubtitleRenderer> subtitleRendererProvider;
    public Provider<MeasurementService> measurementServiceProvider;
    public Provider<CastConnector> castConnectorProvider;
    public Provider<CastAvailability> castAvailabilityProvider;
    public Provider<RemoteVolumeHandler> remoteVolumeHandlerProvider;
    public Provider<PlayerImpl> playerProvider;
    public Provider<ThumbnailCache> thumbnailCacheProvider;
    public Provider<ThumbnailLoader> thumbnailLoaderProvider;
    public Provider<ThumbnailParser> thumbnailParserProvider;
    public Provider<AssetManager> assetManagerProvider;
    public Provider<AdItemManager> adItemManagerProvider;

    /**
     * Order rule: each provider must be assigned before a later factory takes it, since an
     * unassigned field is null. playerComponentBuilder can only be called once this constructor
     * has returned, so every field is set by the time a session reads it.
     */
    public AppPlayerComponent(AppModule appModule, SchedulerModule schedulerModule, MeasurementModule measurementModule, BridgeIntrinsics bridge, Context context, PlayerConfig playerConfig) {
        // The cast throws ClassCastException during construction if the result is not a qp.c_2.
        this.playerConfigProvider = (qp.c_2) qp.c_2.a(playerConfig);
        qp.b_2 contextFactory;
        // contextInstance and contextFactory are the same object that becomes contextProvider.
        qp.b_2 contextInstance = contextFactory = qp.c_2.a(context);
        this.contextProvider = (qp.c_2) contextFactory;
        // PlatformFactory with appModule and context builds the looper; a second PlatformFactory
        // below, with context and config, builds the player context.
        Provider looper = this.looperProvider = qp.a_2.a(new PlatformFactory(appModule, contextInstance));
        // handlerProvider is assigned inside the argument, so it exists before the event bus
        // factory receives it; it needs the looper from above.
        this.eventBusProvider = qp.a_2.a(ModuleProviderFactory.create(this.handlerProvider = qp.a_2.a(new HandlerFactory(appModule, looper))));
        this.stateStoreProvider = qp.a_2.a(StateStoreFactory.InstanceHolder.INSTANCE);
        qp.c_2 configForStore = this.playerConfigProvider;
        Provider storeConfig = this.storeConfigProvider = qp.a_2.a(new StoreConfigFactory(configForStore));
        // Needs stateStoreProvider and storeConfig, both assigned just above.
        this.playerStoreProvider = qp.a_2.a(StoreBindings.createPlayerStore(this.stateStoreProvider, storeConfig));
        qp.c_2 contextForPlayer = this.contextProvider;
        qp.c_2 configForPlayer = this.playerConfigProvider;
        this.playerContextProvider = qp.a_2.a(new PlatformFactory(contextForPlayer, configForPlayer));
        qp.c_2 contextForDevice = this.contextProvider;
        Provider<LocalEventBus> eventBus = this.eventBusProvider;
        this.deviceServiceProvider = qp.a_2.a(new DeviceServiceFactory(contextForDevice, (Provider) eventBus));
        this.schedulerConfigProvider = qp.a_2.a(new SchedulerProviderFactory(schedulerModule, 0));
        this.sourceStateObserverProvider = qp.a_2.a(SourceFactories.createStateObserver(this.playerStoreProvider));
        this.dispatcherProvider = qp.a_2.a(DispatcherFactory.InstanceHolder.INSTANCE);
        Provider timeSourceFactory = this.timeSourceFactoryProvider = qp.a_2.a(TimeSourceFactoryModule.InstanceHolder.INSTANCE);
        // Needs the time source factory assigned just above.
        this.timeServiceProvider = qp.a_2.a(new TimeServiceFactory(timeSourceFactory));
        this.eventFilterProvider = qp.a_2.a(EventFilterFactory.InstanceHolder.INSTANCE);
        // sessionHelperProvider is assigned inside the argument before the helper provider
        // receives it.
        this.helperProvider = qp.a_2.a(HelperModuleFactory.createHelperProvider(this.sessionHelperProvider = qp.a_2.a(HelperFactory.InstanceHolder.INSTANCE)));
        Provider errorReporter = this.errorReporterProvider = qp.a_2.a(ErrorReporterFactory.InstanceHolder.INSTANCE);
        // Needs the player store, dispatcher, time service, event filter, helper provider, error
        // reporter and player context, all assigned above; many later providers take this emitter.
        this.eventEmitterProvider = qp.a_2.a(EventEmitterFactory.create(this.contextProvider, (Provider) this.playerStoreProvider, this.dispatcherProvider, this.timeServiceProvider, this.eventFilterProvider, this.helperProvider, errorReporter, (Provider) this.playerContextProvider));
        Provider mediaItemRegistry = this.mediaItemRegistryProvider = qp.a_2.a(MediaItemRegistryFactory.InstanceHolder.INSTANCE);
        this.mediaItemManagerProvider = qp.a_2.a(ManagerFactories.createMediaItemManager(this.eventBusProvider, this.playerContextProvider, mediaItemRegistry));
        Provider<Dispatcher> dispatcher = this.dispatcherProvider;
        Provider<PlayerStore> playerStore = this.playerStoreProvider;
        Provider<LocalEventBus> eventBusForListeners = this.eventBusProvider;
        Provider<EventEmitter> eventEmitter = this.eventEmitterProvider;
        // Needs eventEmitterProvider, so it must stay after the emitter.
        this.listenerRegistryProvider = qp.a_2.a(new ListenerRegistryFactory(dispatcher, (Provider) playerStore, (Provider) eventBusForListeners, (Provider) eventEmitter));
        this.syncControllerProvider = qp.a_2.a(SyncControllerFactory.InstanceHolder.INSTANCE);
        this.displayMonitorProvider = qp.a_2.a(StoreBindings.createDisplayMonitor(this.contextProvider, this.eventBusProvider));
        Provider timeProvider = this.timeProviderProvider = qp.a_2.a(TimeProviderFactory.InstanceHolder.INSTANCE);
        Provider sensorController = this.sensorControllerProvider = qp.a_2.a(new SensorControllerFactory(timeProvider));
        // Needs displayMonitorProvider and sensorController; the sensor controller in turn needs
        // timeProvider.
        this.vrRendererProvider = qp.a_2.a(PlaybackBindings.createVrRenderer(this.eventBusProvider, this.displayMonitorProvider, sensorController));
        Provider<LocalEventBus> eventBusForCast = this.eventBusProvider;
        this.castSessionHelperProvider = qp.a_2.a(new CastSessionHelperFactory((Provider) eventBusForCast));
        this.subtitleRendererProvider = qp.a_2.a(BridgeFactories.createSubtitleRenderer(this.eventBusProvider));
        this.measurementServiceProvider = qp.a_2.a(AdsFactories.createMeasurementService(measurementModule));
        // bridge is shared by the cast connector, cast availability and remote volume handler.
        this.castConnectorProvider = qp.a_2.a(new CastConnectorFactory(bridge));
        this.castAvailabilityProvider = qp.a_2.a(BridgeFactories.createCastAvailability(bridge));
        Provider remoteVolumeHandler;
        this.remoteVolumeHandlerProvider = remoteVolumeHandler = qp.a_2.a(new RemoteVolumeHandlerFactory(bridge));
        // Takes most providers above and must stay after them; remoteVolumeHandler is the same
        // provider as remoteVolumeHandlerProvider.
        this.playerProvider = qp.a_2.a(DefaultPlayerFactory.create(this.playerConfigProvider, this.handlerProvider, (Provider) this.eventBusProvider, (Provider) this.playerStoreProvider, (Provider) this.playerContextProvider, (Provider) this.deviceServiceProvider, this.schedulerConfigProvider, (Provider) this.sourceStateObserverProvider,
                (Provider) this.eventEmitterProvider, (Provider) this.mediaItemManagerProvider, this.listenerRegistryProvider, this.syncControllerProvider, (Provider) this.vrRendererProvider, this.castSessionHelperProvider, this.subtitleRendererProvider, this.measurementServiceProvider, this.castConnectorProvider, this.castAvailabilityProvider, remoteVolumeHandler));
        // These come after the player and are not passed to it; sessions read
        // thumbnailCacheProvider and thumbnailLoaderProvider.
        this.thumbnailCacheProvider = qp.a_2.a(ThumbnailCacheFactory.InstanceHolder.INSTANCE);
        this.thumbnailLoaderProvider = qp.a_2.a(SourceBindings.createThumbnailLoader(this.contextProvider));
        this.thumbnailParserProvider = qp.a_2.a(ThumbnailParserFactory.InstanceHolder.INSTANCE);
        qp.c_2 contextForAssets = this.contextProvider;
        this.assetManagerProvider = qp.a_2.a(new AssetManagerFactory(appModule, contextForAssets));
        // Needs mediaItemManagerProvider, assigned earlier.
        this.adItemManagerProvider = qp.a_2.a(AdsFactories.createAdItemManager(this.mediaItemManagerProvider));
    }

    @Override // app.di.PlayerRootComponent
    public final PlayerSubcomponent.Builder playerComponentBuilder() {
        // Each call returns a new factory around this same component.
        return new PlayerComponentFactory(this.self);
    }

    @Override // app.di.PlayerRootComponent
    public final Player getPlayer() {
        // The player comes from the provider at call time, not during construction.
        return this.playerProvider.get();
    }
}
