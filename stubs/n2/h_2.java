// Stand-in for the media engine's HLS data source factory (a data source per data type). It
// decodes and renders nothing; implementers make the sources.
package n2;

public interface h_2 {
    /** A data source for loads of the data type. */
    com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType);
}
