/*
 * Holds an ad source's type, tag and VAST load timeout and moves them across Android parcels.
 * writeToParcel writes the type first (as its enum name, through AdSourceType), then the tag
 * string, then the timeout double. AdSourceCreator.createFromParcel reads them back in that same
 * order, so the two methods must change together. equals, hashCode and toString all cover the same
 * three fields.
 */
package advertising;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

/**
 * Ad source configuration: its {@link AdSourceType}, the tag and the VAST load timeout.
 */
public final class AdSource implements Parcelable {

    public final AdSourceType type;

    public final String tag;

    public final double vastLoadTimeout;

    /**
     * Rejects a null type or tag through Intrinsics. The timeout is a primitive and is stored as
     * given.
     */
    public AdSource(AdSourceType type, String tag, double vastLoadTimeout) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.type = type;
        this.tag = tag;
        this.vastLoadTimeout = vastLoadTimeout;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android finds this creator by the field name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Creator<AdSource> CREATOR = new AdSourceCreator();

    public static final class AdSourceCreator implements Creator<AdSource> {
        @Override
        public AdSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in exactly the order writeToParcel writes them, starting with the
            // type, which is read by delegating to AdSourceType's own creator.
            return new AdSource(
                    AdSourceType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readDouble()
            );
        }

        @Override
        public AdSource[] newArray(int size) {
            return new AdSource[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSource)) {
            return false;
        }

        AdSource adSource = (AdSource) other;

        if (type != adSource.type) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, adSource.tag)) {
            return false;
        }

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with the bit-based hash below.
        return Double.compare(vastLoadTimeout, adSource.vastLoadTimeout) == 0;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = HashUtil.combine(tag, 31 * result, 31);
        long temp = Double.doubleToLongBits(vastLoadTimeout);
        // Folds the 64 bits of the timeout into an int by XOR-ing the high half with the low half,
        // the same scheme Double.hashCode uses.
        result = result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendDoubleWithChar(
                StringBuilderFactory.newBuilder("AdSource(type=").append(this.type).append(", tag=").append(this.tag)
                        .append(", vastLoadTimeout="),
                this.vastLoadTimeout, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.type.writeToParcel(out, flags);
        out.writeString(this.tag);
        out.writeDouble(this.vastLoadTimeout);
    }

}
