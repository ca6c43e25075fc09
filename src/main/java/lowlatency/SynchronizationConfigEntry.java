/*
 * Immutable pairing of a source string with a SyncMethod. It is compared by value and written to a
 * parcel as the string followed by the method's name.
 */
package lowlatency;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationConfigEntry implements Parcelable {


    public final String source;
    public final SyncMethod method;

    /**
     * Both values are required, and the Kotlin checks reject a null here, including one read back
     * from a parcel.
     */
    public SynchronizationConfigEntry(String source, SyncMethod method) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(method, "method");
        this.source = source;
        this.method = method;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SynchronizationConfigEntry) {
                SynchronizationConfigEntry entry = (SynchronizationConfigEntry) other;
                return Intrinsics.areEqual(this.source, entry.source) && this.method == entry.method;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // SyncMethod is an enum, so its hashCode is the identity hash: stable within one process
        // but not across runs.
        return this.source.hashCode() * 31 + this.method.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.source);
        this.method.writeToParcel(dest, flag);
    }

    public String toString() {
        return "SynchronizationConfigEntry(source=" + this.source + ", method=" + this.method + ')';
    }

    public static final Creator<SynchronizationConfigEntry> CREATOR = new Creator<SynchronizationConfigEntry>() {

        public SynchronizationConfigEntry createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // The string must be read before the method, mirroring the order in writeToParcel.
            String sourceName = source.readString();
            Creator<SyncMethod> methodCreator = SyncMethod.CREATOR;
            return new SynchronizationConfigEntry(sourceName, (SyncMethod) methodCreator.createFromParcel(source));
        }

        public SynchronizationConfigEntry[] newArray(int size) {
            return new SynchronizationConfigEntry[size];
        }
    };

}
