/*
 * Resolves the display name for a track-like object. It first takes a base string from the object:
 * the scheme id URI for a MediaTrackDescriptor, or the language field for a Track. When a source
 * config is given, it asks that config's labeling config for the labeler matching the object's
 * type and returns that labeler's label. It falls back to the base string when there is no config,
 * no matching labeler or a null label.
 */
package app.drm;

import androidx.annotation.Nullable;

import app.source.SourceConfig;

import app.media.model.LabelingConfig;
import app.media.model.MediaTrackDescriptor;
import app.media.model.Track;

import app.audio2.AudioLabeler;
import app.audio2.AudioTrack2;

import app.identity.Identifiable;
import app.identity.SubtitleTrack;

import audio.quality.AudioQuality;
import audio.quality.AudioQualityLabeler;

import video.quality.VideoQuality;
import video.quality.VideoQualityLabeler;

public final class DisplayNameResolver {

    public static String getDisplayName(@Nullable SourceConfig sourceConfig, Object track) {
        String language;
        if (track instanceof MediaTrackDescriptor) {
            language = ((MediaTrackDescriptor) track).getSchemeIdUri();
        } else if (track instanceof Track) {
            language = ((Track) track).language;
        } else {
            // Any type outside these two throws here, before the config is read, so an audio,
            // subtitle or quality object must also be one of them to get a label.
            throw new IllegalArgumentException("The argument is not of the right type");
        }
        if (sourceConfig == null) {
            return language;
        }
        LabelingConfig labelingConfig = sourceConfig.labelingConfig;
        String label = null;
        AudioLabeler audioLabeler;
        Identifiable subtitleLabeler;
        VideoQualityLabeler videoQualityLabeler;
        AudioQualityLabeler audioQualityLabeler;
        // Branches are tried in this order and the first whose type matches and whose labeler is
        // set wins; a type match with a null labeler falls through to the next test. The labelers
        // take no argument, so the label does not depend on this track's fields.
        if ((track instanceof AudioTrack2) && (audioLabeler = labelingConfig.audioLabeler) != null) {
            AudioTrack2 audioTrack2 = (AudioTrack2) track;
            label = audioLabeler.getLabel();
        } else if ((track instanceof SubtitleTrack) && (subtitleLabeler = labelingConfig.subtitleLabeler) != null) {
            SubtitleTrack subtitleTrack = (SubtitleTrack) track;
            label = subtitleLabeler.getId();
        } else if ((track instanceof VideoQuality) && (videoQualityLabeler = labelingConfig.videoQualityLabeler) != null) {
            VideoQuality videoQuality = (VideoQuality) track;
            label = videoQualityLabeler.getLabel();
        } else if ((track instanceof AudioQuality) && (audioQualityLabeler = labelingConfig.audioQualityLabeler) != null) {
            AudioQuality audioQuality = (AudioQuality) track;
            label = audioQualityLabeler.getLabel();
        }
        if (label == null) {
            return language;
        }
        return label;
    }
}
