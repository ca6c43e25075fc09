// Stand-in for the media engine's track selection array (the selection made for each renderer).
// It decodes and renders nothing; it holds the selections it was given.
package b3;

public class u_2 {
    /** Number of selections. */
    public final int a;
    /** The selections, one per renderer (null where none). */
    public final t_2[] b;

    public u_2(t_2... selections) {
        this.b = selections;
        this.a = selections.length;
    }
}
