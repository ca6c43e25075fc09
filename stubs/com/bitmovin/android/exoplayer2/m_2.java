// Stand-in for the media engine's internal player (the playback thread that prepares sources and
// plays). It decodes and renders nothing; its thread takes the player's messages and keeps what
// they set (parameters, sources, released), and hands on each prepared source's timeline and the
// error that kept a source from loading one.
package com.bitmovin.android.exoplayer2;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.List;
import java.util.function.Supplier;

public class m_2 {
    /** Handler of the playback thread. */
    public final f3.h0_2 i;
    /** Looper of the playback thread. */
    public final Looper k;
    /** How long a release may take, in ms. */
    public final long v;
    /** Whether the thread was released. */
    public volatile boolean A;
    /** Playback parameters last set. */
    public volatile v_2 playbackParameters = v_2.e;
    /** Seek parameters last set. */
    public volatile c1.e2_2 seekParameters = c1.e2_2.g;
    /** Sources last set. */
    public volatile a_2 sources;
    /** Whether prepare was asked. */
    public volatile boolean prepared;
    /** Told, on the playback thread, of each timeline a source publishes. */
    public volatile java.util.function.BiConsumer<t_2.c_2, d0_2> onTimeline;
    /** Told, on the playback thread, of the error that stopped a source from loading its timeline. */
    public volatile java.util.function.Consumer<java.io.IOException> onSourceError;
    private final java.util.Set<t_2.c_2> preparedHolders = new java.util.HashSet<>();

    private final HandlerThread thread;

    public m_2(long releaseTimeoutMs) {
        this.thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        this.k = thread.getLooper();
        this.v = releaseTimeoutMs;
        this.i = new f3.h0_2(k, this::handle);
    }

    /**
     * Only prepare, parameter, release and source-list messages are taken here; any other message,
     * such as play, seek or stop, goes unhandled (false), unlike the engine's internal player,
     * which acts on them.
     */
    private boolean handle(Message message) {
        switch (message.what) {
            case 0:
                prepared = true;
                prepareSources();
                return true;
            case 4:
                playbackParameters = (v_2) message.obj;
                return true;
            case 5:
                seekParameters = (c1.e2_2) message.obj;
                return true;
            // Release here only sets the flag and stops the thread; no renderers or sources are
            // released, as the engine's release would do.
            case 7:
                synchronized (this) {
                    A = true;
                    notifyAll();
                }
                thread.quitSafely();
                return true;
            case 17:
                sources = (a_2) message.obj;
                if (prepared) {
                    prepareSources();
                }
                return true;
            default:
                return false;
        }
    }

    /** Prepares each source not prepared yet; their timelines go to onTimeline. */
    private void prepareSources() {
        a_2 current = sources;
        if (current == null) {
            return;
        }
        for (t_2.c_2 holder : current.a) {
            if (!preparedHolders.add(holder)) {
                continue;
            }
            holder.a.source.l((source, timeline) -> {
                holder.a.p = timeline;
                java.util.function.BiConsumer<t_2.c_2, d0_2> listener = onTimeline;
                if (listener != null) {
                    listener.accept(holder, timeline);
                }
            }, null, new d1.e1_2("ExoPlayer"));
            try {
                holder.a.source.b();
            } catch (java.io.IOException error) {
                java.util.function.Consumer<java.io.IOException> listener = onSourceError;
                if (listener != null) {
                    listener.accept(error);
                }
            }
        }
    }

    /** Waits, up to the timeout, until the condition holds. */
    public synchronized void p0(Supplier<Boolean> condition, long timeoutMs) {
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        long remaining = timeoutMs;
        boolean interrupted = false;
        while (!condition.get() && remaining > 0) {
            try {
                wait(remaining);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            remaining = deadline - SystemClock.elapsedRealtime();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** The playlist's sources to play, where to start, and their order. */
    public static class a_2 {
        public final List<t_2.c_2> a;
        public final h2.x_2 b;
        public final int c;
        public final long d;

        public a_2(List<t_2.c_2> holders, h2.x_2 shuffleOrder, int windowIndex, long positionUs, Object unused) {
            this.a = holders;
            this.b = shuffleOrder;
            this.c = windowIndex;
            this.d = positionUs;
        }
    }
}
