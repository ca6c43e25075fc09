// Stand-in for the media engine's MediaCodecUtil under the package name that ExoCodecSelector
// imports. It decodes nothing; it hands on to the engine stand-in's MediaCodecUtil (the
// platform's decoder list).
package com.google.android.exoplayer2.mediacodec;

import java.util.List;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /** The platform's decoders for the MIME type. */
    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        try {
            return com.bitmovin.android.exoplayer2.mediacodec.MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
        } catch (com.bitmovin.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException e) {
            // Rethrown as this package's type carrying only the caught exception's cause, so it is
            // null when that exception had none.
            throw new DecoderQueryException(e.getCause());
        }
    }

    /** Querying the platform's decoders failed. */
    public static class DecoderQueryException extends com.bitmovin.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
