/*
 * Parcelable pair of a PrepareMessageCallback and a PrepareLicenseCallback, either of which may be
 * null. Both are written through ParcelUtils.writeParcelable, message callback first. The creator
 * reads them back with ParcelUtils.readParcelable in the same order, so reordering one side breaks
 * the other. DrmCallbacks nests this inline in its own parcel, and OfflineContentDecoder copies
 * both callbacks onto a WidevineConfig.
 */
package app.offline.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.drm.PrepareLicenseCallback;
import app.drm.PrepareMessageCallback;
import app.schedule.ParcelUtils;

import java.util.Objects;

import text.StringBuilderFactory;

public final class WidevineCallbacks implements Parcelable {
  public static final Parcelable.Creator<WidevineCallbacks> CREATOR = new WidevineCallbacksCreator();
  public final PrepareMessageCallback prepareMessageCallback;
  public final PrepareLicenseCallback prepareLicenseCallback;

  public WidevineCallbacks(PrepareMessageCallback prepareMessageCallback, PrepareLicenseCallback prepareLicenseCallback) {
    this.prepareMessageCallback = prepareMessageCallback;
    this.prepareLicenseCallback = prepareLicenseCallback;
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("WidevineCallbacks(prepareMessageCallback=").append(prepareMessageCallback)
      .append(", prepareLicenseCallback=").append(prepareLicenseCallback).append(')').toString();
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
    if (!(o instanceof WidevineCallbacks)) {
      return false;
    }
    WidevineCallbacks other = (WidevineCallbacks) o;
    if (!Objects.equals(prepareMessageCallback, other.prepareMessageCallback)) {
      return false;
    }
    if (!Objects.equals(prepareLicenseCallback, other.prepareLicenseCallback)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    PrepareMessageCallback prepareMessageCallback = this.prepareMessageCallback;
    // Null callbacks count as 0, matching the null-tolerant equals. With both null the hash is 0 *
    // 31 + 0 = 0, and with hashes 3 and 4 it is 3 * 31 + 4 = 97.
    int result = (prepareMessageCallback == null ? 0 : prepareMessageCallback.hashCode()) * 31;
    PrepareLicenseCallback prepareLicenseCallback = this.prepareLicenseCallback;
    return result + (prepareLicenseCallback != null ? prepareLicenseCallback.hashCode() : 0);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ParcelUtils.writeParcelable(prepareMessageCallback, parcel, flags);
    ParcelUtils.writeParcelable(prepareLicenseCallback, parcel, flags);
  }

  public static final class WidevineCallbacksCreator implements Parcelable.Creator<WidevineCallbacks> {
    @Override
    public final WidevineCallbacks createFromParcel(Parcel parcel) {
      return new WidevineCallbacks(
        (PrepareMessageCallback) ParcelUtils.readParcelable(parcel),
        (PrepareLicenseCallback) ParcelUtils.readParcelable(parcel)
      );
    }

    @Override
    public final WidevineCallbacks[] newArray(int size) {
      return new WidevineCallbacks[size];
    }
  }
}
