/*
 * Parcelable enum of two ad kinds that travels through a Parcel as its constant name.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum AdKind implements Parcelable {
    AdAttribution,

    Countdown;

    public static final Parcelable.Creator<AdKind> CREATOR = new AdKindCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name is written instead of the ordinal, so the creator can restore the constant by
        // name lookup.
        out.writeString(name());
    }

    public static final class AdKindCreator implements Parcelable.Creator<AdKind> {
        @Override
        public AdKind createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Enum.valueOf throws if the read name is unknown or null, so both sides must use the
            // same constant names.
            return Enum.valueOf(AdKind.class, parcel.readString());
        }

        @Override
        public AdKind[] newArray(int size) {
            return new AdKind[size];
        }
    }
}
