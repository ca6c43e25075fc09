/*
 * Copies a TrackGroup's formats into a list by reading getFormat for each index from 0 up to
 * length.
 */
package tracks;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;

/**
 * Lists the formats of a track group.
 */
public final class TrackGroupFormats {

    private TrackGroupFormats() {
    }

    /** The group's formats in index order, as a new ArrayList. */
    public static ArrayList<Format> getFormats(TrackGroup trackGroup) {
        // Sized to the group's length; an empty group gives an empty list.
        ArrayList<Format> formats = new ArrayList<>(trackGroup.length);
        for (int i = 0; i < trackGroup.length; i++) {
            formats.add(trackGroup.getFormat(i));
        }
        return formats;
    }
}
