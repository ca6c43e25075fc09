// Stand-in for the media engine's DASH descriptor (a scheme, value and id element such as Role or
// EssentialProperty). It decodes and renders nothing; it holds the values.
package l2;

/**
 * Unlike the media engine's Descriptor, this stub defines no equals or hashCode, so two
 * descriptors holding the same values still compare unequal.
 */
public class e_2 {
    public final String a;
    public final String b;
    public final String c;

    public e_2(String schemeIdUri, String value, String id) {
        this.a = schemeIdUri;
        this.b = value;
        this.c = id;
    }
}
