/*
 * Parcelable holder for a single WidevineCallbacks value. It writes that value's fields straight
 * into the parcel with no wrapper or null marker. Its creator reads them back from the same
 * position through WidevineCallbacks.CREATOR, so it can sit inline inside a larger parcel such as
 * OfflineContentCallbacks.
 */
package app.offline.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import text.StringBuilderFactory;

public final class DrmCallbacks implements Parcelable {
  public static final Parcelable.Creator<DrmCallbacks> CREATOR = new DrmCallbacksCreator();
  public final WidevineCallbacks widevine;

  public DrmCallbacks(WidevineCallbacks widevine) {
    this.widevine = widevine;
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("DrmCallbacks(widevine=").append(widevine).append(')').toString();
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
    if (!(o instanceof DrmCallbacks)) {
      return false;
    }
    DrmCallbacks other = (DrmCallbacks) o;
    if (!Objects.equals(widevine, other.widevine)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Delegates to widevine so that instances equal under equals, which compares only widevine,
    // share a hash; widevine must be non-null here.
    return widevine.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    widevine.writeToParcel(parcel, flags);
  }

  public static final class DrmCallbacksCreator implements Parcelable.Creator<DrmCallbacks> {
    @Override
    public final DrmCallbacks createFromParcel(Parcel parcel) {
      return new DrmCallbacks(WidevineCallbacks.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final DrmCallbacks[] newArray(int size) {
      return new DrmCallbacks[size];
    }
  }
}
