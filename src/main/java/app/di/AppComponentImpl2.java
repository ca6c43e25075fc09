package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdLoader;
import app.ads.AdResponseParser;
import app.ads.AdResponseParserFactory;

import app.android.AndroidModule;

import player.config.Player;
import player.config.PlayerConfig;

import app.bandwidth.BandwidthMeter;
import app.bandwidth.BandwidthMeterFactory;

import app.capabilities.DeviceCapabilities;
import app.capabilities.DeviceCapabilitiesFactory;

import casting.CastAvailability;
import app.cast.CastAvailabilityFactory;
import app.cast.CastCallbackDispatcher;
import app.cast.CastCallbackDispatcherFactory;
import app.cast.CastConfigLoader;
import app.cast.CastConfigLoaderFactory;
import app.cast.CastDiscovery;
import app.cast.CastDiscoveryFactory;

import app.castsdk.CastContextWrapper;

import app.sntp.TimeSource;
import app.clock.TimeSourceFactory;

import app.codecs.CodecBlacklist;
import app.codecs.CodecBlacklistFactory;
import app.codecs.CodecSelector;

import app.config.ConfigDefaults;
import app.config.ConfigDefaultsFactory;
import app.config.ConfigOverrides;
import app.config.ConfigRepository;

import app.core.AndroidComponentsFactory;
import app.core.ControllerFactories;
import app.core.CoreFactories;
import app.core.DeviceInfo;
import app.core.HostAppInfo;
import app.core.ManifestLoader;
import app.core.ManifestLoaderFactory;
import app.core.PlayerScope;
import app.core.PlayerScopeFactory;

import app.coroutines.CoroutineDispatchers;

import app.display.DisplayInfo;

import app.event.EventDispatcher;
import app.event.HandlerExecutor;

import app.http.HttpClient;
import app.http.HttpClientFactory;
import app.http.HttpLogger;
import app.http.HttpLoggerFactory;

import app.interceptors.HeaderInterceptor;
import app.interceptors.HeaderStore;
import app.interceptors.HeaderStoreFactory;

import app.json.JsonParser;

import app.lifecycle.AppLifecycle;

import app.modules.AssetManagerFactory;
import app.modules.CastContextWrapperFactory;
import app.modules.ConfigOverridesFactory;
import app.modules.DispatchersFactory;
import app.modules.EventDispatcherFactory;
import app.modules.ExecutorModuleFactory;
import app.schedule.HandlerFactory;
import app.modules.HeaderInterceptorFactory;
import app.modules.JsonParserFactory;
import app.modules.PlaybackLifecycleFactory;
import app.modules.SharedPreferencesFactory;
import app.modules.ThumbnailCacheFactory;

import app.network.RequestExecutor;
import app.network.RequestExecutorFactory;
import app.network.RequestPipeline;
import app.network.RequestPipelineFactoryFactory;

import app.offline.DownloadIndex;
import app.offline.DownloadIndexFactory;

import app.playback.PlaybackLifecycle;

import player.PlayerImpl;
import app.player.DefaultPlayerFactory;

import app.quality.AdLoaderFactory;

import app.remote.RemoteDeviceInfo;
import app.remote.RemoteMessageCodec;
import app.remote.RemoteMessageCodecFactory;
import app.remote.RemoteSessionRegistry;
import app.remote.RemoteSessionRegistryFactory;

import player.state.StateStore;
import app.state.StateStoreFactory;

import app.storage.PreferenceStore;
import app.storage.PreferenceStoreFactory;

import app.thumbnails.ThumbnailCache;

import app.tracks.TrackFactories;
import app.tracks.TrackPreferences;
import app.tracks.TrackPreferencesFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * App-wide object graph. Each binding is built at most once per instance of this class, on its
 * first get(), and is shared by every player component created through playerComponentFactory().
 */
public final class AppComponentImpl2 implements PlayerRootComponent {
  /**
   * Same object as this; passed to each player component factory.
   */
  public final AppComponentImpl2 self = this;

  /**
   * Holds the config passed to the constructor; PlayerComponentImpl reads this field directly.
   */
  public InstanceFactory playerConfigInstance;

  public InstanceFactory contextInstance;

  public Provider<Looper> looperProvider;

  public Provider<Handler> handlerProvider;

  public Provider<EventDispatcher> eventDispatcherProvider;

  public Provider<ConfigDefaults> configDefaultsProvider;

  public Provider<ConfigOverrides> configOverridesProvider;

  public Provider<ConfigRepository> configRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<PreferenceStore> preferenceStoreProvider;

  public Provider<CoroutineDispatchers> dispatchersProvider;

  public InstanceFactory hostAppInfoInstance;

  public Provider<PlayerScope> playerScopeProvider;

  public Provider<BandwidthMeter> bandwidthMeterProvider;

  public Provider<TrackPreferences> trackPreferencesProvider;

  public Provider<RequestPipeline.Factory> requestPipelineFactoryProvider;

  public Provider<RequestExecutor> requestExecutorProvider;

