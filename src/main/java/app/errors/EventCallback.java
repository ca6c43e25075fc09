/*
 * Callback that receives a DRM error value and an error string.
 */
package app.errors;

import app.error.DrmError;

public interface EventCallback {
    void onEvent(DrmError message, String errorString);
}
