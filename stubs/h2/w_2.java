// Stand-in for the media engine's sample stream (the stream a renderer reads a selected track from). It
// decodes and renders nothing; the project only passes arrays of it on.
package h2;

public interface w_2 {
}
