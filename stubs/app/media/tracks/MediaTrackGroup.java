// Stand-in for the media engine's TrackGroup under the name this package gives it. It decodes and
// renders nothing. The engine's track group stands under several names; each name extends the
// one before it (media.MediaTrackGroup here), so a group the engine makes is accepted under every name.
package app.media.tracks;

import com.bitmovin.android.exoplayer2.Format;

public class MediaTrackGroup extends media.MediaTrackGroup {
    public MediaTrackGroup(Format... formats) {
        super(formats);
    }

    public MediaTrackGroup(String id, Format... formats) {
        super(id, formats);
    }
}
