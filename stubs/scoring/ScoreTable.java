// Stand-in for the media engine's table of scored entries, under the name the project's files
// use: an entry holds its score, and ORDER sorts entries by it. Plain state.
package scoring;

import tracks.ScoreOrder;

public final class ScoreTable {
    public static final ScoreOrder ORDER = new ScoreOrder();

    private ScoreTable() {
    }

    public static class Entry {
        public float score;
    }
}
