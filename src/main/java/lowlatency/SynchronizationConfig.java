/*
 * Parcelable trio of a playback-rate threshold, a seek threshold and a playback rate. It is
 * compared and hashed by value and written to a parcel as two doubles followed by a float.
 */
package lowlatency;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationConfig implements Parcelable {

    public double playbackRateThreshold;
    public double seekThreshold;
    public float playbackRate;

    public SynchronizationConfig(double playbackRateThreshold, double seekThreshold, float playbackRate) {
        this.playbackRateThreshold = playbackRateThreshold;

        this.seekThreshold = seekThreshold;

        this.playbackRate = playbackRate;
    }


    /**
     * Takes only the rate and sets the thresholds to 1.0 and 4.0, so new
     * SynchronizationConfig(1.2f) holds 1.0, 4.0 and 1.2.
     */
    public SynchronizationConfig(float playbackRate) {
        this(1.0D, 4.0D, playbackRate);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SynchronizationConfig) {
                SynchronizationConfig config = (SynchronizationConfig) other;
                return Double.compare(this.playbackRateThreshold, config.playbackRateThreshold) == 0 && Double.compare(this.seekThreshold, config.seekThreshold) == 0 && Float.compare(this.playbackRate, config.playbackRate) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Each double is folded into an int by XORing the halves of its bit pattern, and the float
     * uses its raw int bits, so values equal under Double.compare and Float.compare hash the same.
     */
    public int hashCode() {
        long bits = Double.doubleToLongBits(this.playbackRateThreshold);
        int thresholdHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.seekThreshold);
        return (thresholdHash * 31 + (int) (bits ^ bits >>> 32)) * 31 + java.lang.Float.floatToIntBits(this.playbackRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeDouble(this.playbackRateThreshold);
        dest.writeDouble(this.seekThreshold);
        dest.writeFloat(this.playbackRate);
    }

    /**
     * Prints under the label LowLatencySynchronizationConfig.
     */
    public String toString() {
        return "LowLatencySynchronizationConfig(playbackRateThreshold=" + this.playbackRateThreshold + ", seekThreshold=" + this.seekThreshold + ", playbackRate=" + this.playbackRate + ')';
    }

    public static final Creator<SynchronizationConfig> CREATOR = new Creator<SynchronizationConfig>() {

        public SynchronizationConfig createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Arguments are evaluated left to right, so the two doubles go to
            // playbackRateThreshold and then seekThreshold in write order, followed by the float.
            return new SynchronizationConfig(source.readDouble(), source.readDouble(), source.readFloat());
        }

        public SynchronizationConfig[] newArray(int size) {
            return new SynchronizationConfig[size];
        }
    };

}
