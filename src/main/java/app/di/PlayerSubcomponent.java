/*
 * Playlist-level graph contract: its builder takes a PlaylistConfig, and the built graph exposes
 * an ad loader, source registry, screen facade and session builder.
 */
package app.di;

import app.ads.AdLoader;
import app.player2.PlayerFacade;
import app.player2.SourceRegistry;

import app.playlist.PlaylistConfig;

public interface PlayerSubcomponent {
    SessionSubcomponent.Builder sessionComponentBuilder();

    AdLoader getAdLoader();

    SourceRegistry getSourceRegistry();

    PlayerFacade getScreen();

    interface Builder {
        PlayerSubcomponent build(PlaylistConfig playlistConfig);
    }
}
