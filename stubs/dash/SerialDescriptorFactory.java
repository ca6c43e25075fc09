// Stand-in for the media engine's DASH ranged URI (a URI reference with a byte range), under the
// name the DASH segment base of this package gives it. It decodes and renders nothing; it holds
// the reference and the range.
package dash;

import androidx.annotation.Nullable;

/**
 * Has no resolve, merge or equality methods, which the library's RangedUri gives.
 */
public class SerialDescriptorFactory {
    /** First byte of the range. */
    public final long start;
    /** Length of the range, or -1 for the rest of the resource. */
    public final long length;
    /** The URI reference, resolved against a base URL when the segment is loaded. */
    public final String referenceUri;

    public SerialDescriptorFactory(@Nullable String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
