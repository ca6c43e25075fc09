/*
 * Runs ad playback next to the content player. The constructor installs a view-group callback and
 * three typed event handlers on the shared emitter. When the configured advertising schedule is
 * not empty, it builds the ad components and queues each schedule item. initializeAdComponents
 * creates one DelegatingPlayer and shares it among an ad view, a WaterfallAdLoader over
 * Progressive and IMA loaders, an AdPlayerRouter over Progressive and IMA players, and a
 * DefaultAdScheduler. It sets player last, which makes isActive true. The control methods do
 * nothing until the controller is active, and dispose tears the components down and sets disposed,
 * which the event handlers check.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ads.event.EventEmitter;
import ads.event.PlaybackEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import advertising.AdItem;
import advertising.AdSourceType;
import advertising.Skippable;
import app.cache.FormatUtils;
import app.config.RemoteConfigSource;
import app.dispatch.AdItemMapper;
import app.event.LocalEventSource;
import app.playback2.ConnectionState;
import app.playback2.Volume;
import app.player2.PlaybackSession;
import app.player2.PlayerApi;
import app.schedule.HandlerUtils;
import app.time.TimeShiftSource2;
import kotlin.jvm.internal.Intrinsics;
import player.AdPlayerAdapter;
import player.DelegatingPlayer;
import player.PlayerUtilsKt;
import player.config.Player;
import player.config.PlayerConfig;
import player.state.ReadableStore;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Most service calls delegate either to the router, for pause, play, skip and isCompleted, or
 * straight to the shared ad player, for time, volume and state queries.
 */
public final class AdPlaybackController implements AdvertisingService {

    public final RemoteConfigSource scopeProvider;
    public final Context context;
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    public final TimeShiftSource2 timeService;
    public final PlayerApi playbackService;
    public final BaseAdPlayer adPlaybackEventSender;
    public final AdViewGroupHolder adViewGroupHolder;
    public final AdItemFactory scheduledAdItemManager;
    /**
     * Set only as the last step of initializeAdComponents and nulled by dispose, so a non-null
     * value means every other component field is assigned. isActive relies on this.
     */
    public DelegatingPlayer player;
    public AdPlayerView adViewHandler;
    /**
     * Set only at the very end of dispose. The event handlers and handlePlaybackFinished check it
     * and do nothing once it is true.
     */
    public boolean disposed;
    /**
     * Used here only as a constructor argument for ImaAdLoader. Every other component is built
     * inline in initializeAdComponents.
     */
    public final HandlerUtils dependencyCreator = new HandlerUtils();
    /**
     * adLoader, adScheduler and adPlayer stay null until initializeAdComponents runs. Each place
     * that reads them first checks for null and throws UninitializedPropertyAccessException.
     */
    public WaterfallAdLoader adLoader;
    public DefaultAdScheduler adScheduler;
    public AdPlayerRouter adPlayer;
    /**
     * Given to WaterfallAdLoader as its forwardListener. It re-emits each loader error as AdError
     * with the break config, code, message and skippable.
     */
    public final AdErrorListener adPlayerListener = new AdErrorListener() {
        @Override // app.ads.AdErrorListener
        public final void onError(AdBreakController adBreak, int code, String message, Skippable skippable) {
            AdPlaybackController.this.eventEmitter.emit(new PlaybackEvent.AdError(adBreak.config, code, message, skippable));
        }
    };
    /**
     * Passed to the item factory with each AdItem when it is turned into an AdBreakController,
     * both for the configured schedule and for loadAd.
     */
    public final AdItemMapper adItemMapper = new AdItemMapper(this, 2);
    /**
     * Receives reparent calls through ObserverNotifier. initializeAdComponents appends the ad
     * view, the IMA loader, the IMA player and the scheduler in that order. Each append builds a
     * new list, and the active branch of dispose resets it to empty.
     */
    public List<? extends AdViewObserver> viewObservers = EmptyList.INSTANCE;

