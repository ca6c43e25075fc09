// Stand-in for the media engine's stream key (period, group and stream index of one stream of a
// manifest), under its short name. It decodes and renders nothing; it extends the real-named
// StreamKey and mirrors its indices in short fields.
package f2;

import com.bitmovin.android.exoplayer2.offline.StreamKey;

public class u_2 extends StreamKey {
    /** Period index. */
    public final int a;
    /** Group index. */
    public final int c;
    /** Stream index. */
    public final int d;

    public u_2(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.a = periodIndex;
        this.c = groupIndex;
        this.d = streamIndex;
    }
}
