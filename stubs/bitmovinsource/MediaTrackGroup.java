// Stand-in for the media engine's TrackGroup under the name this package gives it. It decodes and
// renders nothing. The engine's track group stands under several names; each name extends the
// one before it (source.MediaTrackGroup here), so a group the engine makes is accepted under every name.
package bitmovinsource;

import com.bitmovin.android.exoplayer2.Format;

public class MediaTrackGroup extends source.MediaTrackGroup {
    /** Makes a group from its bundle; like the engine stand-in's other groups, none is read back. */
    public static final bundling.BundleReader CREATOR = bundle -> {
        // The engine's TrackGroup.CREATOR rebuilds the id and formats from the bundle; this one
        // always throws instead.
        throw new IllegalArgumentException("track groups are not read from bundles here");
    };

    public MediaTrackGroup(Format... formats) {
        super(formats);
    }

    public MediaTrackGroup(String id, Format... formats) {
        super(id, formats);
    }

    /** The group as this type: the same object when it already is one, else a copy. */
    public static MediaTrackGroup of(com.bitmovin.android.exoplayer2.source.TrackGroup group) {
        return group instanceof MediaTrackGroup ? (MediaTrackGroup) group : new MediaTrackGroup(group.id, group.formats);
    }
}
