package app.identity;

/**
 * Handles the subtitle track selection of a source; the handler in use depends on whether
 * subtitles are rendered by the player or controlled from outside.
 */
public interface SubtitleTrackController {
}
