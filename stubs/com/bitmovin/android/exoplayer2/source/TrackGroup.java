// Stand-in for the media engine's TrackGroup (a group of formats of one type that carry the same
// content, such as the qualities of one video). It decodes and renders nothing; it holds the
// formats it was given. Hands on to nothing.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.Bundleable;
import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.util.MimeTypes;

import java.util.Arrays;

public class TrackGroup implements Bundleable {
    public final int length;
    public final String id;
    /** Track type of the formats (a C.TRACK_TYPE_ value). */
    public final int type;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this("", formats);
    }

    public TrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        int trackType = C.TRACK_TYPE_UNKNOWN;
        // An empty list is accepted here, giving an unknown type; ExoPlayer's TrackGroup rejects
        // it with IllegalArgumentException.
        if (formats.length > 0) {
            Format first = formats[0];
            trackType = MimeTypes.getTrackType(first.sampleMimeType);
            if (trackType == C.TRACK_TYPE_UNKNOWN) {
                trackType = MimeTypes.getTrackType(first.containerMimeType);
            }
        }
        this.type = trackType;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    /** Index of the format in this group, or C.INDEX_UNSET. */
    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (format == formats[i]) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackGroup)) return false;
        TrackGroup other = (TrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
