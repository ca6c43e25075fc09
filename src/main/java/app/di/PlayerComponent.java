/*
 * Wires the player-wide dependency graph. The constructor wraps the context, player config and
 * license key as fixed instances, then chains cached providers in dependency order. No player
 * object is created during construction: getPlayer triggers building PlayerImpl and everything it
 * depends on, and later calls return the same objects. Fields are public because later graphs read
 * them directly, so one PlayerComponent's event bus, store, settings, remote config and
 * ThreadSafePlayer are shared by every session built from it. playerComponentBuilder starts a
 * playlist-level graph bound to this component.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdViewGroupHolder;

import cache.CacheStoreFactory;

import cast.CastDependencies;

import app.player2.ProviderFactory;
import app.player2.ModuleFactory;
import app.player2.LicenseKeyHolder;
import app.player2.ManifestFetcher;
import app.player2.ControllerFactory;
import app.player2.PlayerSettings;
import app.player2.SourceRegistryFactory;
import app.player2.VolumeSync;
import core.VolumeSyncFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import support.DiagnosticsHelper;

import app.drm2.DrmSessionManagerCache;
import app.drm2.DrmSessionManagerCacheFactory;

import service.providers.EventEmitterProvider;

import app.emsg.EmsgTrackSelection;
import app.emsg.FactoryProvider;
import app.emsg.EmsgTrackSelector;
import app.emsg.EmsgTrackSelectorFactory;

import app.errors.ErrorEmitter;
import app.errors.ErrorEmitterFactory;

import app.event.LocalEventBus;

import app.http.HttpSourceFactoryProvider;
import app.http.HttpSourceFactoryProvider;

import player.PlayerImpl;
import player.PlayerComponentFactory;

import casting.CastAvailability;
import casting.CastSessionConnector;
import casting.RemoteVolumeProcessingService;

import javax.inject.Provider;

import app.licensing.LicensingService;
import app.licensing.DefaultLicensingServiceFactory;

import base.AppModule;

import app.player.GatedAudioSink;
import app.player.GatedAudioSinkProvider;
import app.player.ThreadSafePlayer;
import app.player.BitmovinExoPlayerFactory;

import player.config.Player;
import player.config.PlayerConfig;

import app.di.providers.AssetManagerProvider;
import providers.CacheHolderFactory;
import app.di.providers.NullCheckProvider;
import app.di.providers.HandlerProvider;
import app.schedule.HandlerFactory;
import app.di.providers.HandlerProvider2;
import app.di.providers.PlayerSettingsProvider;
import app.di.providers.IntrinsicsModeProvider;
import app.di.providers.RepositoryProvider;
import app.di.providers.NullGuardProvider;
import app.di.providers.PreferencesProvider;
import app.di.providers.DefaultTimeProvider;
import providers.VrRendererFactory;

import app.quality.ServiceFactory;

import app.config.RemoteConfigSource;

import player.vr.VrRenderer;

import playlistapi.EmptyPlaylistApi;
import playlistapi.EmptyPlaylistApiFactory;

import app.schedule.DefaultClock;
import app.schedule.ClockFactory;
import app.schedule.HandlerUtils;
import app.schedule.ScreenResolutionProvider;

import app.sensor.GyroscopeController;

import app.sntp.SntpClock;
import app.sntp.TimerHolder;
import app.sntp.TimerHolderFactory;

import source.SourceFactories;
import playback.buffer.ZeroBufferPolicy;
import source.ZeroBufferPolicyFactory;

import player.state.PlayerState;
import player.state.PlayerStore;
import player.state.StateStore;
import player.state.DefaultStoreProvider;

import app.dash.ClockSyncClockSource;
import app.dash.ClockSyncClockSourceProvider;

import app.vr.VrController;
import app.vr.VrRendererHolder;
import app.vr.VrRendererHolderFactory;

// Player-wide object graph; every binding is wrapped in DoubleCheck so it is created only once.
public final class PlayerComponent implements PlayerRootComponent {
    /**
     * Handed to each SubcomponentFactory so that playlist-level graphs can reach this component's
     * providers.
     */
    public final PlayerComponent self = this;
    /**
     * Holds the PlayerConfig passed to the constructor; the session graph reads this field as well
     * as the player-level factories.
     */
    public InstanceFactory playerConfigFactory;
    /**
     * Holds the Context; several player providers read it, and so do the session graph's event
     * reporter and data source provider.
     */
    public InstanceFactory contextFactory;
    /**
     * Built from the app module and the context; within this class only the handler provider
     * consumes it.
     */
    public Provider<Looper> looper;
    /**
     * Shared by the local event bus, the player and each session's media source provider.
     */
    public Provider<Handler> handler;
    /**
     * Player-wide event bus; each session's event bus is built from it, and many player services
     * take it as input.
     */
    public Provider<LocalEventBus> localEventBus;
    public Provider<StateStore> stateStore;
    public Provider<PlayerState> playerState;
    public Provider<PlayerStore> playerStore;
    public Provider<PlayerSettings> playerSettings;
    public Provider<ErrorEmitter> errorEmitter;
    public Provider<RemoteConfigSource> remoteConfigSource;
    public InstanceFactory licenseKeyHolderFactory;
    public Provider<ManifestFetcher> manifestFetcher;
    public Provider<LicensingService> licensingService;
    public Provider<ZeroBufferPolicy> zeroBufferPolicy;
    public Provider<EmsgTrackSelection.Factory> emsgTrackSelectionFactory;
    public Provider<EmsgTrackSelector> emsgTrackSelector;
    public Provider<GatedAudioSink> gatedAudioSink;
    public Provider<time.Clock> cacheStore;
    public Provider<h7.a_2> cacheHolder;
    public Provider<HttpSourceFactoryProvider> httpSourceFactoryProvider;
    /**
     * A single instance per PlayerComponent, because the provider caches; every session built from
     * this component receives this same object.
     */
    public Provider<ThreadSafePlayer> threadSafePlayer;
    public Provider<TimerHolder> timerHolder;
    public Provider<SntpClock> sntpClock;
    public Provider<VolumeSync> volumeSync;
    public Provider<DrmSessionManagerCache> drmSessionManagerCache;
    public Provider<GyroscopeController> gyroscopeController;
    public Provider<VrRenderer> vrRenderer;
    public Provider<VrRendererHolder> vrRendererHolder;
    public Provider<VrController> vrController;
    public Provider<EmptyPlaylistApi> reporter;
    public Provider<EventEmitterProvider> eventEmitterProvider;
    public Provider<AdViewGroupHolder> viewGroupDelegate;
    public Provider<CastSessionConnector> castSessionConnector;
    public Provider<CastAvailability> castAvailability;
    public Provider<RemoteVolumeProcessingService> remoteVolumeProcessingService;
    public Provider<PlayerImpl> player;
    public Provider<DefaultClock> defaultClock;
    public Provider<ScreenResolutionProvider> screenResolutionProvider;
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<HandlerUtils> handlerUtils;
    public Provider<AssetManager> assetManager;
    public Provider<ClockSyncClockSource> clockSyncClockSource;

    /**
     * Only wires providers and builds nothing. InstanceFactory.create rejects a null context,
     * playerConfig or licenseKeyHolder with a NullPointerException. Statements must stay in
     * dependency order: each factory captures provider references when it is created, so a field
     * read before it is assigned would be passed as null. Place any new binding below every
     * provider it takes.
     */
    public PlayerComponent(AppModule providerModule, DiagnosticsHelper diagnosticsHelper,
            CastDependencies castDependencies, Context context, PlayerConfig playerConfig,
            LicenseKeyHolder licenseKeyHolder) {
        playerConfigFactory = (InstanceFactory) InstanceFactory.create(playerConfig);
        Factory factory;
        Factory factory1 = factory = InstanceFactory.create(context);
        contextFactory = (InstanceFactory) factory;
        // Looper, handler and local event bus form a chain: the handler is built from the looper,
        // and the bus is built from the handler. The handler field is assigned inside the argument
        // so the player can reuse it later.
        Provider provider = looper = DoubleCheck.provider(new ProviderFactory(providerModule, factory1));
        this.localEventBus = DoubleCheck.provider(HandlerProvider2.create(
                handler = DoubleCheck.provider(new HandlerProvider(providerModule, provider))));
        // The state store comes from a holder's factory; DoubleCheck keeps the first store it
        // yields for the life of this component.
        stateStore = DoubleCheck.provider(DefaultStoreProvider.Holder.instance);
        InstanceFactory playerConfigFactory1 = playerConfigFactory;
        // playerState is derived from the player config alone. It is then combined with the state
        // store into playerStore, which the buffer policy, the ThreadSafePlayer, volume sync and
        // the player all read.
        Provider provider1 = playerState = DoubleCheck.provider(new PlayerSettingsProvider(playerConfigFactory1));
        this.playerStore = DoubleCheck.provider(ModuleFactory.forPlayerStore(stateStore, provider1));
        InstanceFactory contextFactory1 = contextFactory;
        InstanceFactory playerConfigFactory2 = playerConfigFactory;
        // Built from context and player config; it feeds licensing, the ThreadSafePlayer, the SNTP
        // clock and the player, and the session graph's config track filter, loader key provider
        // and data sources.
        playerSettings = DoubleCheck.provider(new ProviderFactory(contextFactory1, playerConfigFactory2));
        InstanceFactory contextFactory2 = contextFactory;
        Provider<LocalEventBus> localEventBus = this.localEventBus;
        // The error emitter takes the event bus, so it must follow the bus wiring above.
        errorEmitter = DoubleCheck.provider(new ErrorEmitterFactory(contextFactory2, (Provider) localEventBus));
        this.remoteConfigSource = DoubleCheck.provider(RepositoryProvider.InstanceHolder.INSTANCE);
        // The license key must be wrapped before licensingService below reads this field.
        licenseKeyHolderFactory = (InstanceFactory) InstanceFactory.create(licenseKeyHolder);
        Provider<RemoteConfigSource> remoteConfigSource = this.remoteConfigSource;
        // Kept in a local as well as the field so that licensingService can take it as its last
        // argument.
        Provider provider2 = manifestFetcher = DoubleCheck.provider(new ControllerFactory(remoteConfigSource));
        // Every input here was assigned above: remote config, bus, license key, settings, error
        // emitter and manifest fetcher.
        licensingService = DoubleCheck.provider(DefaultLicensingServiceFactory.create(this.remoteConfigSource,
                (Provider) this.localEventBus, licenseKeyHolderFactory, (Provider) playerSettings,
                (Provider) errorEmitter, provider2));
        // The zero buffer policy depends only on playerStore.
        zeroBufferPolicy = DoubleCheck.provider(ZeroBufferPolicyFactory.create((Provider) this.playerStore));
        Provider provider3 = emsgTrackSelectionFactory =
                DoubleCheck.provider(FactoryProvider.InstanceHolder.INSTANCE);
        // Shared by the ThreadSafePlayer and, through the public field, by session track updaters
        // and by quality, subtitle and audio processors.
        emsgTrackSelector = DoubleCheck.provider(new EmsgTrackSelectorFactory(provider3));
        gatedAudioSink = DoubleCheck.provider(GatedAudioSinkProvider.InstanceHolder.instance);
        // cacheStore is assigned inside the argument, so the field and cacheHolder refer to the
        // same cached provider.
        cacheHolder = DoubleCheck.provider(CacheHolderFactory.create(
                cacheStore = DoubleCheck.provider(CacheStoreFactory.InstanceHolder.INSTANCE)));
        Provider provider4 = httpSourceFactoryProvider =
                DoubleCheck.provider(HttpSourceFactoryProvider.SingletonHolder.instance);
        // The ThreadSafePlayer needs the emsg selector, the gated audio sink, cacheHolder and the
        // HTTP source provider, which is why those are wired first.
        this.threadSafePlayer = DoubleCheck.provider(BitmovinExoPlayerFactory.create(contextFactory,
                (Provider) this.playerStore, this.remoteConfigSource, emsgTrackSelector, gatedAudioSink, cacheHolder,
                provider4, (Provider) playerSettings));
        Provider provider5 = timerHolder = DoubleCheck.provider(TimerHolderFactory.InstanceHolder.instance);
        // The SNTP clock takes the bus, settings and timerHolder. clockSyncClockSource at the end
        // of the constructor is built from it and used by the session media source builder.
        sntpClock = DoubleCheck.provider(SourceRegistryFactory.forSntpClock(this.localEventBus, playerSettings, provider5));
        Provider<RemoteConfigSource> remoteConfigSource1 = this.remoteConfigSource;
        Provider<PlayerStore> playerStore = this.playerStore;
        Provider<LocalEventBus> localEventBus1 = this.localEventBus;
        Provider<ThreadSafePlayer> threadSafePlayer = this.threadSafePlayer;
        // Volume sync reads the ThreadSafePlayer, so it must come after that binding.
        volumeSync = DoubleCheck.provider(new VolumeSyncFactory(remoteConfigSource1, (Provider) playerStore,
                (Provider) localEventBus1, (Provider) threadSafePlayer));
        drmSessionManagerCache = DoubleCheck.provider(DrmSessionManagerCacheFactory.InstanceHolder.instance);
        // The gyroscope controller feeds vrController together with the renderer holder; the
        // renderer is built first, then its holder.
        gyroscopeController = DoubleCheck.provider(
                ModuleFactory.forGyroscopeController(contextFactory, this.localEventBus));
        Provider provider6 = vrRenderer = DoubleCheck.provider(VrRendererFactory.InstanceHolder.INSTANCE);
        Provider provider7 = vrRendererHolder = DoubleCheck.provider(new VrRendererHolderFactory(provider6));
        vrController = DoubleCheck.provider(
                ServiceFactory.createPlayer(this.localEventBus, gyroscopeController, provider7));
        Provider<LocalEventBus> localEventBus2 = this.localEventBus;
        reporter = DoubleCheck.provider(new EmptyPlaylistApiFactory((Provider) localEventBus2));
        eventEmitterProvider = DoubleCheck.provider(IntrinsicsModeProvider.fromProvider(this.localEventBus));
        // Built from the diagnostics helper only.
        viewGroupDelegate = DoubleCheck.provider(new DefaultTimeProvider(diagnosticsHelper));
        // All three cast bindings come from the same castDependencies object.
        castSessionConnector = DoubleCheck.provider(new NullCheckProvider(castDependencies));
        castAvailability = DoubleCheck.provider(IntrinsicsModeProvider.ofNullCheck(castDependencies));
        Provider provider8;
        // The local variable and the field hold the same provider, and it is passed to player
        // after the view group holder.
        remoteVolumeProcessingService = provider8 =
                DoubleCheck.provider(new NullGuardProvider(castDependencies));
        // Takes nineteen providers by position. The raw Provider casts remove generic checks, so
        // two swapped arguments would still compile and would only fail at runtime. Note that
        // castAvailability is passed before castSessionConnector, the reverse of their creation
        // order.
        player = DoubleCheck.provider(PlayerComponentFactory.create(playerConfigFactory, handler,
                (Provider) this.localEventBus, (Provider) this.playerStore, (Provider) playerSettings,
                (Provider) errorEmitter, (Provider) licensingService, (Provider) zeroBufferPolicy,
                (Provider) this.threadSafePlayer, (Provider) sntpClock, volumeSync, drmSessionManagerCache,
                (Provider) vrController, reporter, eventEmitterProvider, viewGroupDelegate, provider8,
                castAvailability, castSessionConnector));
        // The bindings from here on are not inputs to player. The session graph reads
        // screenResolutionProvider, assetManager and clockSyncClockSource from these fields.
        defaultClock = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE);
        screenResolutionProvider = DoubleCheck.provider(SourceFactories.screenResolutionProviderFactory(contextFactory));
        InstanceFactory contextFactory3 = contextFactory;
        // Shared preferences and the asset manager are both derived from the context through the
        // app module.
        sharedPreferences = DoubleCheck.provider(new PreferencesProvider(providerModule, contextFactory3));
        handlerUtils = DoubleCheck.provider(HandlerFactory.InstanceHolder.INSTANCE);
        InstanceFactory contextFactory4 = contextFactory;
        assetManager = DoubleCheck.provider(new AssetManagerProvider(providerModule, contextFactory4));
        clockSyncClockSource = DoubleCheck.provider(ClockSyncClockSourceProvider.fromProvider(sntpClock));
    }

    @Override
    public final PlayerSubcomponent.Builder playerComponentBuilder() {
        // Each call returns a new builder that receives this component through self, so the graphs
        // it builds can reuse these player-level providers.
        return new SubcomponentFactory(self);
    }

    @Override
    public final Player getPlayer() {
        // The first call builds PlayerImpl and its dependencies; later calls return the cached
        // instance.
        return player.get();
    }
}
