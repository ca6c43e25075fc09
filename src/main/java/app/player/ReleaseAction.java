/*
 * No-argument action that tears down the player's exoPlayer in a fixed sequence. It logs a release
 * line, frees the AudioTrack and Surface it holds, and unregisters the stream-volume receiver. It
 * then asks the internal player to release under that player's lock and resets the playback info.
 * All steps run in order on the calling thread, and each step nulls the field it frees so that
 * field no longer points at a released object.
 */
package app.player;

import android.media.AudioTrack;
import android.view.Surface;

import kotlin.jvm.functions.Function0;

import c1.c0_2;
import c1.r0_2;
import c1.s0_2;
import c1.u1_2;

import com.bitmovin.android.exoplayer2.b0_2;
import com.bitmovin.android.exoplayer2.m_2;

import f3.m0_2;
import f3.q_2;

import java.util.HashSet;
import kotlin.Unit;


public final class ReleaseAction extends lq.k_2 implements kq.a_2 {
    public final ThreadSafePlayer player;

    public ReleaseAction(ThreadSafePlayer player) {
        super(0);
        this.player = player;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        boolean released;
        com.bitmovin.android.exoplayer2.k_2 exoPlayer = this.player.exoPlayer;
        exoPlayer.getClass();
        // The header holds the player's identity hash in hex. The library list is read under the
        // s0_2 class lock, so the string seen here matches any write made under that lock.
        String header = "Release " + Integer.toHexString(System.identityHashCode(exoPlayer)) + " [ExoPlayerLib/2.18.4] [" + m0_2.e + "] [";
        HashSet<String> libraryNames = s0_2.a;
        String libraryNamesText;
        synchronized (s0_2.class) {
            libraryNamesText = s0_2.b;
        }
        q_2.f("ExoPlayerImpl", header + libraryNamesText + "]");
        exoPlayer.S();
        // The held AudioTrack is released here only when m0_2.a_5 is below 21, and the field is
        // then nulled so the track is not released again.
        if (m0_2.a_5 < 21) {
            AudioTrack audioTrack = exoPlayer.N;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.N = null;
            }
        }
        exoPlayer.x.a();
        b0_2 streamVolumeManager = exoPlayer.z;
        b0_2.b_2 receiver = streamVolumeManager.e;
        if (receiver != null) {
            // If unregistering throws, the error is logged and swallowed, and the receiver field
            // is still cleared so that release goes on.
            try {
                streamVolumeManager.a.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                q_2.i("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.e = null;
        }
        exoPlayer.A.b = false;
        exoPlayer.B.b = false;
        com.bitmovin.android.exoplayer2.c_2 audioFocusManager = exoPlayer.y;
        audioFocusManager.c = null;
        audioFocusManager.a();
        m_2 internalPlayer = exoPlayer.k;
        synchronized (internalPlayer) {
            // Message 7 is sent and p0 is called only if A is unset and the internal thread is
            // alive, and released is then read from A. Otherwise release counts as already done.
            if (!internalPlayer.A && internalPlayer.k.getThread().isAlive()) {
                internalPlayer.i.h(7);
                internalPlayer.p0(new r0_2(internalPlayer, 0), internalPlayer.v);
                released = internalPlayer.A;
            } else {
                released = true;
            }
        }
        // This extra l.f call runs only when the internal player did not report release.
        if (!released) {
            exoPlayer.l.f(10, c0_2.c);
        }
        exoPlayer.l.d();
        exoPlayer.i.c();
        exoPlayer.t.f(exoPlayer.r);
        // b0 is replaced twice, first by f(1) and then by a(b) on that result, before its p and q
        // are set, so later reads see the reset info.
        u1_2 playbackInfo = exoPlayer.b0.f(1);
        exoPlayer.b0 = playbackInfo;
        u1_2 resetPlaybackInfo = playbackInfo.a(playbackInfo.b);
        exoPlayer.b0 = resetPlaybackInfo;
        resetPlaybackInfo.p = resetPlaybackInfo.r;
        exoPlayer.b0.q = 0L;
        exoPlayer.r.release();
        exoPlayer.h.d();
        exoPlayer.K();
        Surface surface = exoPlayer.P;
        if (surface != null) {
            surface.release();
            exoPlayer.P = null;
        }
        r2.c_2 cues = r2.c_2.d;
        return Unit.INSTANCE;
    }
}
