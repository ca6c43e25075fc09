// Stand-in for the media engine's DASH period. It decodes and renders nothing; it holds the id,
// start, adaptation sets and event streams the manifest parser read.
package l2;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the media engine's Period, this stub keeps no asset identifier descriptor and has no
 * lookup of an adaptation set index by type.
 */
public class g_2 {
    /** Id, or null. */
    public final String a;
    /** Start in ms from the presentation start. */
    public final long b;
    /** Adaptation sets. */
    public final List<a_2> c;
    /** Event streams. */
    public final List<f_2> d;

    public g_2(String id, long startMs, List<a_2> adaptationSets) {
        this(id, startMs, adaptationSets, Collections.emptyList());
    }

    public g_2(String id, long startMs, List<a_2> adaptationSets, List<f_2> eventStreams) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
        this.d = eventStreams;
    }
}
