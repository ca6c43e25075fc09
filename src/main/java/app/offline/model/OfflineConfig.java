/*
 * Parcelable offline download settings: two concurrency limits, a requirements object and the
 * OfflineTweaksConfig. The parcel layout is the two ints, then the requirements through
 * writeParcelable, then the tweaks written inline. The creator reads in that same order, so the
 * two sides must change together. The count fields and requirements are mutable, while the tweaks
 * reference is final.
 */
package app.offline.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.service.BaseDownloadService;

import java.util.Objects;

import text.StringBuilderFactory;

public final class OfflineConfig implements Parcelable {
  public static final Parcelable.Creator<OfflineConfig> CREATOR = new ConfigCreator();
  public int maxSimultaneousDownloads;
  public int maxSimultaneousSegmentDownloads;
  public g2.a_2 requirements;
  public final OfflineTweaksConfig tweaksConfig;

  public OfflineConfig() {
    // Defaults are 3 simultaneous downloads, 3 simultaneous segment downloads, the requirements
    // held in BaseDownloadService.s, and tweaks that handle DRM licenses automatically.
    this(3, 3, BaseDownloadService.s, new OfflineTweaksConfig());
  }

  public OfflineConfig(
    int maxSimultaneousDownloads,
    int maxSimultaneousSegmentDownloads,
    g2.a_2 requirements,
    OfflineTweaksConfig tweaksConfig
  ) {
    this.maxSimultaneousDownloads = maxSimultaneousDownloads;
    this.maxSimultaneousSegmentDownloads = maxSimultaneousSegmentDownloads;
    this.requirements = requirements;
    this.tweaksConfig = tweaksConfig;
  }

  @Override
  public final int hashCode() {
    // From requirements only field a enters the hash, and from tweaks only its flag as 1 or 0;
    // requirements must be non-null here. With counts 3 and 3 the first step gives (3 * 31 + 3) *
    // 31 = 2976. Then a is added, the sum is multiplied by 31, and 1 is added when licenses are
    // handled automatically.
    int result = ((maxSimultaneousDownloads * 31 + maxSimultaneousSegmentDownloads) * 31 + requirements.a) * 31;
    return result + (tweaksConfig.shouldAutomaticallyHandleDrmLicenses ? 1 : 0);
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("OfflineConfig(maxSimultaneousDownloads=").append(maxSimultaneousDownloads)
      .append(", maxSimultaneousSegmentDownloads=").append(maxSimultaneousSegmentDownloads)
      .append(", requirements=").append(requirements)
      .append(", tweaksConfig=").append(tweaksConfig).append(')').toString();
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
    if (!(o instanceof OfflineConfig)) {
      return false;
    }
    OfflineConfig other = (OfflineConfig) o;
    if (maxSimultaneousDownloads != other.maxSimultaneousDownloads) {
      return false;
    }
    if (maxSimultaneousSegmentDownloads != other.maxSimultaneousSegmentDownloads) {
      return false;
    }
    if (!Objects.equals(requirements, other.requirements)) {
      return false;
    }
    if (!Objects.equals(tweaksConfig, other.tweaksConfig)) {
      return false;
    }
    return true;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(maxSimultaneousDownloads);
    parcel.writeInt(maxSimultaneousSegmentDownloads);
    parcel.writeParcelable(requirements, flags);
    // Tweaks are written inline without a null marker, so tweaksConfig must be non-null.
    tweaksConfig.writeToParcel(parcel, flags);
  }

  public static final class ConfigCreator implements Parcelable.Creator<OfflineConfig> {
    @Override
    public final OfflineConfig createFromParcel(Parcel parcel) {
      return new OfflineConfig(
        parcel.readInt(),
        parcel.readInt(),
        (g2.a_2) parcel.readParcelable(OfflineConfig.class.getClassLoader()),
        OfflineTweaksConfig.CREATOR.createFromParcel(parcel)
      );
    }

    @Override
    public final OfflineConfig[] newArray(int size) {
      return new OfflineConfig[size];
    }
  }
}
