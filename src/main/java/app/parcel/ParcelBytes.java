/*
 * Turns stored bytes back into an object through a Parcel taken from the pool.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a Parcelable that was stored as the raw bytes of a marshalled Parcel.
 */
public final class ParcelBytes {

    private ParcelBytes() {
    }

    /**
     * Creates the object with creator from a parcel holding bytes. Throws whatever the creator
     * throws on bytes it cannot read.
     */
    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data; without the rewind, the
            // creator would start reading at the end.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // This runs in finally, so the parcel goes back to the pool even when the creator
            // throws.
            parcel.recycle();
        }
    }
}
