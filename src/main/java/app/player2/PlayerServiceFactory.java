/*
 * Dagger factory that builds one of two products chosen by index, reusing the same three untyped
 * providers for different inputs. With index 0 they supply store, event emitter and local player
 * for a PlaybackStateSync; with any other index they supply remote config, store and cast player
 * for a RemoteSelectedSubtitleTrackProcessor. Provider values are cast unchecked, so a mismatched
 * provider fails with ClassCastException inside get.
 */
package app.player2;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import casting.CastPlayerApi;
import dagger.internal.Factory;
import media.subtitle.RemoteSelectedSubtitleTrackProcessor;
import player.state.ReadableStore;

import javax.inject.Provider;

public final class PlayerServiceFactory implements Factory {
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public PlayerServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public Object get() {
        // index 0 builds the playback state sync, any other the subtitle track processor
        switch (this.index) {
            case 0:
                ReadableStore store = (ReadableStore) this.firstProvider.get();
                LocalEventSource eventEmitter = (LocalEventSource) this.secondProvider.get();
                PlayerApi exoPlayer = (PlayerApi) this.thirdProvider.get();
                return new PlaybackStateSync(store, eventEmitter, exoPlayer);
            default:
                RemoteConfigSource session = (RemoteConfigSource) this.firstProvider.get();
                ReadableStore store2 = (ReadableStore) this.secondProvider.get();
                CastPlayerApi castPlayer = (CastPlayerApi) this.thirdProvider.get();
                return new RemoteSelectedSubtitleTrackProcessor(session, store2, castPlayer);
        }
    }

    /**
     * Always yields an index-0 factory; the subtitle processor variant is reachable only through
     * the constructor.
     */
    public static PlayerServiceFactory create(Provider store, Provider eventEmitter, Provider exoPlayer) {
        return new PlayerServiceFactory(store, eventEmitter, exoPlayer, 0);
    }
}
