/*
 * Builds the list of audio qualities offered by a track group. Each format is checked against the
 * exclusion rule by its zero-based position. An excluded format is reported as a MediaFiltered
 * warning and left out. A kept format becomes an AudioQuality whose label comes from the source
 * config's display-name lookup.
 */
package app.audio.quality;

import ads.event.PlayerEvent;

import app.drm.DisplayNameResolver;
import app.error.MediaError2;
import app.errors.ReportListener;
import audio.quality.AudioQuality;
import tracks.TrackGroupFormats;
import app.media.tracks.MediaTrackGroup;
import app.player2.SourceLookup;
import app.playback.format.TrackExclusionRule;
import app.source.SourceConfig;
import trackselection.MappingTrackSelector;

import com.bitmovin.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Convert audio formats from a track group to {@link AudioQuality AudioQualities}.
 */
public final class FormatAudioQualityProvider implements AudioQualityProvider {

    public final TrackExclusionRule mediaFormatFilter;
    public final ReportListener deficiencyService;
    public final SourceConfig mediaTracks;

    public FormatAudioQualityProvider(String sourceId, SourceLookup sourceProvider, TrackExclusionRule mediaFormatFilter,
                                                ReportListener deficiencyService) {
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The source config is fetched once here and reused by every later getAudioQualities call.
        this.mediaTracks = sourceProvider.getSourceByIdOrThrow(sourceId).getSourceConfig();
    }

    @Override
    public final List<AudioQuality> getAudioQualities(MediaTrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo selectionSource) {
        List<Format> formats = TrackGroupFormats.getFormats(trackGroup);
        List<AudioQuality> audioQualities = new ArrayList<>();
        // i is raised before the check, so i - 1 is the zero-based index: the first format is
        // checked as 0 and the third as 2.
        int i = 0;
        for (Format format : formats) {
            i++;
            // the filter takes the zero-based index of the format
            if (mediaFormatFilter.isExcluded((b3.s_2.a_2) selectionSource, (h2.a0_2) trackGroup, i - 1)) {
                String message = "The audio quality with ID " + format.id + ", language " + format.language + ", codecs " + format.codecs
                        + " and bitrate " + format.bitrate + " was filtered out of the source";
                deficiencyService.emitWarningEvent(new PlayerEvent.Warning(MediaError2.MediaFiltered, message));
                // Excluded formats add nothing to the list, so a group whose formats are all
                // excluded gives an empty list.
                continue;
            }

            String id = format.id == null ? String.valueOf(UUID.randomUUID()) : format.id;
            // The "kbps" label here is only a default handed to the display-name resolver; the id
            // is a random UUID when the format has none.
            AudioQuality formatQuality = new AudioQuality(id, format.bitrate / 1000 + "kbps", format.bitrate, format.codecs);
            String label = DisplayNameResolver.getDisplayName(mediaTracks, formatQuality);
            // The resolver's label replaces the default, while id, bitrate and codec are carried
            // over unchanged.
            AudioQuality audioQuality = new AudioQuality(formatQuality.id, label, formatQuality.bitrate, formatQuality.codec);
            audioQualities.add(audioQuality);
        }

        return audioQualities;
    }
}
