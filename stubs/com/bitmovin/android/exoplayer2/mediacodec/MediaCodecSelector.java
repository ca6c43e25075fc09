// Stand-in for the media engine's MediaCodecSelector (chooses decoders for a MIME type). It
// decodes and renders nothing.
package com.bitmovin.android.exoplayer2.mediacodec;

import java.util.List;

/**
 * No DEFAULT selector is defined here, unlike the engine's interface.
 */
public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException;
}
