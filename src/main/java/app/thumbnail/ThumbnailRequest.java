/*
 * Parcelable Track subtype for requesting thumbnails, built from a URL with or without an id; all
 * state is held by Track.
 */
package app.thumbnail;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.Track;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailRequest extends Track {

    /**
     * Recreates a request from a Parcel through the Parcel constructor, as the Android Parcelable
     * contract requires.
     */
    public static final Parcelable.Creator<ThumbnailRequest> CREATOR = new Parcelable.Creator<ThumbnailRequest>() {
        public ThumbnailRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ThumbnailRequest(parcel);
        }

        public ThumbnailRequest[] newArray(int size) {
            return new ThumbnailRequest[size];
        }
    };

    public ThumbnailRequest(String url) {
        super(url, (String) null, 60);
    }

    /**
     * The id must be non-null; it is checked after the super call has run.
     */
    public ThumbnailRequest(String url, String id) {
        super(url, id, 52);
        Intrinsics.checkNotNullParameter(id, "id");
    }

    public ThumbnailRequest(Parcel parcel) {
        super(parcel);
    }
}
