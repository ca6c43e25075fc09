// Stand-in for the media engine's offline license helper (acquires, renews and releases offline
// DRM licenses through a DRM session manager on its own thread). It decodes and renders nothing;
// it hands the requests on to the manager it was given.
package com.bitmovin.android.exoplayer2.drm;

import android.os.HandlerThread;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.n_2;

public class k_2 {
    /** Format used for license requests: one with DRM data and nothing else. */
    public static final n_2 e = new n_2(new Format.Builder().setDrmInitData(new DrmInitData(null, new DrmInitData.SchemeData[0])));

    /** The helper's thread. */
    public final HandlerThread c;
    private final DefaultDrmSessionManager manager;
    private final c_2.a_2 eventDispatcher;

    public k_2(DefaultDrmSessionManager manager, c_2.a_2 eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
        this.c = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
        c.start();
    }

    /** Acquires a session in the mode (1 download, 2 query, 3 release) for the key set. */
    public synchronized DrmSession b(int mode, byte[] offlineLicenseKeySetId, n_2 format) {
        manager.m(mode, offlineLicenseKeySetId);
        manager.b(c.getLooper(), app.remote.MediaSourceBundle.PLAYER_ID);
        manager.v();
        // Nothing waits for the keys here; ExoPlayer's OfflineLicenseHelper blocks until the
        // session has opened or failed.
        return manager.d(eventDispatcher, format);
    }

    /** Runs the mode for the key set and releases the session and manager; returns the session's error, if any. */
    public synchronized Throwable a(int mode, byte[] offlineLicenseKeySetId, n_2 format) {
        DrmSession session = b(mode, offlineLicenseKeySetId, format);
        Throwable error = session != null ? session.getError() : null;
        if (session != null) {
            session.g(eventDispatcher);
        }
        manager.release();
        return error;
    }
}
