/*
 * Lists four seek modes and lets them cross Android parcels by writing a constant's name and
 * looking that name up again when the parcel is read.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum SeekMode implements Parcelable {
  Exact,
  ClosestSync,
  PreviousSync,
  NextSync;

  public static final Parcelable.Creator<SeekMode> CREATOR = new SeekModeCreator();

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(name());
  }

  public static final class SeekModeCreator implements Parcelable.Creator<SeekMode> {
    @Override // android.os.Parcelable.Creator
    public SeekMode createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The name string is the whole wire format: valueOf throws for any string that is not
      // exactly one of the four names, so renaming a constant breaks reading parcels written with
      // the old name.
      return SeekMode.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public SeekMode[] newArray(int size) {
      return new SeekMode[size];
    }
  }
}
