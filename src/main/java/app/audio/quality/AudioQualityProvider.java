package app.audio.quality;

import audio.quality.AudioQuality;
import app.media.tracks.MediaTrackGroup;
import app.trackselection.TrackSelectionResult;

import java.util.List;

/**
 * Provide the audio qualities of a track group.
 */
public interface AudioQualityProvider {
    /**
     * Provide a list of qualities for the given track group and selection information.
     */
    List<AudioQuality> getAudioQualities(MediaTrackGroup trackGroup, TrackSelectionResult.Info selectionInfo);
}
