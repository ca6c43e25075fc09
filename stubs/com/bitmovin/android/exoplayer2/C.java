// Stand-in for the media engine's C (shared constants: unset markers and track types).
// It decodes and renders nothing. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int INDEX_UNSET = -1;
    public static final int LENGTH_UNSET = -1;

    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_DEFAULT = 0;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_IMAGE = 4;
    public static final int TRACK_TYPE_METADATA = 5;

    /** DRM system ids. */
    public static final java.util.UUID WIDEVINE_UUID = java.util.UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    public static final java.util.UUID CLEARKEY_UUID = java.util.UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
    public static final java.util.UUID PLAYREADY_UUID = java.util.UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");

    private C() {
    }

    /** Microseconds to milliseconds, keeping the unset marker. */
    public static long usToMs(long timeUs) {
        // ExoPlayer also passes TIME_END_OF_SOURCE (Long.MIN_VALUE) through unchanged here and in
        // msToUs; this stub converts it.
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    /** Milliseconds to microseconds, keeping the unset marker. */
    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
