// Stand-in for the media engine's DASH representation (one encoding of an adaptation set), under
// the name the DASH segment base of this package gives it. It decodes and renders nothing; it
// holds the format.
package dash;

import com.bitmovin.android.exoplayer2.n_2;

public class AdStartRunnable {
    /** Format of the representation. */
    public final n_2 format;

    public AdStartRunnable(n_2 format) {
        this.format = format;
    }
}
