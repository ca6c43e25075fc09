// Stand-in for the media engine's DefaultDrmSessionManager. It decodes and renders nothing: no
// media DRM runs here. It keeps plain state: scheme UUID, license callback, key request
// parameters, mode and offline key set, the player it serves, and the sessions and references
// it handed out. The short names are those of the engine's build (b_2 = builder, e_2 = a
// preacquired session reference; b = set player, v = prepare, c = crypto type of a format,
// d = acquire a session, a = preacquire, m = set mode). A session is shared by the formats with
// the same scheme data (by all formats without multi-session); in playback, download and release
// mode it is made with the license callback, which it sends its key request through (a query
// sends nothing).
package com.bitmovin.android.exoplayer2.drm;

import android.os.Looper;

import com.bitmovin.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DefaultDrmSessionManager implements d_2 {
    public static final int MODE_PLAYBACK = 0;
    public static final int MODE_QUERY = 1;
    public static final int MODE_DOWNLOAD = 2;
    public static final int MODE_RELEASE = 3;

    protected final UUID uuid;
    protected final Object mediaDrmProvider;
    protected final Object callback;
    protected final HashMap<String, String> keyRequestParameters;
    protected final int[] useDrmSessionsForClearContentTrackTypes;
    protected final boolean multiSession;
    /** Preacquired session references not yet released. */
    public final Set<e_2> n = new HashSet<>();
    protected final List<DefaultDrmSession> sessions = new ArrayList<>();
    protected Looper playbackLooper;
    protected Object playerId;
    protected int mode = MODE_PLAYBACK;
    protected byte[] offlineLicenseKeySetId;
    protected int prepareCallsCount;

    protected DefaultDrmSessionManager(b_2 builder, Object callback) {
        this.uuid = builder.uuid;
        this.mediaDrmProvider = builder.mediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = new HashMap<>(builder.a);
        this.useDrmSessionsForClearContentTrackTypes = builder.useDrmSessionsForClearContentTrackTypes;
        this.multiSession = builder.d;
    }

    /** Sets the mode and, for offline modes, the key set id. */
    public void m(int mode, byte[] offlineLicenseKeySetId) {
        if (sessions.size() > 0) {
            throw new IllegalStateException("Sessions already acquired");
        }
        if (mode == MODE_QUERY || mode == MODE_RELEASE) {
            if (offlineLicenseKeySetId == null) {
                throw new IllegalArgumentException("Key set id required");
            }
        }
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    /** Sets the player the manager serves. */
    public void b(Looper playbackLooper, app.remote.MediaSourceBundle playerId) {
        this.playbackLooper = playbackLooper;
        this.playerId = playerId;
    }

    /** Prepares the manager for use. */
    public void v() {
        prepareCallsCount++;
    }

    public void release() {
        if (prepareCallsCount > 0) {
            prepareCallsCount--;
        }
        if (prepareCallsCount == 0) {
            for (e_2 reference : new ArrayList<>(n)) {
                reference.release();
            }
        }
    }

    /** The crypto type for the format: 1 when it carries DRM data this manager's scheme can use, else 0. */
    public int c(com.bitmovin.android.exoplayer2.n_2 format) {
        return cryptoType(format);
    }

    protected int cryptoType(Format format) {
        if (format.drmInitData == null) {
            return 0;
        }
        for (DrmInitData.SchemeData data : format.drmInitData.a) {
            if (uuid == null || data.matches(uuid)) {
                return 1;
            }
        }
        return 0;
    }

    /** Acquires a session for the format, or null when the format needs none. */
    public DrmSession d(c_2.a_2 eventDispatcher, com.bitmovin.android.exoplayer2.n_2 format) {
        return acquireSession(eventDispatcher, format);
    }

    protected DrmSession acquireSession(c_2.a_2 eventDispatcher, Format format) {
        // Unlike the real manager, this never checks that prepare ran or that a player was set
        // before it hands out a session.
        if (format.drmInitData == null && !usesSessionForClearContent(format)) {
            return null;
        }
        DrmInitData.SchemeData schemeData = schemeData(format);
        DefaultDrmSession session = null;
        for (DefaultDrmSession open : sessions) {
            // Without multi-session, any open session is reused whatever its scheme data, as the
            // real manager shares one session. With multi-session, the real manager compares the
            // whole list of matching scheme data; this compares only the first match.
            if (!multiSession || java.util.Objects.equals(open.getSchemeData(), schemeData)) {
                session = open;
                break;
            }
        }
        if (session == null) {
            session = new DefaultDrmSession(uuid, offlineLicenseKeySetId, Collections.unmodifiableMap(keyRequestParameters),
                    mode != MODE_QUERY && callback instanceof j_2 ? (j_2) callback : null, schemeData, mode);
            // For missing scheme data, the real manager tells the dispatcher and hands back a
            // separate error-state session with a missing-scheme-data error. Here an ordinary
            // session is made, put in the error state with an unsupported-scheme error, and kept
            // in the shared list.
            if (format.drmInitData != null && cryptoType(format) == 0 && offlineLicenseKeySetId == null) {
                session.onError(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6003);
            }
            sessions.add(session);
        }
        session.f(eventDispatcher);
        return session;
    }

    /** The format's scheme data for this manager's scheme, or null. */
    private DrmInitData.SchemeData schemeData(Format format) {
        if (format.drmInitData != null) {
            for (DrmInitData.SchemeData data : format.drmInitData.a) {
                if (uuid != null && data.matches(uuid)) {
                    return data;
                }
            }
        }
        return null;
    }

    private boolean usesSessionForClearContent(Format format) {
        int trackType = com.bitmovin.android.exoplayer2.util.MimeTypes.getTrackType(format.sampleMimeType);
        for (int type : useDrmSessionsForClearContentTrackTypes) {
            if (type == trackType) {
                return true;
            }
        }
        return false;
    }

    /** Preacquires a session for the format; the reference releases it. */
    public d_2.b_2 a(c_2.a_2 eventDispatcher, com.bitmovin.android.exoplayer2.n_2 format) {
        e_2 reference = new e_2(this, eventDispatcher);
        // The session is acquired at once on the calling thread; the real manager posts the
        // acquisition to the playback looper.
        reference.c = acquireSession(eventDispatcher, format);
        n.add(reference);
        return reference;
    }

    /** A preacquired session: released once, then removed from the manager. */
    public static class e_2 implements d_2.b_2 {
        /** The manager. */
        public final DefaultDrmSessionManager this$0;
        /** The event dispatcher it was acquired with. */
        public final c_2.a_2 a;
        /** The session, or null. */
        public DrmSession c;
        /** Whether it was released. */
        public boolean d;

        public e_2(DefaultDrmSessionManager manager, c_2.a_2 eventDispatcher) {
            this.this$0 = manager;
            this.a = eventDispatcher;
        }

        public void release() {
            if (!d) {
                if (c != null) {
                    c.g(a);
                }
                this$0.n.remove(this);
                d = true;
            }
        }
    }

    /** Builds a {@link DefaultDrmSessionManager}. */
    public static class b_2 {
        /** Key request parameters. */
        public final HashMap<String, String> a = new HashMap<>();
        /** Whether sessions are made per format rather than shared. */
        public boolean d;
        UUID uuid;
        Object mediaDrmProvider;
        int[] useDrmSessionsForClearContentTrackTypes = new int[0];

        public b_2() {
        }

        /** Sets the scheme UUID and the media DRM provider. */
        public b_2 c(UUID uuid, Object mediaDrmProvider) {
            this.uuid = uuid;
            this.mediaDrmProvider = mediaDrmProvider;
            return this;
        }

        /** Track types that use a session even without DRM data. */
        public b_2 b(int... trackTypes) {
            this.useDrmSessionsForClearContentTrackTypes = trackTypes.clone();
            return this;
        }

        /** Builds the manager with the license callback. */
        public DefaultDrmSessionManager a(Object callback) {
            return new DefaultDrmSessionManager(this, callback);
        }
    }
}
