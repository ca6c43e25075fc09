// Stand-in for the media engine's KeysExpiredException (a DRM license's keys have expired). It
// decodes and renders nothing. Hands on to Exception.
package com.bitmovin.android.exoplayer2.drm;

public final class KeysExpiredException extends Exception {
    public KeysExpiredException() {
        super();
    }
}
