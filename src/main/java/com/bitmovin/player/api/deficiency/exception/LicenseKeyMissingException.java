/*
 * Unchecked with a fixed message, so it needs no throws clause and a RuntimeException handler
 * catches it.
 */
package com.bitmovin.player.api.deficiency.exception;

/**
 * Thrown when the app's manifest carries no player license key, so nothing that needs the
 * licence can be set up.
 */
public final class LicenseKeyMissingException extends RuntimeException {
    public LicenseKeyMissingException() {
        super("No license key found in the app's manifest.");
    }
}
