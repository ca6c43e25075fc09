// Stand-in for the media engine's cue group under the name this package gives it, as the cues a
// player listener is told about. It decodes and renders nothing; everything is r2.c_2's, which it
// extends.
package captions;

import java.util.List;

public class CueBatch extends r2.c_2 {
    public CueBatch(List<? extends r2.a_2> cues, long presentationTimeUs) {
        super(cues, presentationTimeUs);
    }
}
