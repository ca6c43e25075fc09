// Stand-in for the media engine's DrmSession (one DRM session: its state, error and keys). It
// decodes and renders nothing. The engine's build names acquire f and release g; both take the
// event dispatcher the caller reports through.
package com.bitmovin.android.exoplayer2.drm;

import java.util.Map;
import java.util.UUID;

public interface DrmSession {
    int STATE_RELEASED = 0;
    int STATE_ERROR = 1;
    int STATE_OPENING = 2;
    int STATE_OPENED = 3;
    int STATE_OPENED_WITH_KEYS = 4;

    int getState();

    /** The error the session failed with, or null. */
    DrmSessionException getError();

    UUID getSchemeUuid();

    /** Key status of the session, or null when there is none. */
    Map<String, String> queryKeyStatus();

    /** The offline license key set id, or null. */
    byte[] getOfflineLicenseKeySetId();

    /** Acquires a reference. */
    void f(c_2.a_2 eventDispatcher);

    /** Releases a reference. */
    void g(c_2.a_2 eventDispatcher);

    /** An error of a session, with its cause. Unchecked: the project's callers do not declare it. */
    class DrmSessionException extends RuntimeException {
        public final int errorCode;

        /**
         * The real exception extends IOException, so callers there must catch or declare it.
         */
        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
