// Stand-in for the media engine's playback info snapshot under the name this package gives it:
// state is the snapshot's playback error (null when there is none). It decodes and renders
// nothing; it reads the error of c1.u1_2, the engine stand-in's snapshot.
package app.dispatch;

import com.bitmovin.android.exoplayer2.PlaybackException;

public class PlaybackSnapshot {
    /** The playback error, or null. */
    public final PlaybackException state;

    public PlaybackSnapshot(c1.u1_2 playbackInfo) {
        this.state = playbackInfo.f;
    }
}
