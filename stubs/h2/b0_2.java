// Stand-in for the media engine's track group array (the groups a source offers), under its short name. It
// decodes and renders nothing; it extends media.TrackGroupArray (and so the real-named
// TrackGroupArray) and keeps the groups it was given.
package h2;

public class b0_2 extends media.TrackGroupArray {
    /** Number of groups. */
    public final int a;
    private final a0_2[] groups;

    public b0_2(a0_2... groups) {
        super(groups);
        this.a = groups.length;
        this.groups = groups;
    }

    public a0_2 a(int index) {
        return groups[index];
    }

    /** Index of the group, or -1. */
    public int b(a0_2 group) {
        for (int i = 0; i < groups.length; i++) {
            if (groups[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
