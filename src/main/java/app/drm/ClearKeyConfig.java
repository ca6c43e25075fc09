/*
 * Carries ClearKey keys inside a DrmConfig under the fixed ClearKey system id, and writes them to
 * and reads them from a Parcel.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * ClearKey DRM settings: the keys themselves, so no license server is needed.
 */
public final class ClearKeyConfig extends DrmConfig {
    /** The ClearKey DRM system id. */
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    public static final Parcelable.Creator<ClearKeyConfig> CREATOR = new Parcelable.Creator<ClearKeyConfig>() {
        @Override
        public ClearKeyConfig createFromParcel(Parcel parcel) {
            return new ClearKeyConfig(parcel);
        }

        @Override
        public ClearKeyConfig[] newArray(int size) {
            return new ClearKeyConfig[size];
        }
    };

    public final ClearKeyEntry[] entries;

    public ClearKeyConfig(ClearKeyEntry... entries) {
        // No string is handed to the base class; only the entries carry the keys.
        super(CLEARKEY_UUID, (String) null);
        this.entries = entries;
    }

    public ClearKeyConfig(Parcel parcel) {
        // The base class reads its fields first and the entries follow, the same order
        // writeToParcel writes them in.
        super(CLEARKEY_UUID, parcel);
        this.entries = parcel.createTypedArray(ClearKeyEntry.CREATOR);
    }

    /** The common fields, then the entries. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the common fields; changing this order would break the parcel constructor.
        out.writeTypedArray(this.entries, flags);
    }
}
