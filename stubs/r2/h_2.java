// Stand-in for the media engine's subtitle decoder (turns subtitle samples into subtitles). It
// decodes and renders nothing itself; implementers do the decoding.
package r2;

public interface h_2 {
    /** Name of the decoder. */
    default String getName() {
        // The engine declares this abstract.
        return getClass().getSimpleName();
    }
}
