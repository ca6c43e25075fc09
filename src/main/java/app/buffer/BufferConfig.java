/*
 * Holds buffer settings for playback: one forward-duration setting shared by audio and video, plus
 * a startup threshold and a restart threshold, all as mutable public fields. Instances are written
 * to and rebuilt from an Android Parcel, and they compare and hash by value. The no-argument
 * constructor goes through the default-argument constructor, so a new instance has forwardDuration
 * 50.0, startupThreshold 2.5 and restartThreshold 5.0.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import advertising.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import support.ConstructorMarker;

import text.StringBuilderFactory;

public final class BufferConfig implements Parcelable {
    /**
     * Rebuilds instances by reading the Parcel in the same order that writeToParcel writes it.
     */
    public static final Parcelable.Creator<BufferConfig> CREATOR = new ParcelCreator();
    public BufferMediaTypeConfig audioAndVideo;
    public double startupThreshold;
    public double restartThreshold;

    public BufferConfig(BufferMediaTypeConfig bufferMediaTypeConfig, double startupThreshold, double restartThreshold) {
        Intrinsics.checkNotNullParameter(bufferMediaTypeConfig, "audioAndVideo");
        this.audioAndVideo = bufferMediaTypeConfig;
        this.startupThreshold = startupThreshold;
        this.restartThreshold = restartThreshold;
    }

    // Default-argument constructor: the passed values are ignored and the defaults are used.
    public BufferConfig(BufferMediaTypeConfig audioAndVideo, double startupThreshold, double restartThreshold, int mask,
            ConstructorMarker marker) {
        // Example: new BufferConfig() arrives here with mask 7. The BufferMediaTypeConfig built
        // here goes through its own default path and gets forwardDuration 50.0.
        this(new BufferMediaTypeConfig(0.0d, 1, (ConstructorMarker) null), 2.5d, 5.0d);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferConfig)) {
            return false;
        }
        BufferConfig bufferConfig = (BufferConfig) obj;
        if (!Intrinsics.areEqual(this.audioAndVideo, bufferConfig.audioAndVideo)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash below.
        if (Double.compare(this.startupThreshold, bufferConfig.startupThreshold) != 0) {
            return false;
        }
        if (Double.compare(this.restartThreshold, bufferConfig.restartThreshold) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*a+s)+r. Each double is folded by XORing the high and low 32 bits of its
        // bit pattern, the same way Double.hashCode does it.
        int hashCode = this.audioAndVideo.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.startupThreshold);
        int result = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.restartThreshold);
        return result + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("BufferConfig(audioAndVideo=");
        sb.append(this.audioAndVideo);
        sb.append(", startupThreshold=");
        sb.append(this.startupThreshold);
        sb.append(", restartThreshold=");
        return StringBuilderUtil.appendDoubleWithChar(sb, this.restartThreshold, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The Parcel layout is three doubles: the media config's forwardDuration, then
        // startupThreshold, then restartThreshold.
        this.audioAndVideo.writeToParcel(parcel, flags);
        parcel.writeDouble(this.startupThreshold);
        parcel.writeDouble(this.restartThreshold);
    }

    public BufferConfig() {
        // Mask 7 marks all three parameters as defaulted, so the null and zero passed here are
        // never used.
        this(null, 0.0d, 0.0d, 7, null);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the media config is read first and the
            // two readDouble calls give startupThreshold and then restartThreshold.
            return new BufferConfig(BufferMediaTypeConfig.CREATOR.createFromParcel(parcel), parcel.readDouble(),
                    parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BufferConfig[size];
        }
    }
}
