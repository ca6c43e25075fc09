/*
 * Subtitle result with one fixed event: h() reports 1, a() returns -1, c() returns 0 for any
 * index, and b() returns the same cue list for every time.
 */
package app.welrano;

import java.util.List;

import r2.a_2;
import r2.g_2;

public final class SubtitleCueList implements g_2 {
    public final List<a_2> cues;

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final int a(long timeUs) {
        return -1;
    }

    @Override
    public final long c(int index) {
        return 0L;
    }

    public SubtitleCueList(List<a_2> list) {
        this.cues = list;
    }

    @Override
    public final List<a_2> b(long timeUs) {
        return this.cues;
    }
}
