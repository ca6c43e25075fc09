// Stand-in for the media engine's UnsupportedDrmException (the requested DRM scheme is not
// available here). It decodes and renders nothing. Hands on to Exception.
package com.bitmovin.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    public static final int REASON_UNSUPPORTED_SCHEME = 1;
    public static final int REASON_INSTANTIATION_ERROR = 2;

    public final int reason;

    public UnsupportedDrmException() {
        this(REASON_UNSUPPORTED_SCHEME);
    }

    public UnsupportedDrmException(int reason) {
        super("Unsupported DRM scheme (reason " + reason + ")");
        this.reason = reason;
    }
}
