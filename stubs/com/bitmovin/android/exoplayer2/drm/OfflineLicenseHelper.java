// Stand-in for the media engine's OfflineLicenseHelper (downloads, renews, queries and releases
// offline DRM licenses through a session manager on its own thread). It decodes and renders
// nothing: no media DRM runs here. It drives the manager's sessions in the requested mode and
// returns the key set the session holds. Short names of the engine's build: a = run a license
// request and return the key set, b = open a session for it, c = the helper's thread, e = the
// format used when none is known.
package com.bitmovin.android.exoplayer2.drm;

import android.os.HandlerThread;

import com.bitmovin.android.exoplayer2.Format;

public class OfflineLicenseHelper {
    /** A format with DRM data for any scheme, used when the content's format is not known. */
    public static final Format e =
            new Format.Builder().setDrmInitData(new DrmInitData((String) null, new DrmInitData.SchemeData[0])).build();

    protected final DefaultDrmSessionManager drmSessionManager;
    protected final c_2.a_2 eventDispatcher;
    /** The thread the helper works on. */
    public final HandlerThread c;

    public OfflineLicenseHelper(DefaultDrmSessionManager drmSessionManager, c_2.a_2 eventDispatcher) {
        this.drmSessionManager = drmSessionManager;
        this.eventDispatcher = eventDispatcher;
        this.c = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
        this.c.start();
    }

    /** Runs a license request in the mode for the key set and returns the session's key set id. */
    public synchronized byte[] a(int mode, byte[] offlineLicenseKeySetId, Format format) {
        // The session is opened and answered on the calling thread with no waiting. The real
        // helper opens it on its own thread and blocks until the license request ends.
        DrmSession session = b(mode, offlineLicenseKeySetId, format);
        DrmSession.DrmSessionException error = session.getError();
        byte[] keySetId = session.getOfflineLicenseKeySetId();
        session.g(eventDispatcher);
        drmSessionManager.release();
        if (error != null) {
            throw error;
        }
        if (mode == DefaultDrmSessionManager.MODE_RELEASE) {
            return null;
        }
        return keySetId != null ? keySetId : new byte[0];
    }

    /** Opens a session in the mode for the key set. */
    public synchronized DrmSession b(int mode, byte[] offlineLicenseKeySetId, Format format) {
        drmSessionManager.m(mode, offlineLicenseKeySetId);
        drmSessionManager.v();
        DrmSession session = drmSessionManager.acquireSession(eventDispatcher, format);
        if (session == null) {
            DefaultDrmSession empty = new DefaultDrmSession(drmSessionManager.uuid, offlineLicenseKeySetId, java.util.Collections.<String, String>emptyMap());
            empty.f(eventDispatcher);
            session = empty;
        }
        return session;
    }
}
