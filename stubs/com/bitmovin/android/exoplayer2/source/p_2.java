// Stand-in for the media engine's sample queue (the samples of one track buffered ahead of
// playback). It decodes and renders nothing; it keeps the sample times it is given.
package com.bitmovin.android.exoplayer2.source;

import java.util.ArrayDeque;

public class p_2 {
    private final ArrayDeque<Long> sampleTimesUs = new ArrayDeque<>();
    private long startTimeUs;

    /** Notes a sample's time. */
    public void a(long timeUs) {
        sampleTimesUs.add(timeUs);
    }

    /** Samples before this time are not read. */
    public void E(long startTimeUs) {
        // This also drops samples already queued before the time, which the engine's
        // setStartTimeUs does not do.
        this.startTimeUs = startTimeUs;
        while (!sampleTimesUs.isEmpty() && sampleTimesUs.peek() < startTimeUs) {
            sampleTimesUs.poll();
        }
    }

    /** Number of samples queued. */
    public int b() {
        return sampleTimesUs.size();
    }
}