    public AdPlaybackController(RemoteConfigSource scopeProvider, Context context, ReadableStore store, LocalEventSource eventEmitter, PlaybackSession configService, TimeShiftSource2 timeService, PlayerApi playbackService, BaseAdPlayer adPlaybackEventSender, AdViewGroupHolder adViewGroupHolder, AdItemFactory scheduledAdItemManager) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(adPlaybackEventSender, "adPlaybackEventSender");
        Intrinsics.checkNotNullParameter(adViewGroupHolder, "adViewGroupHolder");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager, "scheduledAdItemManager");
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adPlaybackEventSender = adPlaybackEventSender;
        this.adViewGroupHolder = adViewGroupHolder;
        this.scheduledAdItemManager = scheduledAdItemManager;
        // The notifier reads viewObservers only when it is invoked, so observers added later by
        // initializeAdComponents are still reached.
        adViewGroupHolder.viewGroupCallback = new ObserverNotifier(this);
        // The three subscriptions happen whether or not a schedule exists, so a controller that is
        // activated later by loadAd already handles these events.
        AdBreakStartedHandler startedHandler = new AdBreakStartedHandler(this);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakStarted.class), startedHandler);
        AdBreakFinishedHandler finishedHandler = new AdBreakFinishedHandler(this);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakFinished.class), finishedHandler);
        // The handler is registered for the Unmuted event type.
        PlaybackFinishedHandler playbackFinishedHandler = new PlaybackFinishedHandler(this);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), playbackFinishedHandler);
        // The schedule list must not be null, because isEmpty is called on it directly.
        List<AdItem> sources = configService.getDrmSession().advertisingConfig.schedule;
        List items = sources;
        // An empty schedule becomes null, so the constructor returns without building any
        // components. The first loadAd call then builds them.
        if (items.isEmpty()) {
            items = null;
        }
        if (items == null) {
            return;
        }
        // This must run before the items are queued, because adScheduler is assigned inside it.
        initializeAdComponents();
        List<AdItem> adItems = sources;
        // The list's size is used as the initial capacity, so three schedule entries give a
        // capacity of 3.
        ArrayList<AdBreakController> sourceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adItems, 10));
        for (AdItem item : adItems) {
            // Each AdItem becomes an AdBreakController in schedule order.
            sourceItems.add(scheduledAdItemManager.createAdItem(item, adItemMapper));
        }
        DefaultAdScheduler scheduler = adScheduler;
        // initializeAdComponents has just run, so this throw fires only if that call did not
        // assign the scheduler.
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
            throw null;
        }
        ArrayList<AdBreakController> scheduledItems = sourceItems;
        // Items go to the scheduler in the same order as the configured schedule.
        for (AdBreakController scheduledItem : scheduledItems) {
            scheduler.addItem(scheduledItem);
        }
    }

    /**
     * Static so that event relays can call it with their receiver. It notifies callbacks only if
     * the controller is not disposed and either the connection state is neither connected nor
     * connecting, or tweaksConfig.forceContentComplete is true. For example, connected with the
     * flag false does nothing, while connected with the flag true notifies.
     */
    public static final void handlePlaybackFinished(AdPlaybackController controller) {
        if (!controller.disposed && (!FormatUtils.isConnectedOrConnecting((ConnectionState) controller.store.state().connectionState.getValue()) || controller.getPlayerConfig().tweaksConfig.forceContentComplete)) {
            DelegatingPlayer delegatingPlayer = controller.player;
            if (delegatingPlayer != null) {
                // Calls onContentComplete on every callback currently held in the ad player's
                // callbacks set. With no ad player, nothing is called.
                Iterator<? extends AdPlaybackListener> it = delegatingPlayer.callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onContentComplete();
                }
            }
        }
    }

    /**
     * Always detaches the view-group callback, disposes the item factory and sets disposed. The
     * component teardown runs only when isActive is true. A second call, or a call on a controller
     * that never built components, skips that teardown.
     */
    @Override // app.ads.AdvertisingService
    public final void dispose() {
        // Cleared first, so view-group swaps during or after teardown no longer reach
        // viewObservers.
        this.adViewGroupHolder.viewGroupCallback = null;
        EventEmitter eventEmitter = this.eventEmitter;
        eventEmitter.subscribeHandler(new AdBreakStartedRelay(this));
        eventEmitter.subscribeHandler(new AdBreakFinishedRelay(this));
        eventEmitter.subscribeHandler(new PlaybackFinishedRelay(this));
        if (isActive()) {
            WaterfallAdLoader waterfallAdLoader = this.adLoader;
            if (waterfallAdLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            // Teardown order: release the loader, then detach and clear the scheduler, then
            // release the router, then destroy the ad player.
            waterfallAdLoader.release();
            DefaultAdScheduler scheduler = this.adScheduler;
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
                throw null;
            }
            EventEmitter schedulerBus = scheduler.eventBus;
            // The scheduler's own bus gets objects bound to the scheduler for time,
            // playback-finished, play, first-frame and playlist-transition events.
            schedulerBus.subscribeHandler(new TimeChangedFunctionRef(scheduler));
            schedulerBus.subscribeHandler(new PlaybackFinishedAdapter(scheduler));
            schedulerBus.subscribeHandler(new PlayEventAdapter(scheduler));
            schedulerBus.subscribeHandler(new RenderFirstFrameAdapter(scheduler));
            schedulerBus.subscribeHandler(new PlaylistTransitionAdapter(scheduler));
            c9.b_2.n(scheduler.scope);
            // Empties the scheduler's list of breaks.
            scheduler.clearSchedule();
            AdPlayerRouter adPlayerRouter = this.adPlayer;
            if (adPlayerRouter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
                throw null;
            }
            adPlayerRouter.release();
            DelegatingPlayer delegatingPlayer = this.player;
            if (delegatingPlayer != null) {
                // destroy runs before the field is nulled. After the null, isActive is false, and
                // the player-backed getters fall back to 0.0, -1.0 and false.
                delegatingPlayer.destroy();
            }
            this.player = null;
            AdPlayerView adPlayerView = this.adViewHandler;
            if (adPlayerView != null) {
                // Passes the current view group as the old parent and null as the new one.
                adPlayerView.reparent(this.adViewGroupHolder.getViewGroup(), null);
                AdPlayerView adPlayerView2 = this.adViewHandler;
                if (adPlayerView2 != null) {
                    DelegatingPlayer delegatingPlayer2 = adPlayerView2.player;
                    AdPlaybackListener listener = adPlayerView2.listener;
                    Objects.requireNonNull(delegatingPlayer2);
                    Intrinsics.checkNotNullParameter(listener, "videoAdPlayerCallback");
                    // Builds a new callbacks set without the view's listener and assigns it back,
                    // so the listener no longer receives player callbacks such as
                    // onContentComplete.
                    delegatingPlayer2.callbacks = SetsKt.minus(delegatingPlayer2.callbacks, listener);
                    delegatingPlayer2.offAll(new AdRenderFirstFrameHandler(adPlayerView2));
                    delegatingPlayer2.offAll(new AdVideoSizeHandler(adPlayerView2));
                    // Empties the ad view's container.
                    adPlayerView2.container.removeAllViews();
                    // The observer list is emptied only on this active path, which runs when the
                    // ad view exists.
                    this.viewObservers = EmptyList.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adViewHandler");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adViewHandler");
                throw null;
            }
        }
        // Runs even when no components were ever built.
        this.scheduledAdItemManager.dispose();
        this.disposed = true;
    }

    /**
     * Returns immediately while active. Otherwise it builds every component around one new
     * DelegatingPlayer and finally stores that player, so isActive turns true only after adLoader,
     * adPlayer, adScheduler and adViewHandler are all set.
     */
    public final void initializeAdComponents() {
        if (isActive()) {
            return;
        }
        HandlerUtils handlerUtils = this.dependencyCreator;
        Context context = this.context;
        Objects.requireNonNull(handlerUtils);
        Intrinsics.checkNotNullParameter(context, "context");
        // A separate base player is created just for ads.
        Player basePlayer = PlayerUtilsKt.createPlayer(context, new PlayerConfig(null, 2047), true);
        DelegatingPlayer delegatingPlayer = new DelegatingPlayer(basePlayer);
        // Copies the volume and mute state the store holds at build time. Later changes reach the
        // ad player only through setVolume, mute and unmute.
        delegatingPlayer.setVolume(((Volume) this.store.state().volume.getValue()).value);
        if (((Volume) this.store.state().volume.getValue()).muted) {
            delegatingPlayer.mute();
        }
        HandlerUtils handlerUtils2 = this.dependencyCreator;
        Context context2 = this.context;
        ViewGroup viewGroup2 = this.adViewGroupHolder.getViewGroup();
        Objects.requireNonNull(handlerUtils2);
        Intrinsics.checkNotNullParameter(context2, "context");
        // The ad view wraps the shared player inside the holder's current view group and becomes
        // the first entry in viewObservers.
        AdPlayerView adView = new AdPlayerView(context2, delegatingPlayer, viewGroup2);
        this.viewObservers = CollectionsKt.plus(this.viewObservers, adView);
        this.adViewHandler = adView;
        AdSourceType adSourceType = AdSourceType.Progressive;
        // Loader map: Progressive maps to DefaultAdLoader and Ima maps to ImaAdLoader. The
        // waterfall loader picks from these by source type.
        DefaultAdLoader defaultAdLoader = new DefaultAdLoader();
        zp.g_2[] loaderPairs = new zp.g_2[2];
        loaderPairs[0] = new zp.g_2(adSourceType, defaultAdLoader);
        AdSourceType adSourceType2 = AdSourceType.Ima;
        Context context3 = this.context;
        ReadableStore store = this.store;
        LocalEventSource eventEmitter = this.eventEmitter;
        PlaybackSession configService = this.configService;
        TimeShiftSource2 timeService = this.timeService;
        AdPlayerAdapter adPlayer = new AdPlayerAdapter(delegatingPlayer);
        HandlerUtils handlerUtils3 = this.dependencyCreator;
        ViewGroup viewGroup22 = this.adViewGroupHolder.getViewGroup();
        Intrinsics.checkNotNullParameter(context3, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(handlerUtils3, "dependencyCreator");
        // The IMA loader drives the same ad player through an AdPlayerAdapter and also joins
        // viewObservers.
        ImaAdLoader adLoader = new ImaAdLoader(context3, store, eventEmitter, configService, timeService, adPlayer, handlerUtils3, viewGroup22);
        this.viewObservers = CollectionsKt.plus(this.viewObservers, adLoader);
        loaderPairs[1] = new zp.g_2(adSourceType2, adLoader);
        Map adLoaders = aq.b0_2.Y(loaderPairs);
        WaterfallAdLoader adLoader2 = new WaterfallAdLoader(adLoaders, this.eventEmitter);
        // Loader errors are re-emitted as AdError events through adPlayerListener.
        adLoader2.forwardListener = this.adPlayerListener;
        this.adLoader = adLoader2;
        AdSourceType adSourceType3 = AdSourceType.Progressive;
        ReadableStore store2 = this.store;
        RemoteConfigSource scopeProvider = this.scopeProvider;
        LocalEventSource eventEmitter2 = this.eventEmitter;
        TimeShiftSource2 timeService2 = this.timeService;
        PlayerApi playbackService = this.playbackService;
        AdItemFactory scheduledAdItemManager = this.scheduledAdItemManager;
        Objects.requireNonNull(this.dependencyCreator);
        // The progressive player receives a Handler bound to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(store2, "store");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(eventEmitter2, "eventEmitter");
        Intrinsics.checkNotNullParameter(timeService2, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager, "scheduledAdItemManager");
        // The same error forwarder is registered as a player callback and passed to the
        // progressive player.
        AdErrorForwarder errorForwarder = new AdErrorForwarder(delegatingPlayer, eventEmitter2, timeService2);
        delegatingPlayer.addVideoAdPlayerCallback(errorForwarder);
        ProgressiveAdPlayer progressiveAdPlayer = new ProgressiveAdPlayer(delegatingPlayer, handler, store2, scopeProvider, timeService2, playbackService, errorForwarder, eventEmitter2, scheduledAdItemManager);
        zp.g_2[] playerPairs = new zp.g_2[2];
        playerPairs[0] = new zp.g_2(adSourceType3, progressiveAdPlayer);
        AdSourceType adSourceType4 = AdSourceType.Ima;
        ReadableStore store3 = this.store;
        RemoteConfigSource scopeProvider2 = this.scopeProvider;
        LocalEventSource eventEmitter3 = this.eventEmitter;
        PlayerConfig playerConfig = getPlayerConfig();
        TimeShiftSource2 timeService3 = this.timeService;
        Intrinsics.checkNotNullParameter(store3, "store");
        Intrinsics.checkNotNullParameter(scopeProvider2, "scopeProvider");
        Intrinsics.checkNotNullParameter(eventEmitter3, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(timeService3, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager, "scheduledAdItemManager");
        // One state tracker is shared by the IMA player and its fallback listener, so both act on
        // the same break state.
        AdStateTracker stateTracker = new AdStateTracker(eventEmitter3, timeService3);
        ImaAdPlayer imaAdPlayer = new ImaAdPlayer(delegatingPlayer, store3, scopeProvider2, eventEmitter3, playerConfig, timeService3, playbackService, stateTracker, scheduledAdItemManager);
        // The fallback listener is both the IMA player's load listener and a callback on the
        // shared ad player.
        FallbackAdListener fallbackAdListener = new FallbackAdListener(imaAdPlayer, delegatingPlayer, stateTracker);
        imaAdPlayer.adLoadListener = fallbackAdListener;
        delegatingPlayer.addVideoAdPlayerCallback(fallbackAdListener);
        this.viewObservers = CollectionsKt.plus(this.viewObservers, imaAdPlayer);
        playerPairs[1] = new zp.g_2(adSourceType4, imaAdPlayer);
        Map adPlayers = aq.b0_2.Y(playerPairs);
        // The router uses the same two source types as the loader map, so each break type has both
        // a loader and a player.
        this.adPlayer = new AdPlayerRouter(adPlayers, this.eventEmitter);
        HandlerUtils handlerUtils4 = this.dependencyCreator;
        ReadableStore store4 = this.store;
        LocalEventSource eventEmitter4 = this.eventEmitter;
        RemoteConfigSource scopeProvider3 = this.scopeProvider;
        PlayerConfig playerConfig2 = getPlayerConfig();
        TimeShiftSource2 timeService4 = this.timeService;
        WaterfallAdLoader waterfallAdLoader = this.adLoader;
        // The loader and router were assigned just above, so these checks pass here.
        if (waterfallAdLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        AdPlayerRouter adPlayerRouter = this.adPlayer;
        if (adPlayerRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
            throw null;
        }
        ViewGroup viewGroup23 = this.adViewGroupHolder.getViewGroup();
        AdItemFactory scheduledAdItemManager2 = this.scheduledAdItemManager;
        Objects.requireNonNull(handlerUtils4);
        Intrinsics.checkNotNullParameter(store4, "store");
        Intrinsics.checkNotNullParameter(eventEmitter4, "eventEmitter");
        Intrinsics.checkNotNullParameter(scopeProvider3, "scopeProvider");
        Intrinsics.checkNotNullParameter(playerConfig2, "playerConfig");
        Intrinsics.checkNotNullParameter(timeService4, "timeService");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager2, "scheduledAdItemManager");
        // The scheduler gets the loader and the router, plus the current view group.
        DefaultAdScheduler scheduler = new DefaultAdScheduler(store4, eventEmitter4, scopeProvider3, playerConfig2, timeService4, waterfallAdLoader, adPlayerRouter, viewGroup23, scheduledAdItemManager2);
        this.viewObservers = CollectionsKt.plus(this.viewObservers, scheduler);
        this.adScheduler = scheduler;
        // The externally supplied event sender is the last callback added to the ad player.
        delegatingPlayer.addVideoAdPlayerCallback(this.adPlaybackEventSender);
        this.eventEmitter.emit(new PlaybackEvent.Info("Initialize ad playback components"));
        // Assigned last on purpose. Any failure above leaves player null and the controller
        // inactive.
        this.player = delegatingPlayer;
    }

    /**
     * True only when the controller is active and the scheduler reports pending ads. Before
     * activation or after dispose it is false.
     */
    @Override // app.ads.AdvertisingService
    public final boolean isAdBreakActive() {
        if (!isActive()) {
            return false;
        }
        DefaultAdScheduler defaultAdScheduler = this.adScheduler;
        if (defaultAdScheduler != null) {
            if (defaultAdScheduler.hasPendingAds) {
                return true;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
            throw null;
        }
        return false;
    }

    @Override // app.ads.AdvertisingService
    public final void pause() {
        if (!isActive()) {
            return;
        }
        AdPlayerRouter adPlayerRouter = this.adPlayer;
        if (adPlayerRouter != null) {
            adPlayerRouter.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
            throw null;
        }
    }

    @Override // app.ads.AdvertisingService
    public final void play() {
        if (!isActive()) {
            return;
        }
        AdPlayerRouter adPlayerRouter = this.adPlayer;
        if (adPlayerRouter != null) {
            // Resumes every ad player, then recomputes the schedule from the scheduler's current
            // playback time, read as a double.
            adPlayerRouter.play();
            DefaultAdScheduler defaultAdScheduler = this.adScheduler;
            if (defaultAdScheduler != null) {
                DefaultAdScheduler.updateScheduleWithDefaults(defaultAdScheduler, ((Number) defaultAdScheduler.player.getPlaybackState().playbackTime.getValue()).doubleValue(), true, 4);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
        throw null;
    }

    @Override // app.ads.AdvertisingService
    public final void skip() {
        if (!isActive()) {
            return;
        }
        AdPlayerRouter adPlayerRouter = this.adPlayer;
        if (adPlayerRouter != null) {
            adPlayerRouter.skip();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
            throw null;
        }
    }

    @Override // app.ads.AdvertisingService
    public final void loadAd(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        initializeAdComponents();
        DefaultAdScheduler defaultAdScheduler = this.adScheduler;
        if (defaultAdScheduler != null) {
            defaultAdScheduler.addItem(this.scheduledAdItemManager.createAdItem(adItem, this.adItemMapper));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
            throw null;
        }
    }

    /**
     * Reads the config from the session on every call instead of caching it.
     */
    public final PlayerConfig getPlayerConfig() {
        return this.configService.getDrmSession();
    }

    @Override // app.ads.AdvertisingService
    public final double getCurrentTime() {
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            return delegatingPlayer.getCurrentTime();
        }
        return 0.0d;
    }

    @Override // app.ads.AdvertisingService
    public final double getDuration() {
        DelegatingPlayer delegatingPlayer = this.player;
        // Returns -1.0 while there is no ad player.
        return delegatingPlayer != null ? delegatingPlayer.getDuration() : -1.0d;
    }

    @Override // app.ads.AdvertisingService
    public final boolean isPaused() {
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            return delegatingPlayer.isPaused();
        }
        return false;
    }

    @Override // app.ads.AdvertisingService
    public final boolean isPlaying() {
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            return delegatingPlayer.isPlaying();
        }
        return false;
    }

    @Override // app.ads.AdvertisingService
    public final void mute() {
        // With no ad player these volume calls are silently dropped, and the next build takes its
        // levels from the store.
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            delegatingPlayer.mute();
        }
    }

    @Override // app.ads.AdvertisingService
    public final void setVolume(int volume) {
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            delegatingPlayer.setVolume(volume);
        }
    }

    @Override // app.ads.AdvertisingService
    public final boolean isCompleted() {
        if (!isActive()) {
            return false;
        }
        AdPlayerRouter adPlayerRouter = this.adPlayer;
        if (adPlayerRouter != null) {
            return adPlayerRouter.isPlayingAd();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
        throw null;
    }

    @Override // app.ads.AdvertisingService
    public final void unmute() {
        DelegatingPlayer delegatingPlayer = this.player;
        if (delegatingPlayer != null) {
            delegatingPlayer.unmute();
        }
    }

    /**
     * Both conditions are needed: player is null before the build, and disposed stays true after
     * dispose even if a later build sets player again.
     */
    public final boolean isActive() {
        return !this.disposed && this.player != null;
    }
}
