// Stand-in for the media engine's TrackGroup under an invented name (the engine is not served):
// a group of formats of one type. Hands on to the engine stand-in's TrackGroup.
package app.media;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

public class TrackBundle extends TrackGroup {
    public TrackBundle(String id, Format... formats) {
        super(id, formats);
    }
}
