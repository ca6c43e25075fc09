// Stand-in for the media engine's C under the name this package gives it: the DRM system ids.
// It decodes and renders nothing; the values are C's.
package media;

import com.bitmovin.android.exoplayer2.C;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;
    public static final UUID CLEARKEY_UUID = C.CLEARKEY_UUID;
    public static final UUID PLAYREADY_UUID = C.PLAYREADY_UUID;

    private MediaConstants() {
    }
}
