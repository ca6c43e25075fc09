/*
 * Contract for reporting license errors, either from a code plus message replacements or as a
 * ready-made PlaybackEvent.Error.
 */
package app.errors;

import ads.event.PlaybackEvent;

import app.error.LicenseError;

public interface ErrorListener {

    public abstract void emitError(LicenseError deficiencyCode, Object source, String... replacements);
    void emitErrorEvent(PlaybackEvent.Error errorEvent);
}
