/*
 * Each MessageSink default below forwards its string unchanged to the matching select method. An
 * implementation therefore writes only the four selections and serves callers of both interfaces.
 */
package app.playback.format;

/**
 * Selects a track of the active source by its id: subtitle track, video quality, audio track and
 * audio quality. The facade reaches it as a MessageSink, whose four methods stand for the same
 * selections in the same order.
 */
public interface SourceTrackSelection extends MessageSink {

    void selectSubtitleTrack(String trackId);

    void selectVideoQuality(String qualityId);

    void selectAudioTrack(String trackId);

    void selectAudioQuality(String qualityId);

    /**
     * The string is passed on as an id; nothing here formats or records it.
     */
    @Override
    default void logDebug(String trackId) {
        selectSubtitleTrack(trackId);
    }

    @Override
    default void logError(String qualityId) {
        selectVideoQuality(qualityId);
    }

    @Override
    default void logInfo(String trackId) {
        selectAudioTrack(trackId);
    }

    @Override
    default void logWarning(String qualityId) {
        selectAudioQuality(qualityId);
    }
}
