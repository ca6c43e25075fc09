/*
 * A MediaTrack2 that carries one extra int alongside the inherited start, group index and track
 * index, and that can travel through an Android Parcel. Instances built from indices always have
 * start 0.
 */
package app.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import track.MediaTrack2;

public final class ExtendedRange extends MediaTrack2 {
    public static final Parcelable.Creator<ExtendedRange> CREATOR = new Parcelable.Creator<ExtendedRange>() {
        @Override
        public final ExtendedRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor, which reads fields in the same order that
            // writeToParcel writes them.
            return new ExtendedRange(parcel);
        }

        @Override
        public final ExtendedRange[] newArray(int size) {
            return new ExtendedRange[size];
        }
    };
    public final int extra;

    public ExtendedRange(int groupIndex, int trackIndex, int extra) {
        super(0, groupIndex, trackIndex);
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameStart;
        if (this == obj) {
            return true;
        }
        // Accepts any MediaTrack2, and equality rests only on start, groupIndex and trackIndex.
        if (!(obj instanceof MediaTrack2)) {
            return false;
        }
        if (this.start == ((MediaTrack2) obj).start) {
            sameStart = true;
        } else {
            sameStart = false;
        }
        if (!sameStart) {
            return false;
        }
        MediaTrack2 mediaTrack2 = (MediaTrack2) obj;
        if (this.groupIndex != mediaTrack2.groupIndex) {
            return false;
        }
        if (this.trackIndex != mediaTrack2.trackIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The superclass part is written first and extra last, and the Parcel constructor depends
        // on this order.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.extra);
    }

    public ExtendedRange(Parcel parcel) {
        // The three reads are evaluated left to right, so they fill MediaTrack2's start,
        // groupIndex and trackIndex in order before extra is read.
        super(parcel.readInt(), parcel.readInt(), parcel.readInt());
        this.extra = parcel.readInt();
    }
}
