// Stand-in for the media engine's Requirements (conditions a download needs: network, charging,
// idle, storage). It decodes and renders nothing; it holds the flags.
package com.bitmovin.android.exoplayer2.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

public class Requirements implements Parcelable {
    public static final int NETWORK = 1;
    public static final int NETWORK_UNMETERED = 1 << 1;
    public static final int DEVICE_IDLE = 1 << 2;
    public static final int DEVICE_CHARGING = 1 << 3;
    public static final int DEVICE_STORAGE_NOT_LOW = 1 << 4;

    protected final int requirements;

    public Requirements(int requirements) {
        if ((requirements & NETWORK_UNMETERED) != 0) {
            requirements |= NETWORK;
        }
        this.requirements = requirements;
    }

    public int getRequirements() {
        return requirements;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with instanceof, so a subclass holding the same flags counts as equal;
        // ExoPlayer's Requirements also requires the same class.
        return o instanceof Requirements && ((Requirements) o).requirements == requirements;
    }

    @Override
    public int hashCode() {
        return requirements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requirements);
    }

    public static final Parcelable.Creator<Requirements> CREATOR = new Parcelable.Creator<Requirements>() {
        @Override
        public Requirements createFromParcel(Parcel in) {
            return new Requirements(in.readInt());
        }

        @Override
        public Requirements[] newArray(int size) {
            return new Requirements[size];
        }
    };
}
