// Stand-in for the media engine's DRM init data (the scheme data of each DRM system a stream
// names), under its short name. It decodes and renders nothing; it extends the real-named
// DrmInitData and mirrors its count in a short field.
package com.bitmovin.android.exoplayer2.drm;

import java.util.List;
import java.util.UUID;

public class b_2 extends DrmInitData {
    /** Number of scheme data. */
    public final int e;

    public b_2(String schemeType, List<SchemeData> schemeDatas) {
        super(schemeType, schemeDatas);
        this.e = schemeDataCount;
    }

    public b_2(String schemeType, SchemeData... schemeDatas) {
        super(schemeType, schemeDatas);
        this.e = schemeDataCount;
    }

    /** Scheme data of one DRM system; the short members mirror the real ones. */
    public static class b_3 extends DrmInitData.SchemeData {
        /** The initialization data, or null. */
        public final byte[] f;

        public b_3(UUID uuid, String mimeType, byte[] data) {
            this(uuid, null, mimeType, data);
        }

        public b_3(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            super(uuid, licenseServerUrl, mimeType, data);
            this.f = data;
        }

        /** Whether the data applies to the scheme. */
        public boolean d(UUID schemeUuid) {
            return matches(schemeUuid);
        }
    }
}
