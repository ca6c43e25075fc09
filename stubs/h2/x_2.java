// Stand-in for the media engine's shuffle order (the order items play in when shuffling). It
// decodes and renders nothing; this one keeps the items in their own order and only counts them.
package h2;

public class x_2 {
    /** Number of items. */
    public final int a;

    public x_2(int length) {
        this.a = length;
    }

    /** The order after count items were added. */
    public x_2 h(int count) {
        return new x_2(a + count);
    }

    /** The order after all items were removed. */
    public x_2 e() {
        return new x_2(0);
    }
}
