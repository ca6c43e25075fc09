// Stand-in for the media engine's sequenceable loader (something that loads ahead of playback and reports
// its buffered and next-load positions), under its short name. It decodes and renders nothing;
// it extends the real-named SequenceableLoader.
package com.bitmovin.android.exoplayer2.source;

public interface q_2 extends SequenceableLoader {
    /** Told when a loader wants to continue loading. */
    interface a_2<T extends q_2> {
        void b(T source);
    }

    /** Buffered position in microseconds, or Long.MIN_VALUE when fully buffered. */
    long p();

    /** Position of the next load in microseconds, or Long.MIN_VALUE when nothing is left. */
    long f();

    /** Continues loading up to the position; true when a load was started. */
    boolean e(long positionUs);

    /** Whether a load is running. */
    boolean d();

    /** Lets the loader drop buffered data past what it needs at the position. */
    void g(long positionUs);
}
