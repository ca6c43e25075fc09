/*
 * Holds two optional start settings, an offset and the TimelineReference paired with it, with
 * value equality and Parcelable support. When parceled, each field is preceded by a 0 or 1
 * presence flag.
 */
package app.source;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SourceOptions implements Parcelable {

  @Nullable public Double startOffset;
  @Nullable public TimelineReference startOffsetTimelineReference;

  public SourceOptions(@Nullable Double startOffset, @Nullable TimelineReference startOffsetTimelineReference) {
    this.startOffset = startOffset;
    this.startOffsetTimelineReference = startOffsetTimelineReference;
  }

  // Default-arguments form: the given values, mask and marker are ignored and both options fall back to null.
  public SourceOptions(@Nullable Double startOffset, @Nullable TimelineReference startOffsetTimelineReference, int mask, lq.f_2 marker) {
    this(null, null);
  }

  /**
   * Runs through the default-arguments form, so both fields end up null.
   */
  public SourceOptions() {
    this(null, null, 3, null);
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * Prints null for unset fields, e.g. SourceOptions(startOffset=1.5,
   * startOffsetTimelineReference=End).
   */
  public final String toString() {
    StringBuilder builder = new StringBuilder("SourceOptions(startOffset=");
    builder.append(this.startOffset).append(", startOffsetTimelineReference=").append(this.startOffsetTimelineReference).append(')');
    return builder.toString();
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SourceOptions)) {
      return false;
    } else {
      SourceOptions options = (SourceOptions) other;
      // Intrinsics.areEqual treats two nulls as equal and compares Doubles with equals, so 0.0 and
      // -0.0 count as different.
      if (!Intrinsics.areEqual(this.startOffset, options.startOffset)) {
        return false;
      } else {
        // Enum constants are singletons, so comparing identity is enough, and two nulls match.
        return this.startOffsetTimelineReference == options.startOffsetTimelineReference;
      }
    }
  }

  /**
   * Computed as 31 * hash(startOffset) + hash(reference), with 0 for null, so both null gives 0.
   * Enum hash codes are identity based, so the result can differ between runs.
   */
  public final int hashCode() {
    int hash = this.startOffset == null ? 0 : this.startOffset.hashCode();
    int result = hash * 31;
    if (this.startOffsetTimelineReference != null) {
      hash = this.startOffsetTimelineReference.hashCode();
    } else {
      hash = 0;
    }

    return result + hash;
  }

  public final void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    Double startOffset = this.startOffset;
    // Each field is a flag, followed by its value only when present; e.g. offset 2.0 with no
    // reference writes 1, 2.0, 0.
    if (startOffset == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeDouble(startOffset);
    }
    TimelineReference startOffsetTimelineReference = this.startOffsetTimelineReference;
    if (startOffsetTimelineReference == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      startOffsetTimelineReference.writeToParcel(out, flags);
    }
  }

  @NotNull public static final Creator<SourceOptions> CREATOR = new SourceOptionsCreator();

  public static final class SourceOptionsCreator implements Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads in writeToParcel's order: flag then value, with the offset before the reference.
      Double startOffset = parcel.readInt() == 0 ? null : parcel.readDouble();
      TimelineReference startOffsetTimelineReference = parcel.readInt() == 0 ? null : TimelineReference.CREATOR.createFromParcel(parcel);
      return new SourceOptions(startOffset, startOffsetTimelineReference);
    }

    public final Object[] newArray(int size) {
      return new SourceOptions[size];
    }
  }
}
