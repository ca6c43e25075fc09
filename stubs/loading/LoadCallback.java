// Stand-in for the second media engine copy's media load data (what a load carried: data type and
// format), under an invented name. It decodes nothing; it is the engine stand-in's h2.n_2 and
// holds the values it was made with.
package loading;

public class LoadCallback extends h2.n_2 {
    public LoadCallback(int dataType, com.bitmovin.android.exoplayer2.n_2 trackFormat) {
        super(dataType, trackFormat);
    }
}
