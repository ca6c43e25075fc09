// Stand-in for the media engine's HLS playlist (a master or media playlist: its URI and tags). It
// decodes and renders nothing; it holds what its parser read.
package p2;

import java.util.Collections;
import java.util.List;

public class c_2 {
    /** URI the playlist was loaded from. */
    public final String a;
    /** The playlist's tags, as written. */
    public final List<String> b;
    /** Whether segments can be decoded independently. */
    public final boolean c;
    /** Same as a. */
    public final String baseUri;
    /** Same as b. */
    public final List<String> tags;

    public c_2(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.a = baseUri;
        this.b = Collections.unmodifiableList(new java.util.ArrayList<>(tags));
        this.c = hasIndependentSegments;
        this.baseUri = a;
        this.tags = b;
    }
}
