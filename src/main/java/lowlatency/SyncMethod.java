/*
 * Sync method enum with one constant, Ntp, which is written to a Parcel by its name.
 */
package lowlatency;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum SyncMethod implements Parcelable {
    Ntp;

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flag) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.name());
    }

    public static final Creator<SyncMethod> CREATOR = new Creator<SyncMethod>() {

        public SyncMethod createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for null, so the writer and the reader must share the same
            // constant names.
            return SyncMethod.valueOf(source.readString());
        }

        public SyncMethod[] newArray(int size) {
            return new SyncMethod[size];
        }
    };

}
