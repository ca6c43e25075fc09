/*
 * Holds the playback settings as mutable public fields, with value-style equals, hashCode and
 * toString and a parcel form. The ten-argument constructor null-checks every reference except
 * trackPolicy, and the masked constructor fills in defaults before delegating to it. Because
 * equals compares trackPolicy but the parcel drops it, an instance that has a policy is not equal
 * to its own parcel round trip.
 */
package player.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.identity.DefaultTrackPolicy;
import app.internal.ConstructorMarker;
import app.media.model.MatchMode;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

/**
 * Playback settings of the player configuration. The default track policy is not serialized and
 * not parceled; it stays with the instance it was set on.
 */
public final class PlaybackConfig implements Parcelable {
  public static final Parcelable.Creator<PlaybackConfig> CREATOR = new PlaybackConfigCreator();
  /**
   * All fields are public and mutable, so changing one after the instance is placed in a
   * hash-based collection changes its hashCode and equals.
   */
  public boolean autoplay;
  public boolean muted;
  public boolean timeShift;
  public List<String> videoCodecPriority;
  public List<String> audioCodecPriority;
  public boolean tunneledPlaybackEnabled;
  public SeekMode seekMode;
  /**
   * The only nullable field: the constructor does not check it, and equals and hashCode treat null
   * as an ordinary value.
   */
  public DefaultTrackPolicy trackPolicy;
  public MatchMode audioFilter;
  public MatchMode videoFilter;

  public PlaybackConfig(boolean autoplay, boolean muted, boolean timeShift, List<String> videoCodecPriority, List<String> audioCodecPriority, boolean tunneledPlaybackEnabled, SeekMode seekMode, DefaultTrackPolicy trackPolicy, MatchMode audioFilter, MatchMode videoFilter) {
    Intrinsics.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
    Intrinsics.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");
    Intrinsics.checkNotNullParameter(seekMode, "seekMode");
    Intrinsics.checkNotNullParameter(audioFilter, "audioFilter");
    Intrinsics.checkNotNullParameter(videoFilter, "videoFilter");
    this.autoplay = autoplay;
    this.muted = muted;
    this.timeShift = timeShift;
    this.videoCodecPriority = videoCodecPriority;
    this.audioCodecPriority = audioCodecPriority;
    this.tunneledPlaybackEnabled = tunneledPlaybackEnabled;
    this.seekMode = seekMode;
    this.trackPolicy = trackPolicy;
    this.audioFilter = audioFilter;
    this.videoFilter = videoFilter;
  }

