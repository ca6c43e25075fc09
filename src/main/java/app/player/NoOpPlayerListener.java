/*
 * Implements w_2.b_2 with an empty body for each of its 28 declared callbacks, so every event
 * routed through them is dropped. All of these callbacks are final. A subclass therefore cannot
 * hook any of these events. It can add behaviour only through interface methods not declared here
 * or through its own members.
 */
package app.player;

import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.e0_2;
import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.r_2;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;

import g3.t_2;

import java.util.List;

/**
 * The class is abstract but declares no abstract methods, so it cannot be instantiated directly.
 * Any concrete subclass must still supply every interface method not declared here.
 */
public abstract class NoOpPlayerListener implements w_2.b_2 {
    /**
     * Both positions and the int are ignored, so a position change has no effect through this
     * listener.
     */
    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void A0(w_2.c_2 oldPosition, w_2.c_2 newPosition, int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void D() {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void D0(v_2 playbackParameters) {
    }

    /**
     * E0 and f0 both receive a PlaybackException and both discard it, so an error reported through
     * either callback goes nowhere here.
     */
    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void E0(PlaybackException playbackException) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void G(int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void I(int i) {
    }

    /**
     * Metadata passed to K is dropped here, as is the list passed to i.
     */
    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void K(w1.a_2 metadata) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void L(int i, boolean z) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void N(int i, int i2) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void Q(boolean z) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void R(float f) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void S(boolean z, int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void T(t_2 videoSize) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void V(boolean z, int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void W(boolean z) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void X(d0_2 timeline, int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void a0(e0_2 trackGroups) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void d0() {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void e0(r_2 error) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void f0(PlaybackException playbackException) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void g() {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void g0(com.bitmovin.android.exoplayer2.i_2 mediaItem) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void h(boolean z) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void i(List metadata) {
    }

    /**
     * The media item passed to o0 is ignored, along with the int.
     */
    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void o0(q_2 mediaItem, int i) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void t0(w_2.a_2 events) {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void y() {
    }

    @Override // com.bitmovin.android.exoplayer2.w_2.b_2
    public final void z() {
    }
}
