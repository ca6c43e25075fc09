/*
 * Wraps an AnalyticsLicenseData as the field analytics and hands equality and hashing to it, so
 * two instances match exactly when their wrapped values are equal. toString embeds the wrapped
 * value's own text.
 */
package app.analytics;

import java.util.Objects;

public final class LicenseData {
    public final AnalyticsLicenseData analytics;

    public LicenseData(AnalyticsLicenseData analyticsLicenseData) {
        this.analytics = analyticsLicenseData;
    }

    public final String toString() {
        return new StringBuilder("LicenseData(analytics=").append(this.analytics).append(')').toString();
    }

    public final int hashCode() {
        return this.analytics.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LicenseData) {
            return Objects.equals(this.analytics, ((LicenseData) obj).analytics);
        }
        return false;
    }
}
