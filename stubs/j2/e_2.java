// Stand-in for the media engine's chunk (one loadable piece of a chunked stream: its data spec,
// type and format). It decodes and renders nothing; subclasses load the chunk.
package j2;

public abstract class e_2 implements com.bitmovin.android.exoplayer2.upstream.Loader.d_2 {
    /** What to load. */
    public final com.bitmovin.android.exoplayer2.upstream.b_2 b;
    /** Data type. */
    public final int c;
    /** Format of the chunk, or null. */
    public final com.bitmovin.android.exoplayer2.n_2 d;

    protected e_2(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec, int type, com.bitmovin.android.exoplayer2.n_2 format) {
        this.b = dataSpec;
        this.c = type;
        this.d = format;
    }
}
