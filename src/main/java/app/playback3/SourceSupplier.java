/*
 * Declares a single getter returning the library's h_2 source type.
 */
package app.playback3;

public interface SourceSupplier {

  com.bitmovin.android.exoplayer2.source.h_2 getSource();
}
