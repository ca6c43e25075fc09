/*
 * Builds the application-wide dependency graph for the player. The constructor wraps the caller's
 * PlayerConfig, Context and LicenseKeyHolder as instance factories, then wires every app-scoped
 * binding as a DoubleCheck provider that takes earlier fields as inputs. Because DoubleCheck
 * defers work, a bound object is created only when a get() reaches it. getPlayer() pulls the top
 * of the graph, and playerComponentBuilder() hands this component to player subcomponents, which
 * read its provider fields directly. Fields must be assigned in dependency order, since each
 * factory receives the provider values held at the moment it is constructed.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import app.vr.VrController;
import app.vr.VrRendererHolder;
import app.vr.VrRendererHolderFactory;

import base.AppModule;

import player.config.Player;
import player.config.PlayerConfig;

import app.licensing.LicensingService;
import app.licensing.DefaultLicensingServiceFactory;

import app.dash.ClockSyncClockSource;
import app.dash.ClockSyncClockSourceProvider;

import casting.CastAvailability;
import casting.RemoteVolumeProcessingServiceFactory;
import casting.RemoteVolumeProcessingService;
import casting.CastModuleFactory;
import casting.CastSessionListener;
import casting.MultiProviderFactory;
import casting.CastSessionConnector;
import app.cast.CastDiscoveryFactory;


import app.http.HttpSourceFactoryProvider;

import app.sntp.TimerHolder;
import app.sntp.TimerHolderFactory;
import app.sntp.SntpClock;

import player.state.DefaultStoreProvider;
import player.state.PlayerState;
import player.state.PlayerStore;

import app.player2.ProviderFactory;
import app.player2.SourceRegistryFactory;
import app.player2.ModuleFactory;
import app.player2.PlayerSettings;
import app.player2.LicenseKeyHolder;
import app.player2.VolumeSync;
import core.VolumeSyncFactory;
import app.player2.ManifestFetcher;
import app.player2.ControllerFactory;

import app.config.RemoteConfigSource;

import app.sensor.GyroscopeController;

import app.event.LocalEventBus;
import app.event.ExternalEventBus;

import app.player.ThreadSafePlayer;
import app.player.BitmovinExoPlayerFactory;
import app.player.GatedAudioSink;
import app.player.GatedAudioSinkProvider;

import cache.CacheStoreFactory;

import player.vr.VrRenderer;

import support.DiagnosticsHelper;

import app.di.providers.AssetManagerProvider;
import app.di.providers.ContextSharedInstanceProvider;
import app.di.providers.PlayerSettingsProvider;
import app.di.providers.RepositoryProvider;
import app.di.providers.HandlerProvider2;
import app.di.providers.AltHandlerProvider;
import app.schedule.HandlerFactory;
import providers.CacheHolderFactory;
import providers.VrRendererFactory;
import app.di.providers.DefaultTimeProvider;
import app.di.providers.PreferencesProvider;
import app.di.providers.IntrinsicsModeProvider;

import app.emsg.EmsgTrackSelector;
import app.emsg.EmsgTrackSelectorFactory;
import app.emsg.EmsgTrackSelection;
import app.emsg.FactoryProvider;

import app.drm2.DrmSessionManagerCache;
import app.drm2.DrmSessionManagerCacheFactory;

import app.ads.AdViewGroupHolder;

import player.PlayerImpl;

import app.quality.ServiceFactory;

import app.schedule.ScreenResolutionProvider;
import app.schedule.DefaultClock;
import app.schedule.ClockFactory;
import app.schedule.HandlerUtils;
import app.di.providers.HandlerProvider;

import player.state.StateStore;
import playlistapi.EmptyPlaylistApi;
import playlistapi.EmptyPlaylistApiFactory;

import app.errors.ErrorEmitter;
import app.errors.ErrorEmitterFactory;

import service.providers.EventEmitterProvider;

import source.SourceFactories;
import playback.buffer.ZeroBufferPolicy;
import source.ZeroBufferPolicyFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppComponentImpl2 implements PlayerRootComponent {
  /**
   * Passed to each SubcomponentBuilderImpl so that player subcomponents read this component's
   * provider fields.
   */
  public final AppComponentImpl2 self = this;

  /**
   * Wraps the PlayerConfig passed to the constructor; player subcomponents read it to build their
   * merged session state and time bindings.
   */
  public InstanceFactory playerConfigInstance;

  public InstanceFactory contextInstance;

  /**
   * Looper obtained by ProviderFactory from the AppModule and Context; handlerProvider builds its
   * Handler from it.
   */
  public Provider<Looper> looperProvider;

  public Provider<Handler> handlerProvider;

  /**
   * LocalEventBus built from handlerProvider; most bindings in both components take it, so they
   * all receive the same bus instance.
   */
  public Provider<LocalEventBus> eventDispatcherProvider;

  public Provider<StateStore> configDefaultsProvider;

  public Provider<PlayerState> configOverridesProvider;

  /**
   * PlayerStore combining the StateStore defaults with the PlayerState built from the
   * PlayerConfig; track preferences, the player bindings, volume sync, the cast bindings and each
   * player component's session settings take it.
   */
  public Provider<PlayerStore> configRepositoryProvider;

  /**
   * Holds PlayerSettings, built by the same ProviderFactory class as the looper but from the
   * Context and PlayerConfig.
   */
  public Provider<PlayerSettings> deviceInfoProvider;

  /**
   * Holds the ErrorEmitter, built from the Context and the event bus.
   */
  public Provider<ErrorEmitter> preferenceStoreProvider;

  /**
   * Holds the RemoteConfigSource from a static holder; it is the first input of licensing, volume
   * sync, cast volume processing and many player-component bindings.
   */
  public Provider<RemoteConfigSource> dispatchersProvider;

  public InstanceFactory hostAppInfoInstance;

  public Provider<ManifestFetcher> playerScopeProvider;

  public Provider<LicensingService> bandwidthMeterProvider;

  public Provider<ZeroBufferPolicy> trackPreferencesProvider;

  public Provider<EmsgTrackSelection.Factory> requestPipelineFactoryProvider;

  public Provider<EmsgTrackSelector> requestExecutorProvider;

  /**
   * Holds a GatedAudioSink from a static holder; the ThreadSafePlayer binding and the buffer
   * settings service both take it.
   */
  public Provider<GatedAudioSink> httpLoggerProvider;

  public Provider<time.Clock> headerStoreProvider;

  public Provider<h7.a_2> headerInterceptorProvider;

  public Provider<HttpSourceFactoryProvider> timeSourceProvider;

  /**
   * Holds the ThreadSafePlayer; volume sync, the PlayerImpl and many player-component bindings
   * take it.
   */
  public Provider<ThreadSafePlayer> httpClientProvider;

  public Provider<TimerHolder> codecBlacklistProvider;

  /**
   * Holds the SntpClock, built from the bus, PlayerSettings and the TimerHolder in
   * codecBlacklistProvider.
   */
  public Provider<SntpClock> codecSelectorProvider;

  public Provider<VolumeSync> manifestLoaderProvider;

  public Provider<DrmSessionManagerCache> downloadIndexProvider;

  public Provider<GyroscopeController> displayInfoProvider;

  public Provider<VrRenderer> jsonParserProvider;

  public Provider<VrRendererHolder> adResponseParserProvider;

  public Provider<VrController> adLoaderProvider;

  public Provider<EmptyPlaylistApi> stateStoreProvider;

  public Provider<EventEmitterProvider> thumbnailCacheProvider;

  public Provider<AdViewGroupHolder> playbackLifecycleProvider;

  public Provider<HandlerUtils> remoteSessionRegistryProvider;

  /**
   * CastContext taken out of the shared holder built in the constructor; the cast bindings here
   * and in each player component take this field.
   */
  public Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider;

  public Provider<RemoteVolumeProcessingService> castAvailabilityProvider;

  public Provider<CastAvailability> castCallbackDispatcherProvider;

  /**
   * Holds an ExternalEventBus built by AltHandlerProvider from the Handler; the cast session
   * listener and the player component's cast controller and synchronizer take it.
   */
  public Provider<ExternalEventBus> handlerExecutorProvider;

  public Provider<CastSessionListener> castConfigLoaderProvider;

  public Provider<CastSessionConnector> castDiscoveryProvider;

  /**
   * Holds the PlayerImpl that getPlayer() returns.
   */
  public Provider<PlayerImpl> playerProvider;

  public Provider<DefaultClock> remoteMessageCodecProvider;

  public Provider<ScreenResolutionProvider> remoteDeviceInfoProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<AssetManager> assetManagerProvider;

  public Provider<ClockSyncClockSource> deviceCapabilitiesProvider;

  /**
   * Only assigns wiring; the arguments are wrapped or handed to factories, and each binding is
   * deferred until its first get().
   */
  public AppComponentImpl2(AppModule androidModule, DiagnosticsHelper appLifecycle, Context context, PlayerConfig playerConfig, LicenseKeyHolder hostAppInfo) {
    // InstanceFactory.create rejects a null instance, so a null PlayerConfig, Context or
    // LicenseKeyHolder fails here rather than on first use.
    this.playerConfigInstance = (InstanceFactory) InstanceFactory.create(playerConfig);
    this.contextInstance = (InstanceFactory) InstanceFactory.create(context);
    // DoubleCheck builds on the first get() and returns that same object on every later get(),
    // from any thread, so each binding below is one instance per application component.
    this.looperProvider = DoubleCheck.provider(new ProviderFactory(androidModule, contextInstance));
    this.handlerProvider = DoubleCheck.provider(new HandlerProvider(androidModule, looperProvider));
    this.eventDispatcherProvider = DoubleCheck.provider(HandlerProvider2.create(handlerProvider));
    this.configDefaultsProvider = DoubleCheck.provider(DefaultStoreProvider.Holder.instance);
    this.configOverridesProvider = DoubleCheck.provider(new PlayerSettingsProvider(playerConfigInstance));
    this.configRepositoryProvider = DoubleCheck.provider(ModuleFactory.forPlayerStore(configDefaultsProvider, configOverridesProvider));
    this.deviceInfoProvider = DoubleCheck.provider(new ProviderFactory(contextInstance, playerConfigInstance));
    // The raw (Provider) cast only changes the declared type the factory sees; get() still yields
    // the same bus object.
    this.preferenceStoreProvider = DoubleCheck.provider(new ErrorEmitterFactory(contextInstance, (Provider) eventDispatcherProvider));
    this.dispatchersProvider = DoubleCheck.provider(RepositoryProvider.InstanceHolder.INSTANCE);
    this.hostAppInfoInstance = (InstanceFactory) InstanceFactory.create(hostAppInfo);
    this.playerScopeProvider = DoubleCheck.provider(new ControllerFactory(dispatchersProvider));
    // The LicensingService needs the config source, bus, LicenseKeyHolder, PlayerSettings,
    // ErrorEmitter and ManifestFetcher, so all six are assigned before this line.
    this.bandwidthMeterProvider = DoubleCheck.provider(DefaultLicensingServiceFactory.create(dispatchersProvider, (Provider) eventDispatcherProvider, hostAppInfoInstance, (Provider) deviceInfoProvider, (Provider) preferenceStoreProvider, (Provider) playerScopeProvider));
    this.trackPreferencesProvider = DoubleCheck.provider(ZeroBufferPolicyFactory.create((Provider) configRepositoryProvider));
    this.requestPipelineFactoryProvider = DoubleCheck.provider(FactoryProvider.InstanceHolder.INSTANCE);
    this.requestExecutorProvider = DoubleCheck.provider(new EmsgTrackSelectorFactory((Provider) requestPipelineFactoryProvider));
    this.httpLoggerProvider = DoubleCheck.provider(GatedAudioSinkProvider.InstanceHolder.instance);
    this.headerStoreProvider = DoubleCheck.provider(CacheStoreFactory.InstanceHolder.INSTANCE);
    // Takes headerStoreProvider, the time.Clock binding, so that field is assigned first.
    this.headerInterceptorProvider = DoubleCheck.provider(CacheHolderFactory.create(headerStoreProvider));
    this.timeSourceProvider = DoubleCheck.provider(HttpSourceFactoryProvider.SingletonHolder.instance);
    // The ThreadSafePlayer binding takes eight inputs, including the GatedAudioSink, the request
    // executor and the HttpSourceFactoryProvider, all of them assigned above.
    this.httpClientProvider = DoubleCheck.provider(BitmovinExoPlayerFactory.create(contextInstance, (Provider) configRepositoryProvider, dispatchersProvider, requestExecutorProvider, httpLoggerProvider, headerInterceptorProvider, (Provider) timeSourceProvider, (Provider) deviceInfoProvider));
    this.codecBlacklistProvider = DoubleCheck.provider(TimerHolderFactory.InstanceHolder.instance);
    this.codecSelectorProvider = DoubleCheck.provider(SourceRegistryFactory.forSntpClock(eventDispatcherProvider, deviceInfoProvider, codecBlacklistProvider));
    // Volume sync reads the ThreadSafePlayer through httpClientProvider, so it must follow that
    // binding.
    this.manifestLoaderProvider = DoubleCheck.provider(new VolumeSyncFactory(dispatchersProvider, (Provider) configRepositoryProvider, (Provider) eventDispatcherProvider, (Provider) httpClientProvider));
    this.downloadIndexProvider = DoubleCheck.provider(DrmSessionManagerCacheFactory.InstanceHolder.instance);
    this.displayInfoProvider = DoubleCheck.provider(ModuleFactory.forGyroscopeController(contextInstance, eventDispatcherProvider));
    this.jsonParserProvider = DoubleCheck.provider(VrRendererFactory.InstanceHolder.INSTANCE);
    this.adResponseParserProvider = DoubleCheck.provider(new VrRendererHolderFactory(jsonParserProvider));
    // ServiceFactory builds the VrController from the bus, the GyroscopeController and the
    // VrRendererHolder, so those three come first.
    this.adLoaderProvider = DoubleCheck.provider(ServiceFactory.createPlayer(eventDispatcherProvider, displayInfoProvider, adResponseParserProvider));
    this.stateStoreProvider = DoubleCheck.provider(new EmptyPlaylistApiFactory((Provider) eventDispatcherProvider));
    this.thumbnailCacheProvider = DoubleCheck.provider(IntrinsicsModeProvider.fromProvider(eventDispatcherProvider));
    this.playbackLifecycleProvider = DoubleCheck.provider(new DefaultTimeProvider(appLifecycle));
    this.remoteSessionRegistryProvider = DoubleCheck.provider(HandlerFactory.InstanceHolder.INSTANCE);
    // The shared instance comes wrapped; the casting factories take the CastContext it holds.
    Provider<mg.b_2> sharedCastContext = DoubleCheck.provider(new ContextSharedInstanceProvider(remoteSessionRegistryProvider, contextInstance));
    // The lambda reads the holder's castContext field only on its own first get(); the holder
    // itself is built once by its DoubleCheck, from HandlerUtils and the Context.
    this.castContextProvider = DoubleCheck.provider((Provider<com.google.android.gms.cast.framework.CastContext>) () -> sharedCastContext.get().castContext);
    this.castAvailabilityProvider = DoubleCheck.provider(new RemoteVolumeProcessingServiceFactory(dispatchersProvider, (Provider) configRepositoryProvider, (Provider) eventDispatcherProvider, (Provider) castContextProvider));
    this.castCallbackDispatcherProvider = DoubleCheck.provider(new CastModuleFactory(handlerProvider, eventDispatcherProvider, 0));
    this.handlerExecutorProvider = DoubleCheck.provider(new AltHandlerProvider(handlerProvider, 1));
    // The cast session listener takes the PlayerStore, the bus and the ExternalEventBus from the
    // line above.
    this.castConfigLoaderProvider = DoubleCheck.provider(new MultiProviderFactory(configRepositoryProvider, eventDispatcherProvider, handlerExecutorProvider, 0));
    // Cast discovery takes the unwrapped CastContext and the session listener, both assigned
    // above.
    this.castDiscoveryProvider = DoubleCheck.provider(new CastDiscoveryFactory(castContextProvider, castConfigLoaderProvider));
    // The PlayerImpl takes the config, Handler, bus, stores, the ThreadSafePlayer and the three
    // cast bindings just above, so any reordering must keep it after all of them.
    this.playerProvider = DoubleCheck.provider(player.PlayerComponentFactory.create(playerConfigInstance, handlerProvider, (Provider) eventDispatcherProvider, (Provider) configRepositoryProvider, (Provider) deviceInfoProvider, (Provider) preferenceStoreProvider, (Provider) bandwidthMeterProvider, (Provider) trackPreferencesProvider, (Provider) httpClientProvider, (Provider) codecSelectorProvider, manifestLoaderProvider, downloadIndexProvider, (Provider) adLoaderProvider, stateStoreProvider, thumbnailCacheProvider, playbackLifecycleProvider, castAvailabilityProvider, castCallbackDispatcherProvider, castDiscoveryProvider));
    // These remaining bindings are not inputs of the PlayerImpl; the player components read the
    // DefaultClock, ScreenResolutionProvider and SharedPreferences bindings.
    this.remoteMessageCodecProvider = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE);
    this.remoteDeviceInfoProvider = DoubleCheck.provider(SourceFactories.screenResolutionProviderFactory(contextInstance));
    this.sharedPreferencesProvider = DoubleCheck.provider(new PreferencesProvider(androidModule, contextInstance));
    this.assetManagerProvider = DoubleCheck.provider(new AssetManagerProvider(androidModule, contextInstance));
    // Takes codecSelectorProvider, so it gets the same cached SntpClock that the PlayerImpl
    // receives.
    this.deviceCapabilitiesProvider = DoubleCheck.provider(ClockSyncClockSourceProvider.fromProvider(codecSelectorProvider));
  }

  @Override
  public final PlayerSubcomponent.Builder playerComponentBuilder() {
    // Each call makes a new builder, but every builder points at this one component, so all
    // players share its app-scoped instances.
    return new SubcomponentBuilderImpl(self);
  }

  @Override
  public final Player getPlayer() {
    // The first call builds the PlayerImpl and, through get(), every binding it depends on; later
    // calls return the same PlayerImpl.
    return playerProvider.get();
  }
}
