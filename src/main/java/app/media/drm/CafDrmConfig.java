/*
 * Holds the DRM setup for one content protection system: the license server URL, extra request
 * headers and a credentials flag. Equality, hashing and the text form cover all four fields, and
 * the class carries a kotlinx.serialization child-serializer table for its headers map.
 */
package app.media.drm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drm2.ContentProtectionSystem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

@Serializable
public final class CafDrmConfig {
    @NonNull
    public final ContentProtectionSystem protectionSystem;
    @NonNull
    public final String licenseUrl;
    @NonNull
    public final Map<String, String> headers;
    public final boolean withCredentials;
    @NonNull
    public static final KSerializer<Object>[] $childSerializers;

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The flag adds 1 or 0, so two
        // configs that differ only in withCredentials have hashes exactly 1 apart.
        return ((this.protectionSystem.hashCode() * 31 + this.licenseUrl.hashCode()) * 31 + this.headers.hashCode()) * 31 + (this.withCredentials ? 1 : 0);
    }

    @NonNull
    public String toString() {
        return "CafDrmConfig(protectionSystem=" + this.protectionSystem + ", licenseUrl=" + this.licenseUrl + ", headers=" + this.headers + ", withCredentials=" + this.withCredentials + ')';
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CafDrmConfig) {
                CafDrmConfig other = (CafDrmConfig) o;
                // protectionSystem is compared with ==, and the URL and header map through
                // Intrinsics.areEqual. Two maps with the same entries are therefore equal even
                // when they are different instances.
                if (this.protectionSystem == other.protectionSystem && Intrinsics.areEqual(this.licenseUrl, other.licenseUrl) && Intrinsics
                        .areEqual(this.headers, other.headers) && this.withCredentials == other.withCredentials) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CafDrmConfig(@NonNull ContentProtectionSystem protectionSystem, @NonNull String licenseUrl,
            @NonNull Map<String, String> headers, boolean withCredentials) {
        super();
        this.protectionSystem = protectionSystem;
        this.licenseUrl = licenseUrl;
        this.headers = headers;
        this.withCredentials = withCredentials;
    }

    static {
        // Only slot 2, the headers, gets an explicit serializer: a LinkedHashMapSerializer with
        // String keys and String values. The other three slots stay null.
        $childSerializers = (new KSerializer[]{null, null, new LinkedHashMapSerializer((KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE), null});
    }
}
