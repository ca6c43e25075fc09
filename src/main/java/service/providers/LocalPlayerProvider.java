/*
 * Plain holder pairing a PlayerAdapter2 with a CastAvailability. Both are public final fields set
 * once in the constructor, and the class does no selection of its own.
 */
package service.providers;

import app.player2.PlayerAdapter2;
import casting.CastAvailability;

/**
 * The local player, with the cast state that decides whether it is the one in use.
 */
public final class LocalPlayerProvider {
    public final PlayerAdapter2 localPlayer;
    public final CastAvailability castState;

    public LocalPlayerProvider(PlayerAdapter2 localPlayer, CastAvailability castState) {
        this.localPlayer = localPlayer;
        this.castState = castState;
    }
}
