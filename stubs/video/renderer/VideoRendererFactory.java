// Stand-in for the media engine's renderers factory as the player builds it (it would make the
// video, audio, text and metadata renderers, telling decoded metadata and release to the callbacks
// it is given). It decodes and renders nothing, so it makes no renderers; it keeps the callbacks
// and settings it was made with, and the subtitle decoder factory its text renderer would take:
// the project's own, given the renderer setting (the TTML region workaround) to read.
package video.renderer;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

public class VideoRendererFactory {
    public final Context context;
    /** Told (metadata, time in seconds, period index) when metadata is decoded. */
    public final Function3<Object, Object, Object, ?> onMetadataDecoded;
    /** Told when the renderers are released. */
    public final Function0<?> onRelease;
    /** Reads the current renderer setting. */
    public final Function0<?> rendererSetting;
    /** Per-renderer configuration. */
    public final List<?> rendererConfigs;
    /** The text renderer's subtitle decoder factory. */
    public final r2.i_2 subtitleDecoderFactory;

    public VideoRendererFactory(Context context, Function3<Object, Object, Object, ?> onMetadataDecoded,
                                Function0<?> onRelease, Function0<?> rendererSetting, List<?> rendererConfigs) {
        this.context = context;
        this.onMetadataDecoded = onMetadataDecoded;
        this.onRelease = onRelease;
        this.rendererSetting = rendererSetting;
        this.rendererConfigs = rendererConfigs;
        this.subtitleDecoderFactory = new subtitles.SubtitleDecoderFactory(() -> (Boolean) rendererSetting.invoke());
    }
}
