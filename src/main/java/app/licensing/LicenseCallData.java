/*
 * Serializable request payload with four optional string fields, compared and hashed by value. The
 * mask constructor nulls each field whose bit is set, and the Companion hands out
 * LicenseCallDataSerializer.INSTANCE for kotlinx.serialization.
 */
package app.licensing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.serializers.LicenseCallDataSerializer;

@Serializable
public final class LicenseCallData {
    public final String domain;
    public final String key;
    public final String version;
    public final String customData;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<LicenseCallData> serializer() {
            return LicenseCallDataSerializer.INSTANCE;
        }
    }

    public LicenseCallData(String domain, String key, String version, int mask) {
        // Bits 1, 2 and 4 null domain, key and version; mask 2, for example, keeps domain and
        // version but leaves key null. customData has no bit and is always null from this
        // constructor.
        String domainValue = (mask & 1) != 0 ? null : domain;
        String keyValue = (mask & 2) != 0 ? null : key;
        String versionValue = (mask & 4) != 0 ? null : version;
        this.domain = domainValue;
        this.key = keyValue;
        this.version = versionValue;
        this.customData = null;
    }

    public LicenseCallData() {
        // Mask 15 covers all three field bits, so every field starts null.
        this(null, null, null, 15);
    }

    public final String toString() {
        return "LicenseCallData(domain=" + this.domain + ", key=" + this.key + ", version=" + this.version + ", customData=" + this.customData + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LicenseCallData) {
            LicenseCallData licenseCallData = (LicenseCallData) obj;
            return Intrinsics.areEqual(this.domain, licenseCallData.domain) && Intrinsics.areEqual(this.key,
                    licenseCallData.key) && Intrinsics.areEqual(this.version, licenseCallData.version) && Intrinsics.areEqual(this.customData,
                    licenseCallData.customData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        // Computes ((domain*31 + key)*31 + version)*31 + customData, with 0 for each null, so an
        // instance with every field null hashes to 0. This matches equals, which compares the same
        // four fields null-safely.
        int hashCode = (str==null?0:str.hashCode()) * 31;

        str = this.key;
        hashCode =(hashCode + (str==null?0:str.hashCode())) * 31;

        str = this.version;
        hashCode = (hashCode + (str==null?0:str.hashCode())) * 31;

        str = this.customData;
        return hashCode + (str==null?0:str.hashCode());
    }
}
