/*
 * A checked exception with the caller's message; callers must catch or declare it.
 */
package com.bitmovin.player.api.deficiency.exception;

/**
 * Thrown when an operation needs the network, such as renewing an offline DRM license, and no
 * connection is available.
 */
public final class NoConnectionException extends Exception {
    public NoConnectionException(String message) {
        super(message);
    }
}
