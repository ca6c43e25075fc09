/*
 * Describes one media source for playback: url and type are fixed at construction, and every other
 * setting is a public field callers may change. It travels as a Parcelable, where writeToParcel
 * and SourceConfigCreator must handle the fields in the same order with the same null markers.
 * Companion.fromUrl derives the type from the URL's file extension and uses the short constructor
 * for everything else.
 */
package app.source;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drm.DrmConfig;
import app.identity.SubtitleTrack;
import app.media.model.LabelingConfig;
import app.thumbnail.ThumbnailRequest;
import player.vr.VrConfig;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public class SourceConfig implements Parcelable {

  /**
   * The only two final fields, so they fix which media this config describes.
   */
  @NonNull public final String url;
  @NonNull public final SourceType type;
  @Nullable public String title;
  @Nullable public String subtitle;
  @Nullable public String posterUrl;
  public boolean isLive;
  /**
   * Never null; it is parceled as a count followed by each track.
   */
  @NonNull public List<? extends SubtitleTrack> subtitleTracks;
  @Nullable public ThumbnailRequest thumbnailConfig;
  @Nullable public DrmConfig drmConfig;
  @NonNull public LabelingConfig labelingConfig;
  @NonNull public VrConfig vrConfig;
  @NonNull public List<String> videoCodecPriority;
  @NonNull public List<String> audioCodecPriority;
  @NonNull public SourceOptions options;
  /**
   * May be null, and null stays distinct from an empty map when parceled.
   */
  @Nullable public Map<String, String> headers;

  /**
   * Only the non-null parameters are checked; nullable ones such as title, drmConfig and headers
   * are stored as given.
   */
  public SourceConfig(@NonNull String url,
                      @NonNull SourceType type,
                      @Nullable String title,
                      @Nullable String subtitle,
                      @Nullable String posterUrl,
                      boolean isLive,
                      @NonNull List<? extends SubtitleTrack> subtitleTracks,
                      @Nullable ThumbnailRequest thumbnailConfig,
                      @Nullable DrmConfig drmConfig,
                      @NonNull LabelingConfig labelingConfig,
                      @NonNull VrConfig vrConfig,
                      @NonNull List<String> videoCodecPriority,
                      @NonNull List<String> audioCodecPriority,
                      @NonNull SourceOptions options,
                      @Nullable Map<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
    Intrinsics.checkNotNullParameter(labelingConfig, "labelingConfig");
    Intrinsics.checkNotNullParameter(vrConfig, "vrConfig");
    Intrinsics.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
    Intrinsics.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");
    Intrinsics.checkNotNullParameter(options, "options");

    this.url = url;
    this.type = type;
    this.title = title;
    this.subtitle = subtitle;
    this.posterUrl = posterUrl;
    this.isLive = isLive;
    this.subtitleTracks = subtitleTracks;
    this.thumbnailConfig = thumbnailConfig;
    this.drmConfig = drmConfig;
    this.labelingConfig = labelingConfig;
    this.vrConfig = vrConfig;
    this.videoCodecPriority = videoCodecPriority;
    this.audioCodecPriority = audioCodecPriority;
    this.options = options;
    this.headers = headers;
  }

  public SourceConfig(@NonNull String url, @NonNull SourceType type) {
    // Short form: not live, with no title, subtitle, poster, thumbnail, DRM or headers.
    // subtitleTracks and both codec lists get EmptyList.INSTANCE, and SourceOptions ends up with both values
    // null.
    this(url, type, null, null, null, false, EmptyList.INSTANCE, null, null,
      new LabelingConfig(null, null, null, null, 15, null),
      new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null), EmptyList.INSTANCE, EmptyList.INSTANCE,
      new SourceOptions(null, null, 3, null), null);
  }

  /**
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order is url, type, title, subtitle, poster, live flag, tracks, thumbnail, DRM,
   * labeling, VR, both codec lists, options, then headers. createFromParcel reads in this exact
   * order, so any change must be made in both places.
   */
  public void writeToParcel(@NonNull Parcel parcelable, int flags) {
    Intrinsics.checkNotNullParameter(parcelable, "out");

    parcelable.writeString(this.url);
    this.type.writeToParcel(parcelable, flags);
    parcelable.writeString(this.title);
    parcelable.writeString(this.subtitle);
    parcelable.writeString(this.posterUrl);
    // Stored as 1 or 0, and read back as true for any non-zero int.
    parcelable.writeInt(this.isLive ? 1 : 0);

    List<? extends SubtitleTrack> subtitleTracks = this.subtitleTracks;
    int size = subtitleTracks.size();
    // The count goes first so the reader knows how many writeParcelable entries follow; an empty
    // list writes just 0.
    parcelable.writeInt(size);

    for (Parcelable parcelable2 : subtitleTracks) {
      parcelable.writeParcelable(parcelable2, flags);
    }

    // Nullable values go through writeParcelable, which records a null itself, so no extra flag is
    // written.
    parcelable.writeParcelable(this.thumbnailConfig, flags);
    parcelable.writeParcelable(this.drmConfig, flags);

    LabelingConfig labelingConfig = this.labelingConfig;
    // Labeling, VR and options are written inline with no null marker, so the reader always
    // rebuilds all three through their CREATORs.
    Objects.requireNonNull(labelingConfig);
    labelingConfig.writeToParcel(parcelable, flags);

    VrConfig vrConfig = this.vrConfig;
    vrConfig.writeToParcel(parcelable, flags);

    parcelable.writeStringList(this.videoCodecPriority);
    parcelable.writeStringList(this.audioCodecPriority);

    SourceOptions options = this.options;
    options.writeToParcel(parcelable, flags);

    // A 0 or 1 flag tells null from present. For example, a one-entry map {k=v} writes 1, 1, k, v,
    // and an empty map writes 1, 0.
    Map<String, String> headers = this.headers;
    if (headers == null) {
      parcelable.writeInt(0);
    } else {
      parcelable.writeInt(1);
      int n = headers.size();
      parcelable.writeInt(n);
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        String key = entry.getKey();
        parcelable.writeString(key);
        String value = entry.getValue();
        parcelable.writeString(value);
      }
    }
  }

  /**
   * Static holder for fromUrl.
   */
  public static final Companion COMPANION;

  static {
    COMPANION = new Companion();
  }

  /**
   * Used by Android to rebuild instances from a parcel.
   */
  @NonNull public static final Creator<SourceConfig> CREATOR = new SourceConfigCreator();

  public static final class SourceConfigCreator implements Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");

      String url = parcel.readString();
      SourceType type = SourceType.CREATOR.createFromParcel(parcel);
      String title = parcel.readString();
      String subtitle = parcel.readString();
      String posterUrl = parcel.readString();
      boolean isLive = parcel.readInt() != 0;

      int size = parcel.readInt();
      List<SubtitleTrack> tracks = new ArrayList<>(size);
      for (int i = 0; i != size; i++) {
        // Elements are read with SourceConfig's class loader so that readParcelable can load their
        // classes.
        SubtitleTrack value = parcel.readParcelable(SourceConfig.class.getClassLoader());
        tracks.add(value);
      }
      List<SubtitleTrack> subtitleTracks = tracks;
      ThumbnailRequest thumbnailConfig = parcel.readParcelable(SourceConfig.class.getClassLoader());
      DrmConfig drmConfig = parcel.readParcelable(SourceConfig.class.getClassLoader());
      LabelingConfig labelingConfig = LabelingConfig.CREATOR.createFromParcel(parcel);
      VrConfig vrConfig = VrConfig.CREATOR.createFromParcel(parcel);

      // createStringArrayList is the counterpart of writeStringList used in writeToParcel.
      List<String> videoCodecPriority = parcel.createStringArrayList();
      List<String> audioCodecPriority = parcel.createStringArrayList();

      SourceOptions options = SourceOptions.CREATOR.createFromParcel(parcel);

      Map<String, String> headers;
      if (parcel.readInt() == 0) {
        headers = null;
      } else {
        int headerCount = parcel.readInt();
        // A LinkedHashMap keeps the order the pairs were written in, which is the original map's
        // iteration order.
        Map<String, String> map = new LinkedHashMap<>(headerCount);
        for (int i = 0; i != headerCount; i++) {
          map.put(parcel.readString(), parcel.readString());
        }
        headers = map;
      }

      return new SourceConfig(
        url, type, title, subtitle, posterUrl, isLive, subtitleTracks,
        thumbnailConfig, drmConfig, labelingConfig, vrConfig, videoCodecPriority, audioCodecPriority,
        options, headers);
    }

    /**
     * Parcelable.Creator uses this to build typed arrays.
     */
    public final Object[] newArray(int size) {
      return new SourceConfig[size];
    }
  }

  public static final class Companion {

    /**
     * Compiles the four patterns on every call and tests HLS, DASH, progressive and Smooth in that
     * order, so the first match wins. Matching ignores case and needs the extension at the end or
     * just before a query, and Smooth also accepts /Manifest after it. For example, video.M3U8?t=1
     * gives Hls, clip.webm gives Progressive, a.ism/Manifest gives Smooth, and song.mp3 throws
     * naming the URL. x.mpd?f=.m3u8 gives Hls, because the HLS test runs first and matches at the
     * end.
     */
    public final SourceConfig fromUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");

      Pattern hls = Pattern.compile("\\.m3u8($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      Pattern dash = Pattern.compile("\\.mpd($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      Pattern mp4 = Pattern.compile("\\.(mp4|webm)($|\\?.*$)", Pattern.CASE_INSENSITIVE);
      Pattern ism = Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", Pattern.CASE_INSENSITIVE);

      SourceType sourceType;
      if (hls.matcher(url).find()) {
        sourceType = SourceType.Hls;
      } else if (dash.matcher(url).find()) {
        sourceType = SourceType.Dash;
      } else if (mp4.matcher(url).find()) {
        sourceType = SourceType.Progressive;
      } else {
        final Matcher matcher = ism.matcher(url);
        if (matcher.find()) {
          sourceType = SourceType.Smooth;
        } else {
          throw new IllegalArgumentException("Could not detect source type of provided URL: " + url);
        }
      }

      return new SourceConfig(url, sourceType);
    }
  }
}
