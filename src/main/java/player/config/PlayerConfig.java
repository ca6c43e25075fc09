/*
 * Bundles an optional key with ten sub-configurations into one Parcelable value that can be passed
 * between Android components. The main constructor rejects null for each sub-configuration, while
 * the int-mask constructor builds a default instance for each selected slot; the no-argument form
 * selects them all. equals, hashCode and toString cover the key and the ten sub-configurations in
 * one fixed order. writeToParcel and the nested creator must follow that same order, because a
 * parcel holds no field tags and is read back purely by position.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

import advertising.AdvertisingConfig;

import app.buffer.BufferConfig;

import app.cast.RemoteControlConfig;

import app.media.model.PlaybackOptions;

import app.ui.StyleConfig;

import lowlatency.LiveConfig;

import network.NetworkConfig;

public final class PlayerConfig implements Parcelable {
  /**
   * Android finds this static field by name when it rebuilds instances from a parcel, so it must
   * stay public, static and named CREATOR.
   */
  public static final Parcelable.Creator<PlayerConfig> CREATOR = new PlayerConfigCreator();
  /**
   * The only final field, and the only constructor argument allowed to be null; equals, hashCode
   * and the parcel code all accept a null key.
   */
  public final String key;
  public StyleConfig styleConfig;
  public PlaybackConfig playbackConfig;
  public LicensingConfig licensingConfig;
  public AdvertisingConfig advertisingConfig;
  public RemoteControlConfig remoteControlConfig;
  public PlaybackOptions adaptationConfig;
  public NetworkConfig networkConfig;
  public LiveConfig liveConfig;
  public TweaksConfig tweaksConfig;
  public BufferConfig bufferConfig;

  /**
   * Mask 2047 is 2^11 - 1, so all eleven bits are set: the key becomes null and each of the ten
   * sub-configurations gets its default instance.
   */
  public PlayerConfig() {
    this(null, 2047);
  }

  /**
   * Parameters come in the same order the parcel uses. All ten sub-configurations are null-checked
   * before any field is assigned, so a failing check throws before the object holds any value.
   */
  public PlayerConfig(String key, StyleConfig styleConfig, PlaybackConfig playbackConfig, LicensingConfig licensingConfig, AdvertisingConfig advertisingConfig, RemoteControlConfig remoteControlConfig, PlaybackOptions adaptationConfig, NetworkConfig networkConfig, LiveConfig liveConfig, TweaksConfig tweaksConfig, BufferConfig bufferConfig) {
    Intrinsics.checkNotNullParameter(styleConfig, "styleConfig");
    Intrinsics.checkNotNullParameter(playbackConfig, "playbackConfig");
    Intrinsics.checkNotNullParameter(licensingConfig, "licensingConfig");
    Intrinsics.checkNotNullParameter(advertisingConfig, "advertisingConfig");
    Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
    Intrinsics.checkNotNullParameter(adaptationConfig, "adaptationConfig");
    Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
    Intrinsics.checkNotNullParameter(liveConfig, "liveConfig");
    Intrinsics.checkNotNullParameter(tweaksConfig, "tweaksConfig");
    Intrinsics.checkNotNullParameter(bufferConfig, "bufferConfig");
    this.key = key;
    this.styleConfig = styleConfig;
    this.playbackConfig = playbackConfig;
    this.licensingConfig = licensingConfig;
    this.advertisingConfig = advertisingConfig;
    this.remoteControlConfig = remoteControlConfig;
    this.adaptationConfig = adaptationConfig;
    this.networkConfig = networkConfig;
    this.liveConfig = liveConfig;
    this.tweaksConfig = tweaksConfig;
    this.bufferConfig = bufferConfig;
  }

  // Each set bit in i selects the default for one config; with a bit clear that config is null. The key is kept only when bit 1 is clear.
  public PlayerConfig(String key, int i) {
    // Worked case: with i = 2046 only bit 1 is clear, so the given key is kept and all ten
    // sub-configurations are built with their defaults.
    this((i & 1) != 0 ? null : key, (i & 2) != 0 ? new StyleConfig(false, null, null, null, false, null, 63, null) : null, (i & 4) != 0 ? new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null) : null, (i & 8) != 0 ? new LicensingConfig(0) : null, (i & 16) != 0 ? new AdvertisingConfig(null, 15) : null, (i & 32) != 0 ? new RemoteControlConfig(null, null, false, false, false, false, 127) : null, (i & 64) != 0 ? new PlaybackOptions(null, 0, false, false, 15, null) : null, (i & 128) != 0 ? new NetworkConfig(null, null, 3, null) : null, (i & 256) != 0 ? new LiveConfig(null, null, 0.0, 0.0, 15, null) : null, (i & 512) != 0 ? new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false, 4095, null) : null, (i & 1024) != 0 ? new BufferConfig(null, 0.0, 0.0, 7, null) : null);
  }

  @Override // java.lang.Object
  public int hashCode() {
    String str = this.key;
    // A 31-multiplier chain over the fields in declaration order, in which a null key counts as 0.
    // LicensingConfig adds its int delay field directly instead of calling its hashCode.
    int hashCode = (((((((((((this.styleConfig.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31) + this.playbackConfig.hashCode()) * 31) + this.licensingConfig.delay) * 31) + this.advertisingConfig.hashCode()) * 31) + this.remoteControlConfig.hashCode()) * 31) + this.adaptationConfig.hashCode()) * 31;
    // The chain continues with network, live, tweaks and buffer, so the result is one base-31
    // polynomial over eleven terms, and int overflow simply wraps.
    return this.bufferConfig.hashCode() + ((this.tweaksConfig.hashCode() + ((this.liveConfig.hashCode() + ((this.networkConfig.hashCode() + hashCode) * 31)) * 31)) * 31);
  }

  @Override // java.lang.Object
  public String toString() {
    // Each sub-configuration is rendered through its own toString, and StringBuilder.append writes
    // the text null when the key is null.
    StringBuilder b2 = StringBuilderFactory.create("PlayerConfig(key=");
    b2.append(this.key);
    b2.append(", styleConfig=");
    b2.append(this.styleConfig);
    b2.append(", playbackConfig=");
    b2.append(this.playbackConfig);
    b2.append(", licensingConfig=");
    b2.append(this.licensingConfig);
    b2.append(", advertisingConfig=");
    b2.append(this.advertisingConfig);
    b2.append(", remoteControlConfig=");
    b2.append(this.remoteControlConfig);
    b2.append(", adaptationConfig=");
    b2.append(this.adaptationConfig);
    b2.append(", networkConfig=");
    b2.append(this.networkConfig);
    b2.append(", liveConfig=");
    b2.append(this.liveConfig);
    b2.append(", tweaksConfig=");
    b2.append(this.tweaksConfig);
    b2.append(", bufferConfig=");
    b2.append(this.bufferConfig);
    b2.append(')');
    return b2.toString();
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    // An identity shortcut that skips the eleven field comparisons.
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here; because the class is
    // final, no subclass can break symmetry.
    if (!(obj instanceof PlayerConfig)) {
      return false;
    }
    PlayerConfig other = (PlayerConfig) obj;
    // Intrinsics.areEqual treats two nulls as equal, which can only matter for key; each
    // sub-configuration is compared through its own equals.
    return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.styleConfig, other.styleConfig) && Intrinsics.areEqual(this.playbackConfig, other.playbackConfig) && Intrinsics.areEqual(this.licensingConfig, other.licensingConfig) && Intrinsics.areEqual(this.advertisingConfig, other.advertisingConfig) && Intrinsics.areEqual(this.remoteControlConfig, other.remoteControlConfig) && Intrinsics.areEqual(this.adaptationConfig, other.adaptationConfig) && Intrinsics.areEqual(this.networkConfig, other.networkConfig) && Intrinsics.areEqual(this.liveConfig, other.liveConfig) && Intrinsics.areEqual(this.tweaksConfig, other.tweaksConfig) && Intrinsics.areEqual(this.bufferConfig, other.bufferConfig);
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // Nothing written here is a file descriptor or other special object, so the content bitmask is
    // 0.
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // The key goes first. Each sub-configuration then writes itself with the same flags, in the
    // exact order createFromParcel reads them; swapping two calls on only one side would make each
    // later field read another field's bytes.
    parcel.writeString(this.key);
    this.styleConfig.writeToParcel(parcel, i);
    this.playbackConfig.writeToParcel(parcel, i);
    this.licensingConfig.writeToParcel(parcel, i);
    this.advertisingConfig.writeToParcel(parcel, i);
    this.remoteControlConfig.writeToParcel(parcel, i);
    this.adaptationConfig.writeToParcel(parcel, i);
    this.networkConfig.writeToParcel(parcel, i);
    this.liveConfig.writeToParcel(parcel, i);
    this.tweaksConfig.writeToParcel(parcel, i);
    this.bufferConfig.writeToParcel(parcel, i);
  }

  public static final class PlayerConfigCreator implements Parcelable.Creator<PlayerConfig> {
    @Override // android.os.Parcelable.Creator
    public PlayerConfig createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      // Java evaluates arguments left to right, so each CREATOR reads its own slice of the parcel
      // in write order; a null key string is passed through as is.
      return new PlayerConfig(in.readString(), StyleConfig.CREATOR.createFromParcel(in), PlaybackConfig.CREATOR.createFromParcel(in), LicensingConfig.CREATOR.createFromParcel(in), AdvertisingConfig.CREATOR.createFromParcel(in), RemoteControlConfig.CREATOR.createFromParcel(in), PlaybackOptions.CREATOR.createFromParcel(in), NetworkConfig.CREATOR.createFromParcel(in), LiveConfig.CREATOR.createFromParcel(in), TweaksConfig.CREATOR.createFromParcel(in), BufferConfig.CREATOR.createFromParcel(in));
    }

    @Override // android.os.Parcelable.Creator
    public PlayerConfig[] newArray(int size) {
      // Returns an array of size null slots, as Parcelable.Creator expects for typed-array reads.
      return new PlayerConfig[size];
    }
  }
}
