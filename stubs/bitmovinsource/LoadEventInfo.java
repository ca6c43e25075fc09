// Stand-in for the media engine's media load data (what a load carried: data type and format)
// under the name this package gives it. It decodes and renders nothing; everything is h2.n_2's,
// which it extends.
package bitmovinsource;

public class LoadEventInfo extends h2.n_2 {
    public LoadEventInfo(int dataType, com.bitmovin.android.exoplayer2.n_2 trackFormat) {
        super(dataType, trackFormat);
    }
}
