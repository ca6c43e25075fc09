/*
 * A checked exception carrying the caller's message, so callers must catch or declare it.
 */
package com.bitmovin.player.api.deficiency.exception;

/**
 * Thrown when an operation is asked of an object whose state does not allow it, such as
 * downloading an asset that is already downloaded.
 */
public final class IllegalOperationException extends Exception {
    public IllegalOperationException(String message) {
        super(message);
    }
}
