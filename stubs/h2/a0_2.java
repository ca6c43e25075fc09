// Stand-in for the media engine's track group (formats of one type carrying the same content), under its
// short name. It decodes and renders nothing; it extends the real-named TrackGroup (through
// bitmovinsource.MediaTrackGroup, the last of the names the project gives it, so a group the
// engine makes is accepted under every name) and keeps the formats it was given.
package h2;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

public class a0_2 extends bitmovinsource.MediaTrackGroup {
    /** Number of formats. */
    public final int a;
    /** Track type of the formats. */
    public final int d;
    /** The formats. */
    public final n_2[] e;

    public a0_2(n_2... formats) {
        this("", formats);
    }

    public a0_2(String id, n_2... formats) {
        super(id, formats);
        this.a = formats.length;
        this.d = type;
        this.e = formats;
    }

    /** Index of the format in this group, or -1. */
    public int b(n_2 format) {
        return indexOf(format);
    }
}
