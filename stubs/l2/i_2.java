// Stand-in for the media engine's DASH ranged URI (a URI reference with a byte range), under its
// short name; the manifest parser makes these. It decodes and renders nothing; it extends the
// readable dash.UriRange, which holds the values.
package l2;

import androidx.annotation.Nullable;

public class i_2 extends dash.UriRange {
    public i_2(@Nullable String referenceUri, long start, long length) {
        super(referenceUri, start, length);
    }
}
