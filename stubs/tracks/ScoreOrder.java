// Stand-in for the media engine's order of scored entries, under the name the project's files
// use: entries by ascending score.
package tracks;

import java.util.Comparator;

import scoring.ScoreTable;

public final class ScoreOrder implements Comparator<ScoreTable.Entry> {
    @Override
    public int compare(ScoreTable.Entry left, ScoreTable.Entry right) {
        return Float.compare(left.score, right.score);
    }
}
