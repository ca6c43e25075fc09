// Stand-in for the media engine's subtitle (cues with the times they change at). It decodes and
// renders nothing; implementers hold the cues.
package r2;

import java.util.List;

public interface g_2 {
    /** Index of the first event time after the time, or -1. */
    int a(long timeUs);

    /** Cues shown at the time. */
    List<a_2> b(long timeUs);

    /** Event time at the index, in us. */
    long c(int index);

    /** Number of event times. */
    int h();
}
