// Stand-in for the media engine's DASH adaptation set under the name the downloader gives it
// (type is the track type). It decodes and renders nothing; it extends the short-named l2.a_2,
// which holds the values, and lists its representations under the downloader's name.
package dash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MpdAdaptationSet extends l2.a_2 {
    public final int type;
    public final List<MpdRepresentation> representations;

    public MpdAdaptationSet(l2.a_2 adaptationSet) {
        this(adaptationSet.a, adaptationSet.b, adaptationSet.c);
    }

    public MpdAdaptationSet(long id, int type, List<l2.j_2> representations) {
        super(id, type, representations);
        this.type = type;
        List<MpdRepresentation> list = new ArrayList<>();
        for (l2.j_2 representation : representations) {
            // Each representation must be an MpdRepresentation, else a ClassCastException is
            // thrown; the library's AdaptationSet takes any representation.
            list.add((MpdRepresentation) representation);
        }
        this.representations = Collections.unmodifiableList(list);
    }
}
