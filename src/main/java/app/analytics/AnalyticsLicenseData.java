/*
 * Holds a single license key string and compares and hashes instances by that key alone. A null
 * key is allowed and hashes to 0, and such an instance equals only another whose key is also null.
 */
package app.analytics;

import java.util.Objects;

public final class AnalyticsLicenseData {
    public final String key;

    public AnalyticsLicenseData(String key) {
        this.key = key;
    }

    public final String toString() {
        return new StringBuilder("AnalyticsLicenseData(key=").append(this.key).append(')').toString();
    }

    public final int hashCode() {
        String str = this.key;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnalyticsLicenseData) {
            return Objects.equals(this.key, ((AnalyticsLicenseData) obj).key);
        }
        return false;
    }
}
