// Stand-in for the media engine's DASH adaptation set (interchangeable representations of one
// content type). It decodes and renders nothing; it holds what the manifest parser read.
package l2;

import java.util.List;

public class a_2 {
    /** Id, or -1. */
    public final long a;
    /** Track type (1 audio, 2 video, 3 text, -1 unknown). */
    public final int b;
    /** Representations. */
    public final List<j_2> c;

    /**
     * Holds no descriptor lists, unlike the library's adaptation set.
     */
    public a_2(long id, int type, List<j_2> representations) {
        this.a = id;
        this.b = type;
        this.c = representations;
    }
}
