// Stand-in for the media engine's media load data (what a load carried: data type and format). It decodes and
// renders nothing; it holds the values it was made with.
package h2;



public class n_2 {
    /** Data type of the load. */
    public final int b;
    /** Format of the loaded media, or null. */
    public final com.bitmovin.android.exoplayer2.n_2 c;

    public n_2(int dataType, com.bitmovin.android.exoplayer2.n_2 trackFormat) {
        this.b = dataType;
        this.c = trackFormat;
    }
}
