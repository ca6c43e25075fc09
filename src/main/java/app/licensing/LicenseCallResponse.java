/*
 * Serializable response payload with three mutable string fields, all null after construction. The
 * Companion supplies LicenseCallResponseSerializer.INSTANCE for kotlinx.serialization.
 */
package app.licensing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.serializers.LicenseCallResponseSerializer;

@Serializable
public final class LicenseCallResponse {
    /**
     * The fields are public and mutable, and equals and hashCode read them directly. Changing one
     * after the object is placed in a hash-based collection leaves it filed under its old hash.
     */
    public String status;
    public String message;
    public String analyticsKey;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<LicenseCallResponse> serializer() {
            return LicenseCallResponseSerializer.INSTANCE;
        }
    }

    public LicenseCallResponse() {
        this.status = null;
        this.message = null;
        this.analyticsKey = null;
    }

    public final String toString() {
        return "LicenseCallResponse(status=" + this.status + ", message=" + this.message + ", analyticsKey=" + this.analyticsKey + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LicenseCallResponse) {
            LicenseCallResponse licenseCallResponse = (LicenseCallResponse) obj;
            return Intrinsics.areEqual(this.status, licenseCallResponse.status) && Intrinsics.areEqual(this.message,
                    licenseCallResponse.message) && Intrinsics.areEqual(this.analyticsKey, licenseCallResponse.analyticsKey);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.status;
        // Yields (status*31 + message)*31 + analyticsKey with 0 for nulls; a freshly constructed
        // instance hashes to 0.
        int hashCode = (str==null?0:str.hashCode()) * 31;

        str = this.message;
        hashCode = (hashCode + (str==null?0:str.hashCode())) * 31;

        str = this.analyticsKey;
        return hashCode + (str==null?0:str.hashCode());
    }
}
