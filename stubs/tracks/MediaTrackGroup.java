// Stand-in for the media engine's TrackGroup under the name this package gives it. It decodes and
// renders nothing. The engine's track group stands under several names; each name extends the
// one before it (app.media.tracks.MediaTrackGroup here), so a group the engine makes is accepted under every name.
package tracks;

import com.bitmovin.android.exoplayer2.Format;

public class MediaTrackGroup extends app.media.tracks.MediaTrackGroup {
    /** The group's formats, under the name this package's callers read. */
    public final Format[] items;

    public MediaTrackGroup(Format... formats) {
        super(formats);
        items = this.formats;
    }

    public MediaTrackGroup(String id, Format... formats) {
        super(id, formats);
        items = this.formats;
    }
}
