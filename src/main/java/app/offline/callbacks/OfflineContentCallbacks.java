/*
 * Bundles the optional resource identifier callback with the DRM callbacks so both travel together
 * in one Parcel. writeToParcel puts the identifier callback first through Parcel.writeParcelable,
 * which records its class, then appends the DRM callbacks inline. The creator reads them back in
 * exactly that order, so the two methods must change together. OfflineContentDecoder restores
 * instances of this class from bytes and hands the parts to MediaSourceConfig.
 */
package app.offline.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.offline.model.ResourceIdentifierCallback;

import java.util.Objects;

import text.StringBuilderFactory;

public final class OfflineContentCallbacks implements Parcelable {
  public static final Parcelable.Creator<OfflineContentCallbacks> CREATOR = new ContentCallbacksCreator();
  public final ResourceIdentifierCallback resourceIdentifierCallback;
  public final DrmCallbacks drmCallbacks;

  public OfflineContentCallbacks(ResourceIdentifierCallback resourceIdentifierCallback, DrmCallbacks drmCallbacks) {
    this.resourceIdentifierCallback = resourceIdentifierCallback;
    this.drmCallbacks = drmCallbacks;
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("OfflineContentCallbacks(resourceIdentifierCallback=")
      .append(resourceIdentifierCallback).append(", drmCallbacks=")
      .append(drmCallbacks).append(')').toString();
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
    if (!(o instanceof OfflineContentCallbacks)) {
      return false;
    }
    OfflineContentCallbacks other = (OfflineContentCallbacks) o;
    if (!Objects.equals(resourceIdentifierCallback, other.resourceIdentifierCallback)) {
      return false;
    }
    if (!Objects.equals(drmCallbacks, other.drmCallbacks)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ResourceIdentifierCallback resourceIdentifierCallback = this.resourceIdentifierCallback;
    // A null identifier callback counts as 0, while the DRM callbacks are not null-checked. With
    // identifier hash 2 and DRM hash 5 the result is 2 * 31 + 5 = 67.
    int result = (resourceIdentifierCallback == null ? 0 : resourceIdentifierCallback.hashCode()) * 31;
    return drmCallbacks.hashCode() + result;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(
      resourceIdentifierCallback,
      flags
    );
    // Written inline with no null marker, so drmCallbacks must be non-null when parceling.
    drmCallbacks.writeToParcel(parcel, flags);
  }

  public static final class ContentCallbacksCreator implements Parcelable.Creator<OfflineContentCallbacks> {
    @Override
    public final OfflineContentCallbacks createFromParcel(Parcel parcel) {
      return new OfflineContentCallbacks(
        (ResourceIdentifierCallback) parcel.readParcelable(OfflineContentCallbacks.class.getClassLoader()),
        DrmCallbacks.CREATOR.createFromParcel(parcel)
      );
    }

    @Override
    public final OfflineContentCallbacks[] newArray(int size) {
      return new OfflineContentCallbacks[size];
    }
  }
}
