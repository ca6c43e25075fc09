// Stand-in for the media engine's sample stream (the stream a renderer reads a selected track from). It
// decodes and renders nothing; the project only passes arrays of it on, and the player stand-in
// reads a selected side-loaded subtitle's whole sample from it.
package h2;

public interface w_2 {
    /** The track's whole sample (a side-loaded file's bytes), or null when it could not be loaded. */
    byte[] a();
}
