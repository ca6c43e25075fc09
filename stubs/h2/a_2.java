// Stand-in for the media engine's bundled extractors adapter (a progressive media extractor over
// an extractors factory). It decodes and renders nothing; it names the factory's formats.
package h2;

public class a_2 implements com.bitmovin.android.exoplayer2.source.l_2 {
    private final j1.o_2 extractorsFactory;

    public a_2(j1.o_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public String[] b() {
        return extractorsFactory.a();
    }
}
