// Stand-in for the media engine's media period id (which period of a timeline a media period plays). It decodes and
// renders nothing; it holds the period uid it was made with.
package h2;

public class o_2 {
    /** Uid of the period. */
    public final Object a;

    public o_2(Object periodUid) {
        this.a = periodUid;
    }
}
