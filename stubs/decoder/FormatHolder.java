// Stand-in for the media engine's FormatHolder (carries a format read from a stream, with its DRM
// session), under the name this package gives it. It decodes and renders nothing; it holds the
// values set on it.
package decoder;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmSession;

public final class FormatHolder {
    public DrmSession drmSession;
    public Format format;

    public void clear() {
        drmSession = null;
        format = null;
    }
}
