/*
 * Holds playback tweak settings, mostly flags plus a time interval, a weight limit, an optional
 * interval and a device list, and moves them through Android parcels. The no-argument constructor
 * goes through the masked constructor, which discards its arguments and calls the twelve-argument
 * constructor with fixed defaults. Two further flags are not constructor parameters: they start
 * false and are set by assignment. They are written last to the parcel and restored after
 * construction, and they are left out of equals, hashCode and toString. writeToParcel and the
 * nested creator must agree on each field's order and encoding.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

import app.internal.ConstructorMarker;
import kotlin.collections.EmptyList;

public final class TweaksConfig implements Parcelable {
  public static final Parcelable.Creator<TweaksConfig> CREATOR = new TweaksConfigCreator();
  public double timeChangedInterval;
  public boolean languagePropertyNormalization;

  /**
   * The only nullable value. In a parcel it takes an int flag, 0 alone when null, or 1 followed by
   * the double.
   */
  public Double localDynamicDashWindowUpdateInterval;

  public TweaksConfig() {
    // Delegates to the masked constructor, so none of the literal zeros, falses and nulls here
    // reach the fields.
    this(0.0, 0, false, null, false, false, false, false, null, false, false, false, 4095, null);
  }

  public TweaksConfig(double timeChangedInterval, int bandwidthEstimateWeightLimit, boolean languagePropertyNormalization, Double localDynamicDashWindowUpdateInterval, boolean useFiletypeExtractorFallbackForHls, boolean useDrmSessionForClearPeriods, boolean useDrmSessionForClearSources, boolean shouldApplyTtmlRegionWorkaround, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround, boolean enableImageMediaPlaylistThumbnailParsingForLive, boolean enableExoPlayerDebugLogging, boolean discardAdsWhileCasting){
    // Only the device list is null-checked, while the boxed interval may be null. The list
    // reference is stored as given, so later changes to the caller's list show through this
    // config.
    Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
    this.timeChangedInterval = timeChangedInterval;
    this.bandwidthEstimateWeightLimit = bandwidthEstimateWeightLimit;
    this.languagePropertyNormalization = languagePropertyNormalization;
    this.localDynamicDashWindowUpdateInterval = localDynamicDashWindowUpdateInterval;
    this.useFiletypeExtractorFallbackForHls = useFiletypeExtractorFallbackForHls;
    this.useDrmSessionForClearPeriods = useDrmSessionForClearPeriods;
    this.useDrmSessionForClearSources = useDrmSessionForClearSources;
    this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
    this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
    this.enableImageMediaPlaylistThumbnailParsingForLive = enableImageMediaPlaylistThumbnailParsingForLive;
    this.enableExoPlayerDebugLogging = enableExoPlayerDebugLogging;
    this.discardAdsWhileCasting = discardAdsWhileCasting;
  }

  // Ignores its arguments and always uses the default values.
  public TweaksConfig(double timeChangedInterval, int bandwidthEstimateWeightLimit, boolean languagePropertyNormalization, Double localDynamicDashWindowUpdateInterval, boolean useFiletypeExtractorFallbackForHls, boolean useDrmSessionForClearPeriods, boolean useDrmSessionForClearSources, boolean shouldApplyTtmlRegionWorkaround, List devicesThatRequireSurfaceWorkaround, boolean enableImageMediaPlaylistThumbnailParsingForLive, boolean enableExoPlayerDebugLogging, boolean discardAdsWhileCasting, int mask, ConstructorMarker constructorMarker){
    // Defaults in parameter order: interval 0.2, weight limit 2000, normalization on, no local
    // window interval, TTML region workaround on, empty device list, and every other flag off.
    this(0.2, 2000, true, null, false, false, false, true, EmptyList.INSTANCE, false, false, false);
  }

  public int bandwidthEstimateWeightLimit;

  public boolean useFiletypeExtractorFallbackForHls;

  public boolean useDrmSessionForClearPeriods;

  public boolean useDrmSessionForClearSources;

  public boolean shouldApplyTtmlRegionWorkaround;

  /**
   * The constructors reject null here. hashCode calls its hashCode, and writeToParcel calls size()
   * and iterates it, so it must still be non-null when those run.
   */
  public List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround;

  public boolean enableImageMediaPlaylistThumbnailParsingForLive;

  public boolean enableExoPlayerDebugLogging;

  public boolean discardAdsWhileCasting;

  // Read by the ad playback controller: content completion reaches the ad player even while casting.
  public boolean forceContentComplete;

  // Read by the IMA content progress: while casting, ads get the content progress only when set.
  public boolean enableAdsWhileConnected;

  public int hashCode() {
    // The same mixing as Double.hashCode: the 64-bit pattern is folded by XOR of its high and low
    // halves.
    long bits = Double.doubleToLongBits(this.timeChangedInterval);
    int i = (int) (bits ^ (bits >>> 32));
    // Each boolean adds 1 or 0 before the next multiply by 31, and a null interval adds 0. For a
    // running value h, the flags true then false give (h*31+1)*31+0.
    int hashCode = ((((((i * 31) + this.bandwidthEstimateWeightLimit) * 31) + (this.languagePropertyNormalization ? 1 : 0)) * 31) + (this.localDynamicDashWindowUpdateInterval == null ? 0 : this.localDynamicDashWindowUpdateInterval.hashCode())) * 31;
    int i3 = this.useFiletypeExtractorFallbackForHls ? 1 : 0;
    int i4 = (hashCode + i3) * 31;
    int i5 = this.useDrmSessionForClearPeriods ? 1 : 0;
    int i6 = (i4 + i5) * 31;
    int i7 = this.useDrmSessionForClearSources ? 1 : 0;
    int i8 = (i6 + i7) * 31;
    int i9 = this.shouldApplyTtmlRegionWorkaround ? 1 : 0;
    // List.hashCode depends on element order, so the same devices listed in a different order give
    // a different hash.
    int hashCode2 = ((i8 + i9) * 31) + this.devicesThatRequireSurfaceWorkaround.hashCode();
    int i10 = this.enableImageMediaPlaylistThumbnailParsingForLive ? 1 : 0;
    int i11 = (hashCode2 * 31) + i10;
    int i12 = this.enableExoPlayerDebugLogging ? 1 : 0;
    int i13 = (i11 * 31) + i12;
    int i2 = this.discardAdsWhileCasting ? 1 : 0;
    // forceContentComplete and enableAdsWhileConnected are not mixed in, in line with equals, so
    // instances that differ only in those flags share a hash.
    return (i13 * 31) + i2;
  }

  /**
   * Renders only the twelve constructor values; the two flags assigned after construction do not
   * appear.
   */
  public String toString() {
    StringBuilder b2 = StringBuilderFactory.create("TweaksConfig(timeChangedInterval=");
    b2.append(this.timeChangedInterval);
    b2.append(", bandwidthEstimateWeightLimit=");
    b2.append(this.bandwidthEstimateWeightLimit);
    b2.append(", languagePropertyNormalization=");
    b2.append(this.languagePropertyNormalization);
    b2.append(", localDynamicDashWindowUpdateInterval=");
    b2.append(this.localDynamicDashWindowUpdateInterval);
    b2.append(", useFiletypeExtractorFallbackForHls=");
    b2.append(this.useFiletypeExtractorFallbackForHls);
    b2.append(", useDrmSessionForClearPeriods=");
    b2.append(this.useDrmSessionForClearPeriods);
    b2.append(", useDrmSessionForClearSources=");
    b2.append(this.useDrmSessionForClearSources);
    b2.append(", shouldApplyTtmlRegionWorkaround=");
    b2.append(this.shouldApplyTtmlRegionWorkaround);
    b2.append(", devicesThatRequireSurfaceWorkaround=");
    b2.append(this.devicesThatRequireSurfaceWorkaround);
    b2.append(", enableImageMediaPlaylistThumbnailParsingForLive=");
    b2.append(this.enableImageMediaPlaylistThumbnailParsingForLive);
    b2.append(", enableExoPlayerDebugLogging=");
    b2.append(this.enableExoPlayerDebugLogging);
    b2.append(", discardAdsWhileCasting=");
    b2.append(this.discardAdsWhileCasting);
    b2.append(')');
    return b2.toString();
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TweaksConfig)) {
      return false;
    }
    TweaksConfig tweaksConfig = (TweaksConfig) obj;
    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, in line with a hash
    // built from the raw bits.
    return Double.compare(this.timeChangedInterval, tweaksConfig.timeChangedInterval) == 0 && this.bandwidthEstimateWeightLimit == tweaksConfig.bandwidthEstimateWeightLimit && this.languagePropertyNormalization == tweaksConfig.languagePropertyNormalization && Intrinsics.areEqual(this.localDynamicDashWindowUpdateInterval, tweaksConfig.localDynamicDashWindowUpdateInterval) && this.useFiletypeExtractorFallbackForHls == tweaksConfig.useFiletypeExtractorFallbackForHls && this.useDrmSessionForClearPeriods == tweaksConfig.useDrmSessionForClearPeriods && this.useDrmSessionForClearSources == tweaksConfig.useDrmSessionForClearSources && this.shouldApplyTtmlRegionWorkaround == tweaksConfig.shouldApplyTtmlRegionWorkaround && Intrinsics.areEqual(this.devicesThatRequireSurfaceWorkaround, tweaksConfig.devicesThatRequireSurfaceWorkaround) && this.enableImageMediaPlaylistThumbnailParsingForLive == tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive && this.enableExoPlayerDebugLogging == tweaksConfig.enableExoPlayerDebugLogging && this.discardAdsWhileCasting == tweaksConfig.discardAdsWhileCasting;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // Fields are written in constructor order with each boolean as an int 1 or 0, and the reader
    // must consume them in exactly this sequence.
    parcel.writeDouble(this.timeChangedInterval);
    parcel.writeInt(this.bandwidthEstimateWeightLimit);
    parcel.writeInt(this.languagePropertyNormalization ? 1 : 0);
    Double d = this.localDynamicDashWindowUpdateInterval;
    if (d == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(d.doubleValue());
    }
    parcel.writeInt(this.useFiletypeExtractorFallbackForHls ? 1 : 0);
    parcel.writeInt(this.useDrmSessionForClearPeriods ? 1 : 0);
    parcel.writeInt(this.useDrmSessionForClearSources ? 1 : 0);
    parcel.writeInt(this.shouldApplyTtmlRegionWorkaround ? 1 : 0);
    List<? extends DeviceDescription> list = this.devicesThatRequireSurfaceWorkaround;
    // A size prefix tells the reader how many elements follow: a two-device list writes 2 and then
    // two parcelables, and an empty list writes just 0.
    parcel.writeInt(list.size());
    for (DeviceDescription surfaceWorkaround : list) {
      // writeParcelable also records the element's class name, so the reader can rebuild each
      // element with a class loader.
      parcel.writeParcelable(surfaceWorkaround, i);
    }
    parcel.writeInt(this.enableImageMediaPlaylistThumbnailParsingForLive ? 1 : 0);
    parcel.writeInt(this.enableExoPlayerDebugLogging ? 1 : 0);
    parcel.writeInt(this.discardAdsWhileCasting ? 1 : 0);
    // The two flags outside the constructor come last, after discardAdsWhileCasting.
    parcel.writeInt(this.forceContentComplete ? 1 : 0);
    parcel.writeInt(this.enableAdsWhileConnected ? 1 : 0);
  }

  public static final class TweaksConfigCreator implements Parcelable.Creator<TweaksConfig> {
    @Override // android.os.Parcelable.Creator
    public TweaksConfig createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      double readDouble = parcel.readDouble();
      int readInt = parcel.readInt();
      // Starts true and is cleared below when its parcel int is 0, which gives the same result as
      // the != 0 reads used for the other flags.
      boolean discardAdsWhileCasting = true;
      boolean languagePropertyNormalization = parcel.readInt() != 0;
      Double localDynamicDashWindowUpdateInterval = null;
      // Reads the double only when the presence flag is non-zero, mirroring the write side.
      if (parcel.readInt() != 0) {
        localDynamicDashWindowUpdateInterval = Double.valueOf(parcel.readDouble());
      }
      boolean useFiletypeExtractorFallbackForHls = parcel.readInt() != 0;
      boolean useDrmSessionForClearPeriods = parcel.readInt() != 0;
      boolean useDrmSessionForClearSources = parcel.readInt() != 0;
      boolean shouldApplyTtmlRegionWorkaround = parcel.readInt() != 0;
      int size = parcel.readInt();
      ArrayList arrayList = new ArrayList(size);
      int i = 0;
      // The loop stops when i reaches the size prefix, so with size 0 it reads no element and the
      // list stays empty.
      while (i != size) {
        // Elements are resolved with this class's class loader.
        arrayList.add(parcel.readParcelable(TweaksConfig.class.getClassLoader()));
        i++;
      }
      boolean enableImageMediaPlaylistThumbnailParsingForLive = parcel.readInt() != 0;
      boolean enableExoPlayerDebugLogging = parcel.readInt() != 0;
      if (parcel.readInt() == 0) {
        discardAdsWhileCasting = false;
      }
      boolean forceContentComplete = parcel.readInt() != 0;
      boolean enableAdsWhileConnected = parcel.readInt() != 0;
      // The constructor has no slots for these two flags, so they are assigned on the object right
      // after it is built.
      TweaksConfig config = new TweaksConfig(readDouble, readInt, languagePropertyNormalization, localDynamicDashWindowUpdateInterval, useFiletypeExtractorFallbackForHls, useDrmSessionForClearPeriods, useDrmSessionForClearSources, shouldApplyTtmlRegionWorkaround, arrayList, enableImageMediaPlaylistThumbnailParsingForLive, enableExoPlayerDebugLogging, discardAdsWhileCasting);
      config.forceContentComplete = forceContentComplete;
      config.enableAdsWhileConnected = enableAdsWhileConnected;
      return config;
    }

    @Override // android.os.Parcelable.Creator
    public TweaksConfig[] newArray(int i) {
      return new TweaksConfig[i];
    }
  }
}
