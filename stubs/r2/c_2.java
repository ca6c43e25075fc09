// Stand-in for the media engine's cue group (the cues shown at one time), under its short name.
// It decodes and renders nothing; it holds the cues and the time it was made with. It extends
// the readable text.CueBatch, which holds the same cues.
package r2;

import java.util.Collections;
import java.util.List;

public class c_2 extends text.CueBatch {
    /** No cues. */
    public static final c_2 d = new c_2(Collections.<a_2>emptyList(), 0);

    /** The cues. */
    public final List<a_2> a;
    /** Presentation time of the cues in us. */
    public final long b;

    public c_2(List<? extends a_2> cues, long presentationTimeUs) {
        super(cues, presentationTimeUs);
        this.a = Collections.unmodifiableList(new java.util.ArrayList<a_2>(cues));
        this.b = presentationTimeUs;
    }
}
