/*
 * Holds four identifying strings (version, domain, key and platform) with value equality and a
 * printable form. The constructor rejects null for each field, naming the field in the exception
 * message.
 */
package app.analytics;

import java.util.Objects;

public final class ImpressionData {
    public final String version;
    public final String domain;
    public final String key;
    public final String platform;

    public ImpressionData(String version, String domain, String key, String platform) {
        // All four checks run before any assignment, so a rejected argument never leaves a partly
        // built object.
        Objects.requireNonNull(version, "version");
        Objects.requireNonNull(domain, "domain");
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(platform, "platform");
        this.version = version;
        this.domain = domain;
        this.key = key;
        this.platform = platform;
    }

    public final String toString() {
        StringBuilder sbAppend = new StringBuilder("ImpressionData(version=").append(this.version).append(", domain=").append(this.domain).append(", key=").append(this.key).append(", platform=");
        sbAppend.append(this.platform).append(')');
        return sbAppend.toString();
    }

    /**
     * Every field is non-null, so each hash is taken directly: the result is ((version*31 +
     * domain)*31 + key)*31 + platform, the same field order that equals compares.
     */
    public final int hashCode() {
        return this.platform.hashCode() + (this.key.hashCode() + (this.domain.hashCode() + this.version.hashCode() * 31) * 31) * 31;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImpressionData) {
                ImpressionData impressionData = (ImpressionData) obj;
                if (Objects.equals(this.version, impressionData.version) && Objects.equals(this.domain, impressionData.domain) && Objects.equals(this.key, impressionData.key) && Objects.equals(this.platform, impressionData.platform)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
