/*
 * Four stream formats a SourceConfig can name. Each is parceled as the constant's name and read
 * back with valueOf, so renaming a constant changes the parcel format.
 */
package app.source;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum SourceType implements Parcelable {
  Dash,
  Hls,
  Smooth,
  Progressive;

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.name());
  }

  @NotNull public static final SourceType.Creator<SourceType> CREATOR = new SourceType.SourceTypeCreator();

  public static final class SourceTypeCreator implements Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // valueOf throws IllegalArgumentException for a name that matches no constant.
      return SourceType.valueOf(parcel.readString());
    }

    public final Object[] newArray(int size) {
      return new SourceType[size];
    }
  }
}
