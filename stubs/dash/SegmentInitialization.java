// Stand-in for the media engine's DASH ranged URI as the segment bases of this package take their
// initialization data. It decodes and renders nothing; everything is SerialDescriptorFactory's.
package dash;

import androidx.annotation.Nullable;

public class SegmentInitialization extends SerialDescriptorFactory {
    public SegmentInitialization(@Nullable String referenceUri, long start, long length) {
        super(referenceUri, start, length);
    }
}
