/*
 * Contract for producing a String label from a player format.
 */
package app.playback.format;

public interface FormatLabeler {

    String label(com.bitmovin.android.exoplayer2.n_2 format);
}
