/*
 * Pairs a playback time with a device name, which may be null, and compares payloads by value. Two
 * payloads are equal when their times match under Double.compare and their names match under
 * Objects.equals.
 */
package app.analytics;

import java.util.Objects;

public final class CastPayload {
    public final double currentTime;
    public final String deviceName;

    public CastPayload(double currentTime, String deviceName) {
        this.currentTime = currentTime;
        this.deviceName = deviceName;
    }

    public final String toString() {
        return new StringBuilder("CastPayload(currentTime=").append(this.currentTime).append(", deviceName=").append(this.deviceName).append(')').toString();
    }

    public final int hashCode() {
        // Folds the time's 64-bit pattern into an int by XOR of its halves, then combines the two
        // fields as time*31 + name; for example, a time of 0.0 and a null name give 0.
        long jDoubleToLongBits = Double.doubleToLongBits(this.currentTime);
        String str = this.deviceName;
        return (((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31) + (str != null ? str.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CastPayload)) {
                return false;
            }
            CastPayload impressionCastPayload = (CastPayload) obj;
            if (Double.compare(this.currentTime, impressionCastPayload.currentTime) == 0) {
                return Objects.equals(this.deviceName, impressionCastPayload.deviceName);
            }
            return false;
        }
        return true;
    }
}
