/*
 * Three track categories that cross a Parcel by constant name. writeToParcel stores name(), and
 * the creator resolves it back with valueOf.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public enum TrackCategory implements Parcelable {
    Audio,
    Text,
    Thumbnail;

    @NonNull
    public static final Parcelable.Creator<TrackCategory> CREATOR = (Parcelable.Creator<TrackCategory>) new TrackCategoryCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name, not the ordinal, is written, so reordering the constants does not change what
        // a reader resolves.
        out.writeString(this.name());
    }

    public static final class TrackCategoryCreator implements Parcelable.Creator {
        @NonNull
        public TrackCategory createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException when readString returns null.
            return TrackCategory.valueOf(parcel.readString());
        }

        @NonNull
        public TrackCategory[] newArray(int size) {
            return new TrackCategory[size];
        }
    }
}
