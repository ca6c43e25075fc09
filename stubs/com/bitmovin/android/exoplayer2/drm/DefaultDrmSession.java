// Stand-in for the media engine's DefaultDrmSession. It decodes and renders nothing: no media DRM
// runs here. It keeps plain state: the scheme, the offline key set it was given, its reference
// count, and its state (opened with keys once acquired with a key set, otherwise opened; released
// when the last reference goes). A playback session made with a license callback and scheme data
// sends its key request (the scheme data's init data) through that callback when first acquired,
// on a request thread, and takes the answer on the looper it was acquired on: opened with keys (the
// keys go nowhere: nothing is decrypted), or, when the callback fails, the error state, told to the
// event dispatchers it was acquired with. A download or release session (offline modes) sends its
// request through the callback at once, on the thread that acquires it, as the offline license
// helper waits for it: a download sends the init data and keeps the server's answer as its key set
// (no media DRM makes one here), or sends the key set it renews, which stays; a release sends the
// key set. A failed request puts it in the error state.
package com.bitmovin.android.exoplayer2.drm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DefaultDrmSession implements DrmSession {
    protected final UUID uuid;
    protected byte[] offlineLicenseKeySetId;
    protected final Map<String, String> keyRequestParameters;
    private final j_2 callback;
    private final DrmInitData.SchemeData schemeData;
    private final int mode;
    private final List<c_2.a_2> eventDispatchers = new ArrayList<>();
    private int referenceCount;
    private int state = STATE_OPENING;
    private DrmSessionException error;

    public DefaultDrmSession(UUID uuid, byte[] offlineLicenseKeySetId, Map<String, String> keyRequestParameters) {
        this(uuid, offlineLicenseKeySetId, keyRequestParameters, null, null);
    }

    /** A session that asks the callback for keys with the scheme data's init data. */
    public DefaultDrmSession(UUID uuid, byte[] offlineLicenseKeySetId, Map<String, String> keyRequestParameters,
            j_2 callback, DrmInitData.SchemeData schemeData) {
        this(uuid, offlineLicenseKeySetId, keyRequestParameters, callback, schemeData, DefaultDrmSessionManager.MODE_PLAYBACK);
    }

    /** A session of the manager's mode; offline modes send their request when first acquired. */
    public DefaultDrmSession(UUID uuid, byte[] offlineLicenseKeySetId, Map<String, String> keyRequestParameters,
            j_2 callback, DrmInitData.SchemeData schemeData, int mode) {
        this.mode = mode;
        this.uuid = uuid;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
        this.keyRequestParameters = keyRequestParameters;
        this.callback = callback;
        this.schemeData = schemeData;
    }

    /** The scheme data the session requests keys for, or null. */
    public DrmInitData.SchemeData getSchemeData() {
        return schemeData;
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
        // The real session asks its media DRM for key status. This one builds the map from the key
        // request parameters plus the key set id read as ISO-8859-1 text, and only once keys are
        // held.
        if (state != STATE_OPENED_WITH_KEYS) {
            return null;
        }
        Map<String, String> status = new LinkedHashMap<>(keyRequestParameters);
        if (offlineLicenseKeySetId != null) {
            status.put("KeySetId", new String(offlineLicenseKeySetId, java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        return Collections.unmodifiableMap(status);
    }

    @Override
    public byte[] getOfflineLicenseKeySetId() {
        return offlineLicenseKeySetId;
    }

    @Override
    public synchronized void f(c_2.a_2 eventDispatcher) {
        referenceCount++;
        if (eventDispatcher != null) {
            eventDispatchers.add(eventDispatcher);
        }
        if (referenceCount == 1 && state != STATE_ERROR) {
            // The real session first opens a media DRM session, and restores any offline key set
            // there, before it reaches an opened state. Here the state is set directly.
            state = offlineLicenseKeySetId != null ? STATE_OPENED_WITH_KEYS : STATE_OPENED;
            // Offline requests run at once on the acquiring thread. The real session sends every
            // license request from its request thread and reports back later, which is why the
            // real offline helper blocks.
            if (mode != DefaultDrmSessionManager.MODE_PLAYBACK && callback != null) {
                executeOfflineRequest();
            } else if (offlineLicenseKeySetId == null && callback != null && schemeData != null && schemeData.hasData()) {
                postKeyRequest();
            }
        }
    }

    /** Sends the key request through the callback on a request thread; the answer comes back on the acquiring looper. */
    private void postKeyRequest() {
        Looper looper = Looper.myLooper();
        Handler playbackHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        byte[] request = schemeData.data;
        String licenseServerUrl = schemeData.licenseServerUrl;
        new Thread(() -> {
            try {
                callback.executeKeyRequest(uuid, licenseServerUrl, request);
                playbackHandler.post(this::onKeyResponse);
            } catch (Exception e) {
                playbackHandler.post(() -> onKeyError(e));
            }
        }, "ExoPlayer:DrmRequestHandler").start();
    }

    /** Sends a download or release request through the callback and waits for the answer. */
    private void executeOfflineRequest() {
        byte[] request = offlineLicenseKeySetId != null ? offlineLicenseKeySetId
                : schemeData != null && schemeData.hasData() ? schemeData.data : null;
        if (request == null) {
            return;
        }
        try {
            byte[] response = callback.executeKeyRequest(uuid, schemeData != null ? schemeData.licenseServerUrl : null, request);
            if (mode == DefaultDrmSessionManager.MODE_DOWNLOAD && offlineLicenseKeySetId == null) {
                // The real session keeps the key set id its media DRM makes from the server's
                // answer; here the raw answer bytes become the key set id.
                offlineLicenseKeySetId = response;
                state = STATE_OPENED_WITH_KEYS;
            }
        } catch (Exception e) {
            onError(e, 6004);
        }
    }

    private synchronized void onKeyResponse() {
        if (state == STATE_OPENED) {
            state = STATE_OPENED_WITH_KEYS;
        }
    }

    private void onKeyError(Exception e) {
        List<c_2.a_2> dispatchers;
        synchronized (this) {
            if (state != STATE_OPENED) {
                return;
            }
            onError(e, 6004);
            // Each dispatcher once, however many references it holds.
            dispatchers = new ArrayList<>(new LinkedHashSet<>(eventDispatchers));
        }
        for (c_2.a_2 dispatcher : dispatchers) {
            dispatcher.e(e);
        }
    }

    @Override
    public synchronized void g(c_2.a_2 eventDispatcher) {
        if (referenceCount <= 0) {
            return;
        }
        referenceCount--;
        eventDispatchers.remove(eventDispatcher);
        if (referenceCount == 0) {
            state = STATE_RELEASED;
        }
    }
}
