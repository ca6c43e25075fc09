// Stand-in for the media engine's DASH UTC timing element (how a client learns server time). It
// decodes and renders nothing; it holds the scheme, the value and the id it was made with.
package l2;

public class o_2 {
    /** Scheme id URI. */
    public final Object c;
    /** Value. */
    public final String d;
    /** Id. */
    public final int e;

    public o_2(String schemeIdUri, String value, int id) {
        this.c = schemeIdUri;
        this.d = value;
        this.e = id;
    }
}
