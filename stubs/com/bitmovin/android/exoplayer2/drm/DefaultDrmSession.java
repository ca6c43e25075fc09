// Stand-in for the media engine's DefaultDrmSession. It decodes and renders nothing: no media DRM
// runs here. It keeps plain state: the scheme, the offline key set it was given, its reference
// count, and its state (opened with keys once acquired with a key set, otherwise opened; released
// when the last reference goes).
package com.bitmovin.android.exoplayer2.drm;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class DefaultDrmSession implements DrmSession {
    protected final UUID uuid;
    protected final byte[] offlineLicenseKeySetId;
    protected final Map<String, String> keyRequestParameters;
    private int referenceCount;
    private int state = STATE_OPENING;
    private DrmSessionException error;

    public DefaultDrmSession(UUID uuid, byte[] offlineLicenseKeySetId, Map<String, String> keyRequestParameters) {
        this.uuid = uuid;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
        this.keyRequestParameters = keyRequestParameters;
    }

    @Override
    public synchronized int getState() {
        return state;
    }

    @Override
    public synchronized DrmSessionException getError() {
        return state == STATE_ERROR ? error : null;
    }

    /** Puts the session in the error state with the cause. */
    public synchronized void onError(Throwable cause, int errorCode) {
        error = new DrmSessionException(cause, errorCode);
        state = STATE_ERROR;
    }

    @Override
    public UUID getSchemeUuid() {
        return uuid;
    }

    @Override
    public synchronized Map<String, String> queryKeyStatus() {
        if (state != STATE_OPENED_WITH_KEYS) {
            return null;
        }
        Map<String, String> status = new LinkedHashMap<>(keyRequestParameters);
        status.put("KeySetId", new String(offlineLicenseKeySetId, java.nio.charset.StandardCharsets.ISO_8859_1));
        return Collections.unmodifiableMap(status);
    }

    @Override
    public byte[] getOfflineLicenseKeySetId() {
        return offlineLicenseKeySetId;
    }

    @Override
    public synchronized void f(c_2.a_2 eventDispatcher) {
        referenceCount++;
        if (referenceCount == 1 && state != STATE_ERROR) {
            state = offlineLicenseKeySetId != null ? STATE_OPENED_WITH_KEYS : STATE_OPENED;
        }
    }

    @Override
    public synchronized void g(c_2.a_2 eventDispatcher) {
        if (referenceCount <= 0) {
            return;
        }
        referenceCount--;
        if (referenceCount == 0) {
            state = STATE_RELEASED;
        }
    }
}
