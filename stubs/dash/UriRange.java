// Stand-in for the media engine's DASH ranged URI under the name the downloader gives it. It
// decodes and renders nothing; everything is SerialDescriptorFactory's.
package dash;

import androidx.annotation.Nullable;

public class UriRange extends SegmentInitialization {
    public UriRange(@Nullable String referenceUri, long start, long length) {
        super(referenceUri, start, length);
    }
}
