/*
 * Wraps one string key as an immutable value: equality compares keys with a null-tolerant check,
 * the hash comes from the key, and the text form reads LicenseKeyHolder(key=...).
 */
package app.player2;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseKeyHolder {

    public final String key;

    public LicenseKeyHolder(String message) {
        this.key = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LicenseKeyHolder)) {
            return false;
        }

        LicenseKeyHolder errorMessage = (LicenseKeyHolder) other;

        // Intrinsics.areEqual treats two null keys as equal and a single null as unequal, without
        // calling equals on null.
        if (!Intrinsics.areEqual(key, errorMessage.key)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("LicenseKeyHolder(");
        result.append("key=");
        result.append(key);
        result.append(')');
        return result.toString();
    }
}
