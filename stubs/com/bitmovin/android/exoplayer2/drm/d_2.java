// Stand-in for the media engine's DRM session manager (hands out DRM sessions for formats that
// need them), under its short name. It decodes and renders nothing; it extends the real-named
// DrmSessionManager. Its a_5 instance supports no DRM: formats with DRM data get a session in
// the error state (unsupported scheme), those without get none.
package com.bitmovin.android.exoplayer2.drm;

import android.os.Looper;

import com.bitmovin.android.exoplayer2.n_2;

public interface d_2 extends DrmSessionManager {
    /** The manager for players without DRM support. */
    d_2 a_5 = new d_2() {
        @Override
        public b_2 a(c_2.a_2 eventDispatcher, n_2 format) {
            return () -> {};
        }

        @Override
        public void b(Looper playbackLooper, app.remote.MediaSourceBundle playerId) {}

        @Override
        public int c(n_2 format) {
            return format.drmInitData != null ? 1 : 0;
        }

        @Override
        public DrmSession d(c_2.a_2 eventDispatcher, n_2 format) {
            if (format.drmInitData == null) {
                return null;
            }
            // ExoPlayer's unsupported manager returns an ErrorStateDrmSession holding this
            // exception and code; this stub builds a DefaultDrmSession and puts it into error
            // instead.
            DefaultDrmSession session = new DefaultDrmSession(null, null, java.util.Collections.<String, String>emptyMap());
            session.onError(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001);
            return session;
        }
    };

    /** A reservation of a session, released when no longer needed. */
    interface b_2 {
        void release();
    }

    /** Reserves a session for the format. */
    b_2 a(c_2.a_2 eventDispatcher, n_2 format);

    /** Sets the player the manager works for. */
    void b(Looper playbackLooper, app.remote.MediaSourceBundle playerId);

    /** Crypto type of the format (0 when it needs none). */
    int c(n_2 format);

    /** Acquires a session for the format, or null when it needs none. */
    DrmSession d(c_2.a_2 eventDispatcher, n_2 format);

    /** Prepares the manager. */
    default void v() {}

    /** Releases the manager. */
    default void release() {}
}
