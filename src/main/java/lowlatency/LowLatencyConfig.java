/*
 * Parcelable low-latency settings: a target latency plus two SynchronizationConfig values, one for
 * catching up and one for falling back. The parcel holds the target latency followed by each
 * nested config in turn, and CREATOR reads them back in that order.
 */
package lowlatency;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LowLatencyConfig implements Parcelable {

    public double targetLatency;
    public SynchronizationConfig catchupConfig;
    public SynchronizationConfig fallbackConfig;

    /**
     * Both nested configs must be non-null, because hashCode and writeToParcel dereference them
     * without checks.
     */
    public LowLatencyConfig(double targetLatency, SynchronizationConfig catchupConfig, SynchronizationConfig fallbackConfig) {
        Intrinsics.checkNotNullParameter(catchupConfig, "catchupConfig");

        Intrinsics.checkNotNullParameter(fallbackConfig, "fallbackConfig");
        this.targetLatency = targetLatency;

        this.catchupConfig = catchupConfig;

        this.fallbackConfig = fallbackConfig;
    }


    /**
     * Defaults to a target latency of 3.0, a catch-up rate of 1.2 and a fallback rate of 0.95.
     * Each nested config takes thresholds 1.0 and 4.0 from SynchronizationConfig(float).
     */
    public LowLatencyConfig() {
        this(3.0D, new SynchronizationConfig(1.2f), new SynchronizationConfig(0.95f));
    }


    public boolean equals(Object synchronizationConfig) {
        if (this != synchronizationConfig) {
            if (synchronizationConfig instanceof LowLatencyConfig) {
                LowLatencyConfig config = (LowLatencyConfig) synchronizationConfig;
                if (Double.compare(this.targetLatency, config.targetLatency) == 0 && Intrinsics.areEqual(this.catchupConfig, config.catchupConfig) && Intrinsics.areEqual(this.fallbackConfig, config.fallbackConfig)) {
                    return true;
                }

                return false;
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        long latencyBits = Double.doubleToLongBits(this.targetLatency);
        // Follows the field order of equals with a 31 multiplier; the double is folded by XORing
        // its high and low 32 bits.
        return ((((int) (latencyBits ^ latencyBits >>> 32)) * 31 + this.catchupConfig.hashCode()) * 31 + this.fallbackConfig.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeDouble(this.targetLatency);
        this.catchupConfig.writeToParcel(dest, flag);
        this.fallbackConfig.writeToParcel(dest, flag);
    }

    public String toString() {
        return "LowLatencyConfig(targetLatency=" + this.targetLatency + ", catchupConfig=" + this.catchupConfig + ", fallbackConfig=" + this.fallbackConfig + ')';
    }

    public static final Creator<LowLatencyConfig> CREATOR = new Creator<LowLatencyConfig>() {

        public LowLatencyConfig createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            double targetLatency = source.readDouble();
            Creator<SynchronizationConfig> configCreator = SynchronizationConfig.CREATOR;
            // The catch-up config must be read before the fallback one, because they were written
            // in that order and carry no tags.
            SynchronizationConfig catchupConfig = (SynchronizationConfig) configCreator.createFromParcel(source);
            configCreator = SynchronizationConfig.CREATOR;
            return new LowLatencyConfig(targetLatency, catchupConfig, (SynchronizationConfig) configCreator.createFromParcel(source));
        }

        public LowLatencyConfig[] newArray(int size) {
            return new LowLatencyConfig[size];
        }
    };

}
