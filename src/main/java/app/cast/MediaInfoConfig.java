/*
 * Value holder for one cast media type code; toString renders it through MediaTypeNames, and
 * instances compare by that code alone.
 */
package app.cast;

import hashing.IntHash;

import app.internal.ConstructorMarker;

public final class MediaInfoConfig {
    public final int mediaType;

    // The given media type is ignored; the generic type (1) is always used.
    public MediaInfoConfig(int mediaType, int mask, ConstructorMarker marker) {
        androidx.appcompat.widget.a_2.d(1, "mediaType");
        this.mediaType = 1;
    }

    @Override
    public String toString() {
        return "GoogleCastMediaInfoConfig(mediaType=" + MediaTypeNames.typeName(mediaType) + ")";
    }

    /**
     * The no-argument constructor gives the same result as the three-argument one: mediaType 1,
     * shown as Generic.
     */
    public MediaInfoConfig() {
        this.mediaType = 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MediaInfoConfig))
            return false;
        // Equality rests only on the type code, the same single field that hashCode hashes, so
        // equal objects hash alike.
        return this.mediaType == ((MediaInfoConfig) obj).mediaType;
    }

    @Override
    public int hashCode() {
        return IntHash.hash(this.mediaType);
    }
}
