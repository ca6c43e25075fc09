// Stand-in for the media engine's TrackGroupArray under the name this package gives it. It
// decodes and renders nothing. Hands on to the engine's real-named TrackGroupArray, which it
// extends; its groups are handed out under this package's track group name.
package media;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

public class TrackGroupArray extends com.bitmovin.android.exoplayer2.source.TrackGroupArray {
    public TrackGroupArray(TrackGroup... trackGroups) {
        // The engine keeps the given groups; this stub stores bitmovinsource.MediaTrackGroup.of's
        // result for each.
        super(asThisPackage(trackGroups));
    }

    private static TrackGroup[] asThisPackage(TrackGroup[] groups) {
        TrackGroup[] result = new TrackGroup[groups.length];
        for (int i = 0; i < groups.length; i++) {
            result[i] = bitmovinsource.MediaTrackGroup.of(groups[i]);
        }
        return result;
    }

    @Override
    public MediaTrackGroup get(int index) {
        return (MediaTrackGroup) super.get(index);
    }
}
