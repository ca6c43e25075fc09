/*
 * Dagger factory shared by two bindings and switched by index. Index 0, from create, builds a
 * PlaybackSynchronizer; any other value, such as the 1 passed by createSession, builds a
 * DefaultMediaSourceProvider. The nine provider fields are raw, and what each one yields depends
 * on index. get casts each value to the type its branch needs, so a provider of the wrong type
 * fails with ClassCastException only when get runs. Each get call fetches all nine providers again
 * and builds a new object.
 */
package casting;

import android.os.Handler;

import javax.inject.Provider;

import player.config.PlayerConfig;
import dagger.internal.Factory;
import app.event.ExternalEventBus;
import app.event.LocalEventSource;
import app.playback.format.MediaLoadTrackReporter;
import app.media.source.DataSourceHolderFactory;
import app.media.source.DefaultMediaSourceProvider;
import app.media.source.MediaSourceFactories;
import app.media.source.TextTrackBuilder;
import app.playback3.MediaSourceListener;
import app.queue.Playlist;
import app.player2.CastPlayer2;
import app.player2.PlayerAdapter2;
import app.player2.SourceLookup;
import source.SourceProvider;
import player.state.ReadableStore;

public final class ProviderSwitchFactory implements Factory {
    public final Provider castMediaLoaderProvider;
    public final Provider mainHandlerProvider;
    public final Provider playerConfigProvider;
    public final Provider publicSourceAdapterProvider;
    public final Provider publicEventEmitterProvider;
    public final Provider sourceProviderProvider;
    public final Provider playlistAdapterProvider;

    // selects which object get() builds
    public final int index;
    public final Provider playerServiceProvider;
    public final Provider playerAdapterProvider;

    /**
     * For index 0 the providers must yield, in order: ReadableStore, LocalEventSource,
     * SourceLookup, Playlist, PlayerApi, PlayerAdapter2, CastPlaylistLoader, CastPlayer2 and
     * ExternalEventBus.
     */
    public static ProviderSwitchFactory create(Provider playerConfigProvider, Provider mainHandlerProvider, Provider publicEventEmitterProvider, Provider sourceProviderProvider, Provider playlistAdapterProvider, Provider publicSourceAdapterProvider, Provider playerServiceProvider, Provider playerAdapterProvider, Provider castMediaLoaderProvider) {
        return new ProviderSwitchFactory(playerConfigProvider, mainHandlerProvider, publicEventEmitterProvider, sourceProviderProvider, playlistAdapterProvider, publicSourceAdapterProvider, playerServiceProvider, playerAdapterProvider, castMediaLoaderProvider, 0);
    }

    /**
     * For index 1 the providers must yield, in order: a String id, PlayerConfig, Handler,
     * SourceLookup, MediaLoadTrackReporter, DataSourceHolderFactory, MediaSourceFactories,
     * TextTrackBuilder and MediaSourceListener.
     */
    public static ProviderSwitchFactory createSession(Provider playerConfigProvider, Provider mainHandlerProvider, Provider publicEventEmitterProvider, Provider sourceProviderProvider, Provider playlistAdapterProvider, Provider publicSourceAdapterProvider, Provider playerServiceProvider, Provider playerAdapterProvider, Provider castMediaLoaderProvider) {
        return new ProviderSwitchFactory(playerConfigProvider, mainHandlerProvider, publicEventEmitterProvider, sourceProviderProvider, playlistAdapterProvider, publicSourceAdapterProvider, playerServiceProvider, playerAdapterProvider, castMediaLoaderProvider, 1);
    }

    /**
     * Values are stored as given; nothing is fetched or checked until get.
     */
    public ProviderSwitchFactory(Provider playerConfigProvider, Provider mainHandlerProvider, Provider publicEventEmitterProvider, Provider sourceProviderProvider, Provider playlistAdapterProvider, Provider publicSourceAdapterProvider, Provider playerServiceProvider, Provider playerAdapterProvider, Provider castMediaLoaderProvider, int index) {
        this.index = index;
        this.playerConfigProvider = playerConfigProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.publicEventEmitterProvider = publicEventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playlistAdapterProvider = playlistAdapterProvider;
        this.publicSourceAdapterProvider = publicSourceAdapterProvider;
        this.playerServiceProvider = playerServiceProvider;
        this.playerAdapterProvider = playerAdapterProvider;
        this.castMediaLoaderProvider = castMediaLoaderProvider;
    }

    @Override
    public Object get() {
        // Only 0 has its own case, so every other index, including negative ones, reaches the
        // default branch.
        switch (index) {
            case 0: {
                final ReadableStore store = (ReadableStore)playerConfigProvider.get();
                final LocalEventSource localEventSource = (LocalEventSource)mainHandlerProvider.get();
                final SourceLookup sourceLookup = (SourceLookup)publicEventEmitterProvider.get();
                final Playlist playlist = (Playlist)sourceProviderProvider.get();
                final app.player2.PlayerApi sourceProvider = (app.player2.PlayerApi)playlistAdapterProvider.get();
                final PlayerAdapter2 playerAdapter = (PlayerAdapter2)publicSourceAdapterProvider.get();
                final CastPlaylistLoader castPlaylistLoader = (CastPlaylistLoader)playerServiceProvider.get();
                final CastPlayer2 castPlayer = (CastPlayer2)playerAdapterProvider.get();
                final ExternalEventBus eventEmitter = (ExternalEventBus)castMediaLoaderProvider.get();
                // The arguments reach PlaybackSynchronizer in the same order as the providers.
                return new PlaybackSynchronizer(store, localEventSource, sourceLookup, playlist, sourceProvider, playerAdapter, castPlaylistLoader, castPlayer, eventEmitter);
            }
            default: {
                final String id = (String)playerConfigProvider.get();
                final PlayerConfig playerConfig = (PlayerConfig)mainHandlerProvider.get();
                final Handler handler = (Handler)publicEventEmitterProvider.get();
                final SourceLookup sourceLookup = (SourceLookup)sourceProviderProvider.get();
                final MediaLoadTrackReporter trackReporter = (MediaLoadTrackReporter)playlistAdapterProvider.get();
                final DataSourceHolderFactory dataSourceHolderFactory = (DataSourceHolderFactory)publicSourceAdapterProvider.get();
                final MediaSourceFactories mediaSourceFactories = (MediaSourceFactories)playerServiceProvider.get();
                final TextTrackBuilder textTrackBuilder = (TextTrackBuilder)playerAdapterProvider.get();
                final MediaSourceListener mediaSourceListener = (MediaSourceListener)castMediaLoaderProvider.get();
                // The order differs from the providers here. The MediaSourceListener from the
                // ninth provider goes fifth, and the MediaLoadTrackReporter from the fifth
                // provider goes last. The other values keep their provider positions.
                return new DefaultMediaSourceProvider(id, playerConfig, handler, sourceLookup, mediaSourceListener, dataSourceHolderFactory, mediaSourceFactories, textTrackBuilder, trackReporter);
            }
        }
    }
}
