/*
 * Describes a track role as a required scheme URI plus an optional value and id, and can cross
 * process boundaries as a Parcel. writeToParcel writes the three strings in the order schemeIdUri,
 * value, id, and the creator reads them back in that same order. Any change to the field order
 * must be made on both sides. Equality and hashing cover all three strings, with null treated as 0
 * or matching only null.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTrackRole implements Parcelable {
    @NonNull
    public final String schemeIdUri;
    @Nullable
    public final String value;
    @Nullable
    public final String id;
    @NonNull
    public static final Parcelable.Creator<MediaTrackRole> CREATOR = (Parcelable.Creator) (new Parcelable.Creator() {
        @NonNull
        public MediaTrackRole createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String schemeIdUri = parcel.readString();
            // A parcel may yield null here, but the field is @NonNull. A missing scheme URI is
            // therefore stored as an empty string instead.
            if (schemeIdUri == null) {
                schemeIdUri = "";
            }
            // Java evaluates arguments left to right, so the second readString fills value and the
            // third fills id, matching the write order.
            return new MediaTrackRole(schemeIdUri, parcel.readString(), parcel.readString());
        }

        @NonNull
        public MediaTrackRole[] newArray(int size) {
            return new MediaTrackRole[size];
        }
    });

    @NonNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("MediaTrackRole(schemeIdUri=").append(this.schemeIdUri)
                .append(", value=").append(this.value).append(", id=");
        builder = builder.append(this.id).append(')');
        return builder.toString();
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here is the wire format the creator above relies on.
        parcel.writeString(this.schemeIdUri);
        parcel.writeString(this.value);
        parcel.writeString(this.id);
    }

    public int describeContents() {
        return 0;
    }

    public MediaTrackRole(@NonNull String schemeIdUri, @Nullable String value, @Nullable String id) {
        super();
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    public int hashCode() {
        // Mixes schemeIdUri, then value, then id with multiplier 31, where a null string
        // contributes 0.
        int result = this.schemeIdUri.hashCode() * 31;
        String part = this.value;
        int combined = (result + (part == null ? 0 : part.hashCode())) * 31;
        part = this.id;
        return combined + (part == null ? 0 : part.hashCode());
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof MediaTrackRole) {
                MediaTrackRole other = (MediaTrackRole) o;
                if (Intrinsics.areEqual(this.schemeIdUri, other.schemeIdUri) && Intrinsics
                        .areEqual(this.value, other.value) && Intrinsics.areEqual(this.id, other.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
