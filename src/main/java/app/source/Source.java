/*
 * Interface for one playable source. It emits PlayerEvent events, reports its tracks, qualities,
 * load state and playback state, and accepts URL and header settings. The nested SourceFactory is
 * the path from a SourceConfig to a working instance, which here is a PlayerImpl wired to its own
 * event bus and analytics.
 */
package app.source;

import android.os.Handler;
import android.os.Looper;

import analytics.SourceAnalyticsKt;
import app.audio2.AudioTrack2;
import app.event.SourcedEventBus;
import app.identity.SubtitleTrack;
import app.player2.PlayerImpl;
import app.thumbnail.Thumbnail;
import audio.quality.AudioQuality;
import config.SourceMetadata;
import video.quality.VideoQuality;

import ads.event.EventEmitter;
import ads.event.PlayerEvent;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface Source extends EventEmitter<PlayerEvent> {

  List<AudioTrack2> getAudioTracks();

  LoadState getLoadState();

  boolean isPlaying();

  boolean isMuted();

  VideoQuality getVideoQuality();

  AudioQuality getAudioQuality();

  double getDuration();

  SourceConfig getSourceConfig();

  // The name several callers use for getSourceConfig.
  default SourceConfig getConfig() {
    return getSourceConfig();
  }

  SubtitleTrack getSubtitleTrack();

  AudioTrack2 getSelectedAudioTrack();

  List<SubtitleTrack> getSubtitleTracks();

  List<VideoQuality> getVideoQualities();

  List<AudioQuality> getAudioQualities();

  Thumbnail getThumbnail(double time);

  void setHeaderValue(String value);

  void setCertificateUrl(String url);

  void setPosterUrl(String value);

  void setLicenseUrl(String value);

  final class SourceFactory {

    public static final SourceFactory INSTANCE = new SourceFactory();

    @NotNull
    public final Source createSource(@NotNull SourceConfig sourceConfig) {
      Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
      // The random UUID suffix gives each source a distinct id, even when two sources are built
      // from the same URL.
      String playerInstanceId = sourceConfig.url + "-" + UUID.randomUUID();
      // Each source gets its own bus, built on a Handler for the main looper.
      final SourcedEventBus bus = new SourcedEventBus(new Handler(Looper.getMainLooper()));
      PlayerImpl source = new PlayerImpl(playerInstanceId, sourceConfig, bus);
      // The bus is passed into PlayerImpl before the source exists, so its source field is filled
      // in afterwards.
      bus.source = source;
      // Each source carries its analytics binder, with no metadata of its own.
      SourceAnalyticsKt.attachAnalytics(source, new SourceMetadata(null, null, null, null, null, null, 63));
      return source;
    }
  }

  int DEFAULT_INDEX = 0;
}
