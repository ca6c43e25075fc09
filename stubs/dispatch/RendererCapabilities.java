// Stand-in for the media engine's RendererCapabilities (what formats a renderer can play), under
// the name this package gives it. It decodes and renders nothing.
package dispatch;

import com.bitmovin.android.exoplayer2.Format;

public interface RendererCapabilities {
    int getTrackType();

    /** How well the renderer supports the format (4 = fully). */
    int supportsFormat(Format format);
}
