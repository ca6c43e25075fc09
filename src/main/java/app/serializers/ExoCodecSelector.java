/*
 * Joins two separate helpers: a codec selector that passes decoder queries straight to
 * MediaCodecUtil, and a static factory that creates a serial descriptor and adds its first element
 * for the serializers in this package.
 */
package app.serializers;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExoCodecSelector implements MediaCodecSelector {
    public static final ExoCodecSelector INSTANCE = new ExoCodecSelector();

    public ExoCodecSelector() {
    }

    @Override // MediaCodecSelector
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder,
            boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Delegates without filtering, so the result is MediaCodecUtil's own decoder list for the
        // same three arguments.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    public static <T extends PluginGeneratedSerialDescriptor> T createDescriptor(String serialName, GeneratedSerializer serializer, int elemCount, String name, boolean isOptional) {
        // elemCount sets how many elements the descriptor holds, and callers add the rest after
        // this first one; AdSourceSerializer, for example, passes 3 and adds two more.
        PluginGeneratedSerialDescriptor descriptor = new serialinternal.GeneratedDescriptor(serialName, serializer, elemCount);
        descriptor.addElement(name, isOptional);
        // The cast is unchecked, so callers must request a type the created descriptor actually
        // is.
        return (T) descriptor;
    }
}
