/*
 * Parcelable tweak settings with one flag telling whether DRM licenses are handled automatically;
 * the no-argument constructor turns it on. The flag travels as an int and also serves as the hash.
 */
package app.offline.model;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilderFactory;

public final class OfflineTweaksConfig implements Parcelable {
  public static final Parcelable.Creator<OfflineTweaksConfig> CREATOR = new TweaksConfigCreator();
  public final boolean shouldAutomaticallyHandleDrmLicenses;

  public OfflineTweaksConfig() {
    shouldAutomaticallyHandleDrmLicenses = true;
  }

  public OfflineTweaksConfig(boolean shouldAutomaticallyHandleDrmLicenses) {
    this.shouldAutomaticallyHandleDrmLicenses = shouldAutomaticallyHandleDrmLicenses;
  }

  @Override
  public final String toString() {
    return androidx.core.view.accessibility.a_2.a(
      StringBuilderFactory.create("OfflineTweaksConfig(shouldAutomaticallyHandleDrmLicenses="),
      shouldAutomaticallyHandleDrmLicenses,
      ')'
    );
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineTweaksConfig)) {
      return false;
    }
    OfflineTweaksConfig other = (OfflineTweaksConfig) o;
    return shouldAutomaticallyHandleDrmLicenses == other.shouldAutomaticallyHandleDrmLicenses;
  }

  @Override
  public final int hashCode() {
    // Uses the same 1 or 0 mapping as the parcel, so equal configs always share a hash.
    return shouldAutomaticallyHandleDrmLicenses ? 1 : 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Written as 1 for true and 0 for false. The creator maps any non-zero int back to true, so 2
    // would also read as true.
    parcel.writeInt(shouldAutomaticallyHandleDrmLicenses ? 1 : 0);
  }

  public static final class TweaksConfigCreator implements Parcelable.Creator<OfflineTweaksConfig> {
    @Override
    public final OfflineTweaksConfig createFromParcel(Parcel parcel) {
      return new OfflineTweaksConfig(parcel.readInt() != 0);
    }

    @Override
    public final OfflineTweaksConfig[] newArray(int size) {
      return new OfflineTweaksConfig[size];
    }
  }
}
