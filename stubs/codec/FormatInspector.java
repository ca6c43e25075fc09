// Stand-in for the second media engine copy's subtitle decoder factory under the name the merged
// classes use: isSupported tells whether a format's sample MIME type is one of the subtitle types
// it knows, versionOf gives which (its place in that list, -1 for none). It decodes nothing.
package codec;

import com.google.android.exoplayer2.n_2;

import java.util.Arrays;
import java.util.List;

public final class FormatInspector {
    public static final FormatInspector INSTANCE = new FormatInspector();

    /**
     * The list leaves out SubStation Alpha (text/x-ssa), which ExoPlayer's default subtitle
     * decoder factory supports.
     */
    private static final List<String> TYPES = Arrays.asList("text/vtt", "application/ttml+xml",
            "application/x-mp4-vtt", "application/x-subrip", "application/x-quicktime-tx3g",
            "application/cea-608", "application/x-mp4-cea-608", "application/cea-708",
            "application/dvbsubs", "application/pgs");

    private FormatInspector() {
    }

    /** Whether the format's sample MIME type is a known subtitle type. */
    public boolean isSupported(n_2 format) {
        return versionOf(format) >= 0;
    }

    /** Which known subtitle type the format's sample MIME type is, or -1. */
    public int versionOf(n_2 format) {
        return format.sampleMimeType == null ? -1 : TYPES.indexOf(format.sampleMimeType);
    }
}
