// Stand-in for the media engine's DrmInitData (the DRM scheme data a stream carries: PSSH boxes
// per scheme UUID). It decodes and renders nothing; it holds the scheme data it was given. The
// engine's build names the scheme-data array a.
package com.bitmovin.android.exoplayer2.drm;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class DrmInitData {
    /** The scheme data. */
    public final SchemeData[] a;
    public final int schemeDataCount;
    public final String schemeType;

    public DrmInitData(String schemeType, List<SchemeData> schemeDatas) {
        this(schemeType, schemeDatas.toArray(new SchemeData[0]));
    }

    public DrmInitData(String schemeType, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        // The given order is kept, whereas the real constructor sorts the scheme data.
        this.a = schemeDatas.clone();
        this.schemeDataCount = schemeDatas.length;
    }

    public SchemeData get(int index) {
        return a[index];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrmInitData)) return false;
        DrmInitData other = (DrmInitData) o;
        return java.util.Objects.equals(schemeType, other.schemeType) && Arrays.equals(a, other.a);
    }

    @Override
    public int hashCode() {
        return 31 * (schemeType == null ? 0 : schemeType.hashCode()) + Arrays.hashCode(a);
    }

    /** The data of one DRM scheme. */
    public static class SchemeData {
        /** Scheme UUID; null when the data applies to every scheme. */
        public final UUID uuid;
        public final String licenseServerUrl;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this(uuid, null, mimeType, data);
        }

        public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.licenseServerUrl = licenseServerUrl;
            this.mimeType = mimeType;
            this.data = data;
        }

        /** Whether this data applies to the scheme. */
        public boolean matches(UUID schemeUuid) {
            return uuid == null || uuid.equals(schemeUuid);
        }

        public boolean hasData() {
            return data != null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SchemeData)) return false;
            SchemeData other = (SchemeData) o;
            // The license server URL is left out here and in hashCode; the real class compares and
            // hashes it too.
            return java.util.Objects.equals(uuid, other.uuid) && java.util.Objects.equals(mimeType, other.mimeType)
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(uuid, mimeType) * 31 + Arrays.hashCode(data);
        }
    }
}