  public Provider<HttpLogger> httpLoggerProvider;

  public Provider<HeaderStore> headerStoreProvider;

  public Provider<HeaderInterceptor> headerInterceptorProvider;

  public Provider<TimeSource> timeSourceProvider;

  public Provider<HttpClient> httpClientProvider;

  public Provider<CodecBlacklist> codecBlacklistProvider;

  public Provider<CodecSelector> codecSelectorProvider;

  public Provider<ManifestLoader> manifestLoaderProvider;

  public Provider<DownloadIndex> downloadIndexProvider;

  public Provider<DisplayInfo> displayInfoProvider;

  public Provider<JsonParser> jsonParserProvider;

  public Provider<AdResponseParser> adResponseParserProvider;

  public Provider<AdLoader> adLoaderProvider;

  public Provider<StateStore> stateStoreProvider;

  public Provider<ThumbnailCache> thumbnailCacheProvider;

  public Provider<PlaybackLifecycle> playbackLifecycleProvider;

  public Provider<RemoteSessionRegistry> remoteSessionRegistryProvider;

  public Provider<CastContextWrapper> castContextProvider;

  public Provider<CastAvailability> castAvailabilityProvider;

  public Provider<CastCallbackDispatcher> castCallbackDispatcherProvider;

  public Provider<HandlerExecutor> handlerExecutorProvider;

  public Provider<CastConfigLoader> castConfigLoaderProvider;

  public Provider<CastDiscovery> castDiscoveryProvider;

  public Provider<PlayerImpl> playerProvider;

  public Provider<RemoteMessageCodec> remoteMessageCodecProvider;

  public Provider<RemoteDeviceInfo> remoteDeviceInfoProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<AssetManager> assetManagerProvider;

  public Provider<DeviceCapabilities> deviceCapabilitiesProvider;

