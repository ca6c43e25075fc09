/*
 * One getter with no arguments, returning only the label text.
 */
package app.audio2;

/**
 * Gives the display label of an audio track when the source's labeling config sets one; a null label
 * falls back to the track's own.
 */
public interface AudioLabeler {
    String getLabel();
}
