/*
 * Identifies a device by one string, as one of two kinds, ModelName or DeviceName, which count as
 * different even for the same string. Both kinds parcel only the name. Each kind is restored only
 * by its own CREATOR, so a parcel must be read back as the kind that wrote it.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A device named either by its model name or by its device name; the tweaks configuration lists
 * the devices that need the surface workaround.
 */
public abstract class DeviceDescription implements Parcelable {
  public final String name;

  /**
   * The constructor is package-private, so further subclasses can only be declared in
   * player.config; a null name throws.
   */
  DeviceDescription(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.name);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    // Equality requires the same concrete class, so ModelName("x") and DeviceName("x") are not
    // equal even though their hash codes match.
    return this == obj || (obj != null && obj.getClass() == getClass() && this.name.equals(((DeviceDescription) obj).name));
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.name.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    // Example: a ModelName for "abc" prints as ModelName(name=abc).
    return getClass().getSimpleName() + "(name=" + this.name + ')';
  }

  public static final class ModelName extends DeviceDescription {
    public static final Parcelable.Creator<ModelName> CREATOR = new Parcelable.Creator<ModelName>() {
      @Override // android.os.Parcelable.Creator
      public ModelName createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null string read back from the parcel fails the name check in the constructor.
        return new ModelName(parcel.readString());
      }

      @Override // android.os.Parcelable.Creator
      public ModelName[] newArray(int size) {
        return new ModelName[size];
      }
    };

    public ModelName(String name) {
      super(name);
    }
  }

  public static final class DeviceName extends DeviceDescription {
    public static final Parcelable.Creator<DeviceName> CREATOR = new Parcelable.Creator<DeviceName>() {
      @Override // android.os.Parcelable.Creator
      public DeviceName createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DeviceName(parcel.readString());
      }

      @Override // android.os.Parcelable.Creator
      public DeviceName[] newArray(int size) {
        return new DeviceName[size];
      }
    };

    public DeviceName(String name) {
      super(name);
    }
  }
}