  /**
   * This constructor only wires providers; nothing is built until get() is called. A provider must
   * be assigned before any line that passes it on, because an unassigned field is still null. That
   * includes the fields assigned after playerProvider. The fields read by PlayerComponentImpl are
   * all set once this constructor returns, so player components must only be created afterwards.
   */
  public AppComponentImpl2(AndroidModule androidModule, AppLifecycle appLifecycle, Context context, PlayerConfig playerConfig, HostAppInfo hostAppInfo) {
    // InstanceFactory.create rejects null, so a null config, context or host app info fails during
    // construction.
    this.playerConfigInstance = (InstanceFactory) InstanceFactory.create(playerConfig);
    this.contextInstance = (InstanceFactory) InstanceFactory.create(context);
    // The looper comes first, then the handler, then the event dispatcher, because each is built
    // from the one before it. Most bindings below take the event dispatcher.
    this.looperProvider = DoubleCheck.provider(new AndroidComponentsFactory(androidModule, contextInstance));
    this.handlerProvider = DoubleCheck.provider(new HandlerFactory(androidModule, looperProvider));
    this.eventDispatcherProvider = DoubleCheck.provider(EventDispatcherFactory.create(handlerProvider));
    this.configDefaultsProvider = DoubleCheck.provider(ConfigDefaultsFactory.InstanceHolder.INSTANCE);
    this.configOverridesProvider = DoubleCheck.provider(new ConfigOverridesFactory(playerConfigInstance));
    // The repository layers overrides taken from the player config over the defaults. Many
    // bindings here and in player components read config through it.
    this.configRepositoryProvider = DoubleCheck.provider(CoreFactories.createConfigRepository(configDefaultsProvider, configOverridesProvider));
    // This is the same factory class as looperProvider but with a different argument list. Each
    // call stands on its own.
    this.deviceInfoProvider = DoubleCheck.provider(new AndroidComponentsFactory(contextInstance, playerConfigInstance));
    this.preferenceStoreProvider = DoubleCheck.provider(new PreferenceStoreFactory(contextInstance, eventDispatcherProvider));
    this.dispatchersProvider = DoubleCheck.provider(DispatchersFactory.InstanceHolder.INSTANCE);
    this.hostAppInfoInstance = (InstanceFactory) InstanceFactory.create(hostAppInfo);
    this.playerScopeProvider = DoubleCheck.provider(new PlayerScopeFactory(dispatchersProvider));
    this.bandwidthMeterProvider = DoubleCheck.provider(BandwidthMeterFactory.create(dispatchersProvider, eventDispatcherProvider, hostAppInfoInstance, deviceInfoProvider, preferenceStoreProvider, playerScopeProvider));
    this.trackPreferencesProvider = DoubleCheck.provider(TrackPreferencesFactory.create(configRepositoryProvider));
    this.requestPipelineFactoryProvider = DoubleCheck.provider(RequestPipelineFactoryFactory.InstanceHolder.INSTANCE);
    this.requestExecutorProvider = DoubleCheck.provider(new RequestExecutorFactory(requestPipelineFactoryProvider));
    this.httpLoggerProvider = DoubleCheck.provider(HttpLoggerFactory.InstanceHolder.INSTANCE);
    this.headerStoreProvider = DoubleCheck.provider(HeaderStoreFactory.InstanceHolder.INSTANCE);
    this.headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(headerStoreProvider));
    this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.InstanceHolder.INSTANCE);
    // The HTTP client is built on the config, dispatchers, request executor, logger, header
    // interceptor, time source and device info, so all of those are assigned above it.
    this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(contextInstance, configRepositoryProvider, dispatchersProvider, requestExecutorProvider, httpLoggerProvider, headerInterceptorProvider, timeSourceProvider, deviceInfoProvider));
    this.codecBlacklistProvider = DoubleCheck.provider(CodecBlacklistFactory.InstanceHolder.INSTANCE);
    this.codecSelectorProvider = DoubleCheck.provider(ControllerFactories.createCodecSelector(eventDispatcherProvider, deviceInfoProvider, codecBlacklistProvider));
    this.manifestLoaderProvider = DoubleCheck.provider(new ManifestLoaderFactory(dispatchersProvider, configRepositoryProvider, eventDispatcherProvider, httpClientProvider));
    this.downloadIndexProvider = DoubleCheck.provider(DownloadIndexFactory.InstanceHolder.INSTANCE);
    this.displayInfoProvider = DoubleCheck.provider(CoreFactories.createDisplayInfo(contextInstance, eventDispatcherProvider));
    this.jsonParserProvider = DoubleCheck.provider(JsonParserFactory.InstanceHolder.INSTANCE);
    this.adResponseParserProvider = DoubleCheck.provider(new AdResponseParserFactory(jsonParserProvider));
    this.adLoaderProvider = DoubleCheck.provider(AdLoaderFactory.create(eventDispatcherProvider, displayInfoProvider, adResponseParserProvider));
    this.stateStoreProvider = DoubleCheck.provider(new StateStoreFactory(eventDispatcherProvider));
    this.thumbnailCacheProvider = DoubleCheck.provider(ThumbnailCacheFactory.create(eventDispatcherProvider));
    this.playbackLifecycleProvider = DoubleCheck.provider(new PlaybackLifecycleFactory(appLifecycle));
    this.remoteSessionRegistryProvider = DoubleCheck.provider(RemoteSessionRegistryFactory.InstanceHolder.INSTANCE);
    this.castContextProvider = DoubleCheck.provider(new CastContextWrapperFactory(remoteSessionRegistryProvider, contextInstance));
    this.castAvailabilityProvider = DoubleCheck.provider(new CastAvailabilityFactory(dispatchersProvider, configRepositoryProvider, eventDispatcherProvider, castContextProvider));
    this.castCallbackDispatcherProvider = DoubleCheck.provider(new CastCallbackDispatcherFactory(handlerProvider, eventDispatcherProvider, 0));
    this.handlerExecutorProvider = DoubleCheck.provider(new ExecutorModuleFactory(handlerProvider, 1));
    this.castConfigLoaderProvider = DoubleCheck.provider(new CastConfigLoaderFactory(configRepositoryProvider, eventDispatcherProvider, handlerExecutorProvider, 0));
    this.castDiscoveryProvider = DoubleCheck.provider(new CastDiscoveryFactory(castContextProvider, castConfigLoaderProvider));
    // The player is the largest consumer in this class. All nineteen values it is passed must be
    // assigned above this line.
    this.playerProvider = DoubleCheck.provider(DefaultPlayerFactory.create(playerConfigInstance, handlerProvider, eventDispatcherProvider, configRepositoryProvider, deviceInfoProvider, preferenceStoreProvider, bandwidthMeterProvider, trackPreferencesProvider, httpClientProvider, codecSelectorProvider, manifestLoaderProvider, downloadIndexProvider, adLoaderProvider, stateStoreProvider, thumbnailCacheProvider, playbackLifecycleProvider, castAvailabilityProvider, castCallbackDispatcherProvider, castDiscoveryProvider));
    // These are not passed to playerProvider. Player components read them, and they can only do so
    // after this constructor has returned.
    this.remoteMessageCodecProvider = DoubleCheck.provider(RemoteMessageCodecFactory.InstanceHolder.INSTANCE);
    this.remoteDeviceInfoProvider = DoubleCheck.provider(TrackFactories.createRemoteDeviceInfo(contextInstance));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(androidModule, contextInstance));
    this.assetManagerProvider = DoubleCheck.provider(new AssetManagerFactory(androidModule, contextInstance));
    this.deviceCapabilitiesProvider = DoubleCheck.provider(DeviceCapabilitiesFactory.create(codecSelectorProvider));
  }

  @Override
  public final PlayerSubcomponent.Factory playerComponentFactory() {
    // Returns a new factory on every call. Each player component it makes gets its own
    // player-scoped graph on top of these shared bindings.
    return new PlayerSubcomponentFactoryImpl(self);
  }

  @Override
  public final Player getPlayer() {
    // Returns the same player instance on every call, building it on the first one.
    return playerProvider.get();
  }
}
