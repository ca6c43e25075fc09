/*
 * Declares one method, getLabel, which returns label text or null.
 */
package audio.quality;

/**
 * Gives the display label of an audio quality when the source's labeling config sets one; a null label
 * falls back to the track's own.
 */
public interface AudioQualityLabeler {
    String getLabel();
}
