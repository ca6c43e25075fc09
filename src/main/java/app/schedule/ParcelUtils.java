/*
 * Reads and writes one Parcelable value in a Parcel, hiding the API-level split in the read call.
 */
package app.schedule;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelUtils {

    public static final Object readParcelable(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
       ClassLoader classLoader = ParcelUtils.class.getClassLoader();
        // From API 33 the class-checked overload is used; both paths resolve classes with this
        // class's loader.
        return Build.VERSION.SDK_INT >= 33?(Parcelable)parcel.readParcelable(classLoader, Parcelable.class):parcel.readParcelable(classLoader);
    }

    public static final void writeParcelable(Object value, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A value that is not Parcelable is written as null, so the matching read returns null.
        parcel.writeParcelable(value instanceof Parcelable?(Parcelable)value:null, flags);
    }
}
