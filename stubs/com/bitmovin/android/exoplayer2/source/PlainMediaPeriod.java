// Stand-in for what the media engine's media periods share (the progressive, HLS, DASH, Smooth
// Streaming and single sample periods extend it); hands on to nothing. It decodes and renders
// nothing: a period is prepared at once, keeps the position it is given (preparation, track
// selection, seeking) as its buffered position, has no track groups unless a subclass gives
// some, and loads nothing ahead.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.C;

public abstract class PlainMediaPeriod implements h_2 {
    protected long positionUs;

    @Override
    public void w(h_2.a_2 callback, long positionUs) {
        this.positionUs = positionUs;
        // Prepared within the call; ExoPlayer's periods report it once loading has found the
        // tracks.
        callback.k(this);
    }

    @Override
    public void l() throws java.io.IOException {
    }

    @Override
    public h2.b0_2 n() {
        return new h2.b0_2();
    }

    @Override
    public long s(b3.q_2[] selections, boolean[] mayRetainStreamFlags, h2.w_2[] streams, boolean[] streamResetFlags, long positionUs) {
        this.positionUs = positionUs;
        return positionUs;
    }

    @Override
    public void o(long positionUs, boolean toKeyframe) {
    }

    @Override
    public long i() {
        return C.TIME_UNSET;
    }

    @Override
    public long h(long positionUs) {
        this.positionUs = positionUs;
        return positionUs;
    }

    @Override
    public long j(long positionUs, c1.e2_2 seekParameters) {
        return positionUs;
    }

    @Override
    public long c() {
        return positionUs;
    }

    @Override
    public long p() {
        return c();
    }

    @Override
    public long f() {
        // Long.MIN_VALUE is ExoPlayer's end of source, where a real period gives its next load
        // position.
        return Long.MIN_VALUE;
    }

    @Override
    public boolean e(long positionUs) {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void g(long positionUs) {
    }
}
