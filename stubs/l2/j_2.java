// Stand-in for the media engine's DASH representation (one encoding of an adaptation set). It
// decodes and renders nothing; it holds the format and base URLs read from the manifest. It
// extends dash.AdStartRunnable, the name the DASH segment base gives the representation.
package l2;

import java.util.List;

/**
 * Unlike the media engine's abstract Representation, this stub class is concrete and its
 * constructor takes only a format and base URLs.
 */
public class j_2 extends dash.AdStartRunnable {
    /** Format of the representation. */
    public final com.bitmovin.android.exoplayer2.n_2 c;
    /** Base URLs. */
    public final List<b_2> d;

    public j_2(com.bitmovin.android.exoplayer2.n_2 format, List<b_2> baseUrls) {
        super(format);
        this.c = format;
        this.d = baseUrls;
    }
}
