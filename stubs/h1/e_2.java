// Stand-in for the media engine's decoder counters (how many buffers a decoder queued, rendered,
// skipped and dropped). It decodes and renders nothing; it holds the counts given to it.
package h1;

public class e_2 {
    /** Buffers rendered. */
    public int e;
    /** Buffers dropped. */
    public int g;

    public e_2() {
    }
}
