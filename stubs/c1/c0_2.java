// Stand-in for the media engine's player-error event sent when the playback thread did not stop
// in time on release. It decodes and renders nothing; it tells each player listener the error.
package c1;

import com.bitmovin.android.exoplayer2.ExoPlaybackException;

import java.util.concurrent.TimeoutException;

public final class c0_2 implements bitmovinutil.ListenerList.Event {
    /** The release-timeout event. */
    public static final c0_2 c = new c0_2();

    @Override
    public void invoke(Object listener) {
        ExoPlaybackException error = new ExoPlaybackException(2, new TimeoutException("Player release timed out."), 1003, null);
        ((com.bitmovin.android.exoplayer2.Player.Listener) listener).E0(error);
        ((com.bitmovin.android.exoplayer2.Player.Listener) listener).f0(error);
    }
}
