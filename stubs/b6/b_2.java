// Stand-in for the media engine's default HLS extractor factory, under its short name. It decodes
// and renders nothing; it names the segment container as the engine's default factory (n2.i_2.a)
// does, and keeps whether the file-type fallback is on.
package b6;

public final class b_2 implements n2.i_2 {
    /** Whether an unknown extension falls back to sniffing the file type. */
    public final boolean a;

    public b_2(boolean fileTypeFallback) {
        this.a = fileTypeFallback;
    }

    @Override
    public String b(android.net.Uri uri) {
        return n2.i_2.a.b(uri);
    }
}
