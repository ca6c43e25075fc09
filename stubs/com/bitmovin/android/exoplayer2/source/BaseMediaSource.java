// Stand-in for the media engine's BaseMediaSource: the part every source shares (its callers,
// event listeners, preparation state, the timeline it last published). It decodes and renders
// nothing; it keeps plain state, tells its callers each new timeline, and hands preparation and
// period making to the subclass. The engine's build drives sources through the short-named
// interface i_2 (a = item, b = throw load error, e = make period, f/h = add/remove DRM listener,
// g/k = enable/disable, i/j = add/remove load listener, l = prepare, m = release period,
// n = release); the short names used by subclasses are kept (d = event dispatcher, h = player
// id, v = transfer listener, w = publish timeline, p/o = event dispatchers of a period).
package com.bitmovin.android.exoplayer2.source;

import android.os.Handler;

import com.bitmovin.android.exoplayer2.d0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements i_2 {
    protected final List<i_2.c_2> callers = new ArrayList<>();
    protected final HashSet<i_2.c_2> enabledCallers = new HashSet<>();
    protected final CopyOnWriteArrayList<MediaSourceEventListener> loadListeners = new CopyOnWriteArrayList<>();
    protected final CopyOnWriteArrayList<com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener> drmListeners =
            new CopyOnWriteArrayList<>();
    /** The event dispatcher of the source. */
    protected final j_2.a_2 d = new j_2.a_2(new CopyOnWriteArrayList<MediaSourceEventListener>(), 0, null);
    /** The player the source plays for, once prepared. */
    protected d1.e1_2 h;
    /** The transfer listener given at preparation, or null. */
    protected app.media2.w_2 v;
    protected d0_2 timeline;
    protected IOException sourceError;

    /** Starts preparing: loads what the timeline needs and publishes it with {@link #w}. */
    protected abstract void prepareSourceInternal();

    /** Releases what preparation loaded. */
    protected void releaseSourceInternal() {
    }

    /** Publishes the timeline to every caller. */
    protected void w(d0_2 timeline) {
        this.timeline = timeline;
        for (i_2.c_2 caller : callers) {
            caller.a(this, timeline);
        }
    }

    /** The media source event dispatcher of a period. */
    protected j_2.a_2 p(i_2.b_2 mediaPeriodId) {
        // Built on loadListeners, which i and j fill, while d keeps its own list that nothing here
        // adds to; in ExoPlayer the per-period dispatchers share the listeners of the source's one
        // dispatcher.
        return new j_2.a_2(loadListeners, 0, mediaPeriodId);
    }

    /** The DRM event dispatcher of a period. */
    protected com.bitmovin.android.exoplayer2.drm.c_2.a_2 o(i_2.b_2 mediaPeriodId) {
        return new com.bitmovin.android.exoplayer2.drm.c_2.a_2(drmListeners, 0, mediaPeriodId);
    }

    @Override
    public void b() throws IOException {
        if (sourceError != null) {
            throw sourceError;
        }
    }

    @Override
    public void f(Handler handler, com.bitmovin.android.exoplayer2.drm.c_2 listener) {
        drmListeners.add(listener);
    }

    @Override
    public void h(com.bitmovin.android.exoplayer2.drm.c_2 listener) {
        drmListeners.remove(listener);
    }

    @Override
    public void i(Handler handler, j_2 listener) {
        // The handler is ignored here; ExoPlayer keeps it with the listener and calls the listener
        // through it.
        loadListeners.add(listener);
    }

    @Override
    public void j(j_2 listener) {
        loadListeners.remove(listener);
    }

    @Override
    public void g(i_2.c_2 caller) {
        enabledCallers.add(caller);
    }

    @Override
    public void k(i_2.c_2 caller) {
        enabledCallers.remove(caller);
    }

    @Override
    public void l(i_2.c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId) {
        this.h = playerId;
        this.v = transferListener;
        callers.add(caller);
        enabledCallers.add(caller);
        // Prepares on the first caller with no check of the calling thread's looper, which
        // ExoPlayer asserts is the same on every call.
        if (callers.size() == 1) {
            prepareSourceInternal();
        } else if (timeline != null) {
            caller.a(this, timeline);
        }
    }

    @Override
    public void m(h_2 mediaPeriod) {
    }

    @Override
    public void n(i_2.c_2 caller) {
        callers.remove(caller);
        enabledCallers.remove(caller);
        if (callers.isEmpty()) {
            timeline = null;
            h = null;
            v = null;
            releaseSourceInternal();
        }
    }
}
