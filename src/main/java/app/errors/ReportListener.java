/*
 * Contract for reporting DRM session errors with a source, media warnings from a code plus
 * replacements, and ready-made warning events.
 */
package app.errors;

import ads.event.PlayerEvent;

import app.error.DrmSessionError;
import app.error.MediaError2;

public interface ReportListener {
    void emitError(DrmSessionError deficiencyCode, Object source, String... replacements);
    void emitWarning(MediaError2 code, String... replacements);
    void emitWarningEvent(PlayerEvent.Warning warningEvent);
}
