/*
 * Callback that receives a media warning code and its message text.
 */
package app.errors;

import app.error.MediaError2;

public interface WarningCallback {
    void onWarning(MediaError2 code, String message);
}
