/*
 * A single-method contract: getLabel takes no arguments, so each implementation carries its own
 * label.
 */
package video.quality;

/**
 * Gives the display label of a video quality when the source's labeling config sets one; a null label
 * falls back to the track's own.
 */
public interface VideoQualityLabeler {
    String getLabel();
}
