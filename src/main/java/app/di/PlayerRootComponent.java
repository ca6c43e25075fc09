/*
 * Root graph contract that exposes the player and a builder for playlist-level graphs.
 */
package app.di;

import player.config.Player;

public interface PlayerRootComponent {
    PlayerSubcomponent.Builder playerComponentBuilder();

    Player getPlayer();
}
