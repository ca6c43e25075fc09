/*
 * Holds one key string and its optional key id, which can be written to and rebuilt from a Parcel
 * and compared by value.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One ClearKey key, with the id of the key it decrypts; kid may be null.
 */
public final class ClearKeyEntry implements Parcelable {
    public static final Parcelable.Creator<ClearKeyEntry> CREATOR = new Parcelable.Creator<ClearKeyEntry>() {
        @Override
        public ClearKeyEntry createFromParcel(Parcel parcel) {
            // Reads key then kid, the same order writeToParcel writes them in.
            return new ClearKeyEntry(parcel.readString(), parcel.readString());
        }

        @Override
        public ClearKeyEntry[] newArray(int size) {
            return new ClearKeyEntry[size];
        }
    };

    public final String key;
    public final String kid;

    public ClearKeyEntry(String key, String kid) {
        this.key = key;
        this.kid = kid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeString(this.kid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearKeyEntry)) {
            return false;
        }
        ClearKeyEntry entry = (ClearKeyEntry) other;
        // key is dereferenced directly, so it is taken as non-null; kid is compared null-safely.
        return this.key.equals(entry.key) && Objects.equals(this.kid, entry.kid);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null kid adds 0, so an entry with key k and no kid
        // hashes to k.hashCode() * 31.
        return this.key.hashCode() * 31 + (this.kid == null ? 0 : this.kid.hashCode());
    }
}
