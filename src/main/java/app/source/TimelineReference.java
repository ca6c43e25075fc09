/*
 * Two anchors that SourceOptions pairs with startOffset, parceled by constant name and restored
 * with valueOf.
 */
package app.source;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum TimelineReference implements Parcelable {
  Start,
  End;

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The name string is the whole parceled form, so renaming Start or End changes what is written
    // and what can be read back.
    out.writeString(this.name());
  }

  @NotNull public static final Creator<TimelineReference> CREATOR = new TimelineReferenceCreator();

  public static final class TimelineReferenceCreator implements Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return TimelineReference.valueOf(parcel.readString());
    }

    public final Object[] newArray(int size) {
      return new TimelineReference[size];
    }
  }
}