  // Each set bit in mask replaces that argument (bit 1 << index) with its default: timeShift on,
  // the default codec priorities, Exact seeking and Loose filters, everything else off or null.
  public PlaybackConfig(boolean autoplay, boolean muted, boolean timeShift, List<String> videoCodecPriority, List<String> audioCodecPriority, boolean tunneledPlaybackEnabled, SeekMode seekMode, DefaultTrackPolicy trackPolicy, MatchMode audioFilter, MatchMode videoFilter, int mask, ConstructorMarker constructorMarker) {
    // Example: mask 9, bits 1 and 8, turns autoplay off and uses the default video list, while the
    // other eight arguments stay as passed; the default lists come from List.of, so they cannot be
    // modified.
    this((mask & 1) != 0 ? false : autoplay,
        (mask & 2) != 0 ? false : muted,
        (mask & 4) != 0 ? true : timeShift,
        (mask & 8) != 0 ? List.of("av1", "hevc", "hvc", "vp9", "avc") : videoCodecPriority,
        (mask & 16) != 0 ? List.of("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40") : audioCodecPriority,
        (mask & 32) != 0 ? false : tunneledPlaybackEnabled,
        (mask & 64) != 0 ? SeekMode.Exact : seekMode,
        (mask & 128) != 0 ? null : trackPolicy,
        (mask & 256) != 0 ? MatchMode.Loose : audioFilter,
        (mask & 512) != 0 ? MatchMode.Loose : videoFilter);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PlaybackConfig)) {
      return false;
    }
    PlaybackConfig other = (PlaybackConfig) obj;
    // Lists are compared with their own equals, so the same codecs in a different order make two
    // configs unequal; enums compare by identity.
    return this.autoplay == other.autoplay && this.muted == other.muted && this.timeShift == other.timeShift && Intrinsics.areEqual(this.videoCodecPriority, other.videoCodecPriority) && Intrinsics.areEqual(this.audioCodecPriority, other.audioCodecPriority) && this.tunneledPlaybackEnabled == other.tunneledPlaybackEnabled && this.seekMode == other.seekMode && Intrinsics.areEqual(this.trackPolicy, other.trackPolicy) && this.audioFilter == other.audioFilter && this.videoFilter == other.videoFilter;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Uses the same fields as equals, chained with the usual 31 multiplier, so equal configs
    // always hash alike.
    int hashCode = (((((Boolean.hashCode(this.autoplay) * 31) + Boolean.hashCode(this.muted)) * 31) + Boolean.hashCode(this.timeShift)) * 31) + this.videoCodecPriority.hashCode();
    hashCode = (((((hashCode * 31) + this.audioCodecPriority.hashCode()) * 31) + Boolean.hashCode(this.tunneledPlaybackEnabled)) * 31) + this.seekMode.hashCode();
    DefaultTrackPolicy policy = this.trackPolicy;
    // A null policy adds 0 instead of calling hashCode.
    hashCode = (hashCode * 31) + (policy == null ? 0 : policy.hashCode());
    return (((hashCode * 31) + this.audioFilter.hashCode()) * 31) + this.videoFilter.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    // The labels differ from the field names, such as isAutoplayEnabled for autoplay and isMuted
    // for muted, so logs show those names.
    StringBuilder b2 = StringBuilderFactory.create("PlaybackConfig(isAutoplayEnabled=");
    b2.append(this.autoplay);
    b2.append(", isMuted=");
    b2.append(this.muted);
    b2.append(", isTimeShiftEnabled=");
    b2.append(this.timeShift);
    b2.append(", videoCodecPriority=");
    b2.append(this.videoCodecPriority);
    b2.append(", audioCodecPriority=");
    b2.append(this.audioCodecPriority);
    b2.append(", isTunneledPlaybackEnabled=");
    b2.append(this.tunneledPlaybackEnabled);
    b2.append(", seekMode=");
    b2.append(this.seekMode);
    b2.append(", defaultTrackPolicy=");
    b2.append(this.trackPolicy);
    b2.append(", audioFilter=");
    b2.append(this.audioFilter);
    b2.append(", videoFilter=");
    b2.append(this.videoFilter);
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
    // createFromParcel reads the same fields in the same order.
    parcel.writeInt(this.autoplay ? 1 : 0);
    // Each boolean is written as an int, 1 for true and 0 for false.
    parcel.writeInt(this.muted ? 1 : 0);
    parcel.writeInt(this.timeShift ? 1 : 0);
    // Each string list is written with its length first, so createStringArrayList at the matching
    // step rebuilds it as an ArrayList.
    parcel.writeStringList(this.videoCodecPriority);
    parcel.writeStringList(this.audioCodecPriority);
    parcel.writeInt(this.tunneledPlaybackEnabled ? 1 : 0);
    // SeekMode writes its own fields, and SeekMode.CREATOR must read them at the same point in
    // createFromParcel.
    this.seekMode.writeToParcel(parcel, i);
    // Filters are written as enum constant names, so a renamed MatchMode constant makes valueOf
    // throw IllegalArgumentException when reading a parcel that holds the old name.
    parcel.writeString(this.audioFilter.name());
    parcel.writeString(this.videoFilter.name());
  }

  /**
   * A field added to writeToParcel must be read here at the same position, or every later read is
   * shifted.
   */
  public static final class PlaybackConfigCreator implements Parcelable.Creator<PlaybackConfig> {
    @Override // android.os.Parcelable.Creator
    public PlaybackConfig createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Any nonzero int reads as true, not only 1.
      boolean autoplay = parcel.readInt() != 0;
      boolean muted = parcel.readInt() != 0;
      boolean timeShift = parcel.readInt() != 0;
      ArrayList<String> videoCodecPriority = parcel.createStringArrayList();
      ArrayList<String> audioCodecPriority = parcel.createStringArrayList();
      boolean tunneledPlaybackEnabled = parcel.readInt() != 0;
      SeekMode seekMode = SeekMode.CREATOR.createFromParcel(parcel);
      MatchMode audioFilter = MatchMode.valueOf(parcel.readString());
      MatchMode videoFilter = MatchMode.valueOf(parcel.readString());
      // trackPolicy always comes back null, because it is never written.
      return new PlaybackConfig(autoplay, muted, timeShift, videoCodecPriority, audioCodecPriority, tunneledPlaybackEnabled, seekMode, null, audioFilter, videoFilter);
    }

    @Override // android.os.Parcelable.Creator
    public PlaybackConfig[] newArray(int size) {
      return new PlaybackConfig[size];
    }
  }
}
