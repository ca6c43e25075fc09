// Stand-in for the media engine's progressive media extractor factory over an extractors factory
// (c). It decodes and renders nothing; it makes a bundled extractors adapter of c for a player.
package c1;

public class e0_2 implements com.bitmovin.android.exoplayer2.source.l_2.a_2 {
    /** The extractors factory. */
    public final Object c;

    public e0_2(j1.o_2 extractorsFactory) {
        this.c = extractorsFactory;
    }

    @Override
    public com.bitmovin.android.exoplayer2.source.l_2 a(d1.e1_2 playerId) {
        return new h2.a_2((j1.o_2) c);
    }
}
