// Stand-in for the media engine's chunk sample stream (loads the chunks of one track type of a
// chunked period). It decodes and renders nothing; it keeps its track type and load positions.
package j2;

public class h_2 implements com.bitmovin.android.exoplayer2.source.q_2 {
    /** Track type. */
    public final int a;
    private long positionUs;

    public h_2(int primaryTrackType) {
        this.a = primaryTrackType;
    }

    @Override
    public long p() {
        return positionUs;
    }

    @Override
    public long f() {
        return positionUs;
    }

    /**
     * Only records the position, starts no load and gives false, where the real chunk stream would
     * start loading its next chunk.
     */
    @Override
    public boolean e(long positionUs) {
        this.positionUs = positionUs;
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void g(long positionUs) {
    }
}
