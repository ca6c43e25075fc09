/*
 * Carries the single licence-delay setting as a mutable int; it is parceled, compared, hashed and
 * printed by that value alone.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

/**
 * Licensing settings: how long, in milliseconds, the licence call is delayed after start-up.
 */
public final class LicensingConfig implements Parcelable {
  public static final Parcelable.Creator<LicensingConfig> CREATOR = new LicensingConfigCreator();
  /**
   * The field is mutable, so changing it on an instance already held in a hash-based collection
   * leaves that instance filed under its old hash.
   */
  public int delay;

  public LicensingConfig(int delay) {
    this.delay = delay;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || ((obj instanceof LicensingConfig) && this.delay == ((LicensingConfig) obj).delay);
  }

  @Override // java.lang.Object
  public int hashCode() {
    // The hash is the delay itself, so a delay of 500 hashes to 500.
    return this.delay;
  }

  @Override // java.lang.Object
  public String toString() {
    // Example: a delay of 500 prints as LicensingConfig(delay=500).
    StringBuilder b2 = StringBuilderFactory.create("LicensingConfig(delay=");
    b2.append(this.delay);
    b2.append(')');
    return b2.toString();
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // This single int is the only value createFromParcel reads back.
    parcel.writeInt(this.delay);
  }

  public static final class LicensingConfigCreator implements Parcelable.Creator<LicensingConfig> {
    @Override // android.os.Parcelable.Creator
    public LicensingConfig createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new LicensingConfig(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public LicensingConfig[] newArray(int size) {
      return new LicensingConfig[size];
    }
  }
}
