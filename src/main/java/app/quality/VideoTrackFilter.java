/*
 * Turns one source's track group formats into VideoQuality entries. The constructor resolves the
 * source's config once by ID. listTracks walks the formats in order and asks the exclusion rule
 * about each one by its index. Excluded formats are reported as MediaFiltered warnings; the rest
 * are converted with that config. Results keep the group's order.
 */
package app.quality;

import ads.event.PlayerEvent;

import app.error.MediaError2;
import app.errors.ReportListener;
import app.player2.SourceLookup;
import app.playback.format.TrackExclusionRule;
import app.source.SourceConfig;


import com.bitmovin.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

import media.MediaTrackGroup;

import tracks.TrackGroupFormats;

import trackselection.TrackMapping;

import video.quality.VideoQuality;
import kotlin.collections.CollectionsKt;

public final class VideoTrackFilter implements TrackLister {
   public final SourceConfig formatSource;
   public final TrackExclusionRule formatFilter;
   public final ReportListener deficiencyService;

    public VideoTrackFilter(String sourceId, SourceLookup sourceProvider, TrackExclusionRule mediaFormatFilter, ReportListener deficiencyService) {
        super();
        this.formatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // Resolved once here; listTracks reuses this config for every conversion.
        this.formatSource = sourceProvider.getSourceByIdOrThrow(sourceId).getSourceConfig();
    }

   @Override
   public List<VideoQuality> listTracks(MediaTrackGroup trackGroup, com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo track) {
      List formats = TrackGroupFormats.getFormats(trackGroup);
      List<VideoQuality> videoQualities = new ArrayList<>();
      int i = 0;

      // The list from getFormats is cast to ArrayList, so it must be one.
      for (Object item : (ArrayList) formats) {
          Format format;
          VideoQuality videoQuality;

          // Counter guard that throws if i has wrapped negative after more than Integer.MAX_VALUE
          // formats.
          if (i < 0) {
              CollectionsKt.throwIndexOverflow();
          }

          format = (Format) item;
          videoQuality = null;

          // i counts every format, excluded ones included, so it always matches the format's index
          // within the group.
          if (this.formatFilter.isExcluded((b3.s_2.a_2) track, (h2.a0_2) trackGroup, i)) {
              ReportListener report = this.deficiencyService;
              PlayerEvent.Warning errorEvent = new PlayerEvent.Warning(
                      MediaError2.MediaFiltered,
                      "The video quality with ID " + format.id + ", codecs " + format.codecs +
                              ", width " + format.width + ", height " + format.height + " and bitrate " +
                              format.bitrate + " was filtered out of the playback session"
              );

              // Excluded formats leave videoQuality null, so they never reach the result.
              report.emitWarningEvent(errorEvent);
          } else {
              videoQuality = TrackFormatConverter.toFormat(format, this.formatSource);
          }

          // A conversion that yields null is dropped as well.
          if (videoQuality != null) {
              videoQualities.add(videoQuality);
          }

          i++;
      }

      return videoQualities;
   }
}
