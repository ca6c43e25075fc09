/*
 * Builds AdPlaybackController instances for dependency injection. It keeps one Provider per
 * controller dependency. On each get() it asks every provider for a value and passes the ten
 * results to a new controller in the order its constructor takes them. Nothing is cached here, so
 * each get() yields a separate controller built from whatever the providers return at that moment;
 * create is a static shortcut to the constructor.
 */
package app.ads;

import android.content.Context;
import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player2.PlaybackSession;
import app.player2.PlayerApi;
import app.time.TimeShiftSource2;
import javax.inject.Provider;
import player.state.ReadableStore;
import dagger.internal.Factory;

public final class AdModuleFactory implements Factory {
    /**
     * Field names do not match what they supply: this one provides the PlayerApi, passed as the
     * controller's seventh argument.
     */
    public final Provider<PlayerApi> adBreakProvider;
    /**
     * Supplies the AdViewGroupHolder, the ninth controller argument.
     */
    public final Provider<AdViewGroupHolder> adEventProvider;
    /**
     * Supplies the AdItemFactory, the last controller argument.
     */
    public final Provider<AdItemFactory> adLoaderProvider;
    /**
     * Supplies the ReadableStore, the third argument.
     */
    public final Provider<ReadableStore> clockProvider;
    public final Provider<RemoteConfigSource> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    /**
     * Supplies the BaseAdPlayer, the eighth argument.
     */
    public final Provider<BaseAdPlayer> listenerProvider;
    /**
     * Supplies the PlaybackSession, the fifth argument.
     */
    public final Provider<PlaybackSession> schedulerProvider;
    public final Provider<TimeShiftSource2> sourceProvider;

    public AdModuleFactory(Provider<RemoteConfigSource> RemoteConfigSource, Provider<Context> context, Provider<ReadableStore> ReadableStore, Provider<LocalEventSource> LocalEventSource, Provider<PlaybackSession> PlaybackSession, Provider<TimeShiftSource2> TimeShiftSource, Provider<PlayerApi> appPlayer, Provider<BaseAdPlayer> AdPlaybackEventSender, Provider<AdViewGroupHolder> listenerProvider, Provider<AdItemFactory> AdVideoAdItem) {
        this.configProvider = RemoteConfigSource;
        this.contextProvider = context;
        this.clockProvider = ReadableStore;
        this.eventEmitterProvider = LocalEventSource;
        this.schedulerProvider = PlaybackSession;
        this.sourceProvider = TimeShiftSource;
        this.adBreakProvider = appPlayer;
        this.listenerProvider = AdPlaybackEventSender;
        this.adEventProvider = listenerProvider;
        this.adLoaderProvider = AdVideoAdItem;
    }

    @Override
    public final Object get() {
        // Every call resolves each provider again, in the order of the controller's parameters.
        RemoteConfigSource config = (RemoteConfigSource) configProvider.get();
        Context context = (Context) contextProvider.get();
        ReadableStore clock = (ReadableStore) clockProvider.get();
        LocalEventSource EventEmitter = (LocalEventSource) eventEmitterProvider.get();
        PlaybackSession scheduler = (PlaybackSession) schedulerProvider.get();
        TimeShiftSource2 source = (TimeShiftSource2) sourceProvider.get();
        PlayerApi appPlayer = (PlayerApi) adBreakProvider.get();
        BaseAdPlayer listener = (BaseAdPlayer) listenerProvider.get();
        AdViewGroupHolder adEventListener = (AdViewGroupHolder) adEventProvider.get();
        AdItemFactory AdVideoAdItem = (AdItemFactory) adLoaderProvider.get();
        return new AdPlaybackController(config, context, clock, EventEmitter, scheduler, source, appPlayer, listener, adEventListener, AdVideoAdItem);
    }

    /**
     * Parameter names here bear no relation to their types; position and type alone decide which
     * dependency each provider supplies.
     */
    public static AdModuleFactory create(Provider<RemoteConfigSource> player, Provider<Context> eventPublisher, Provider<ReadableStore> adBarrier, Provider<LocalEventSource> simplePlayer, Provider<PlaybackSession> eventHandler, Provider<TimeShiftSource2> player2, Provider<PlayerApi> imaAd, Provider<BaseAdPlayer> listener, Provider<AdViewGroupHolder> contractLayout, Provider<AdItemFactory> removeIMA) {
        return new AdModuleFactory(player, eventPublisher, adBarrier, simplePlayer, eventHandler, player2, imaAd, listener, contractLayout, removeIMA);
    }
}
