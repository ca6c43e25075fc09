/*
 * Unchecked, as an IllegalArgumentException, with a fixed message; the constructor takes no
 * arguments.
 */
package com.bitmovin.player.api.deficiency.exception;

/**
 * Thrown when a playlist with no sources is loaded: a player needs at least one source to load.
 */
public final class EmptyPlaylistException extends IllegalArgumentException {
    public EmptyPlaylistException() {
        super("The playlist must contain at least one source.");
    }
}
