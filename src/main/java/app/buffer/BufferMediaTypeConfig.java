/*
 * Holds one mutable forwardDuration setting, which BufferConfig uses for audio and video together.
 * It is written to an Android Parcel as a single double, and it compares and hashes by that
 * double's bit pattern. Built with no arguments, it gets forwardDuration 50.0 through the
 * default-argument constructor.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import advertising.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import support.ConstructorMarker;

import text.StringBuilderFactory;

public final class BufferMediaTypeConfig implements Parcelable {
    public static final Parcelable.Creator<BufferMediaTypeConfig> CREATOR = new ParcelCreator();
    public double forwardDuration;

    public BufferMediaTypeConfig(double forwardDuration) {
        this.forwardDuration = forwardDuration;
    }

    // Default-argument constructor: the passed value is ignored and the default is used.
    public BufferMediaTypeConfig(double forwardDuration, int mask, ConstructorMarker marker) {
        this(50.0d);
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
        if (!(obj instanceof BufferMediaTypeConfig)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches hashCode.
        if (Double.compare(this.forwardDuration, ((BufferMediaTypeConfig) obj).forwardDuration) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.forwardDuration);
        // Uses the same folding as Double.hashCode: the XOR of the high and low 32 bits of the
        // double's bits.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("BufferMediaTypeConfig(forwardDuration=");
        return StringBuilderUtil.appendDoubleWithChar(sb, this.forwardDuration, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This is the only value written. createFromParcel reads it back with one readDouble, so
        // the two must stay in step.
        parcel.writeDouble(this.forwardDuration);
    }

    public BufferMediaTypeConfig() {
        // Mask 1 marks forwardDuration as defaulted, so the 0.0 passed here is replaced by 50.0.
        this(0.0d, 1, null);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BufferMediaTypeConfig(parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BufferMediaTypeConfig[size];
        }
    }
}
