package app.audio.quality;

import audio.quality.AudioQuality;
import app.media.tracks.MediaTrackGroup;
import trackselection.MappingTrackSelector;

import java.util.List;

/**
 * Provide the audio qualities of a track group.
 */
public interface AudioQualityProvider {
    /**
     * Provide a list of qualities for the given track group and selection information.
     */
    List<AudioQuality> getAudioQualities(MediaTrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo selectionInfo);
}
