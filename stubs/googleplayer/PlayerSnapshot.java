// Stand-in for the second media engine copy's playback info snapshot, under the name the merged
// classes use: state is the snapshot's playback error. It decodes and renders nothing; everything
// is app.dispatch.PlaybackSnapshot's, which it extends.
package googleplayer;

public class PlayerSnapshot extends app.dispatch.PlaybackSnapshot {
    public PlayerSnapshot(c1.u1_2 playbackInfo) {
        super(playbackInfo);
    }
}
