// Stand-in for the media engine's cue group (the cues shown at one time), under the name this
// package gives it. It decodes and renders nothing; it holds the cues and the time it was made
// with. The engine's short-named r2.c_2 extends it.
package text;

import java.util.Collections;
import java.util.List;

public class CueBatch {
    /** The cues. */
    public final List<RawCue> cues;
    /** Presentation time of the cues in us. */
    public final long presentationTimeUs;

    public CueBatch(List<? extends RawCue> cues, long presentationTimeUs) {
        this.cues = Collections.unmodifiableList(new java.util.ArrayList<RawCue>(cues));
        this.presentationTimeUs = presentationTimeUs;
    }
}
