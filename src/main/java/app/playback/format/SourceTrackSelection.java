package app.playback.format;

/**
 * Selects a track of the active source by its id: subtitle track, video quality, audio track and
 * audio quality.
 */
public interface SourceTrackSelection {

    void selectSubtitleTrack(String trackId);

    void selectVideoQuality(String qualityId);

    void selectAudioTrack(String trackId);

    void selectAudioQuality(String qualityId);
}
