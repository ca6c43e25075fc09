/*
 * Comparator whose kind selects the element type: kind 0 orders SlidingPercentile samples by
 * index, kind 1 orders ScoreTable entries by score, and any other kind orders
 * LocalBufferLevelProvider entries by the natural order of their keys.
 */
package app.media2;

import java.util.Comparator;

import buffer.LocalBufferLevelProvider;

import scoring.ScoreTable;

import tracks.ScoreOrder;

public final class SampleComparator implements Comparator {
    public static final SampleComparator INDEX_ORDER = new SampleComparator(0);
    public static final SampleComparator WEIGHT_ORDER = new SampleComparator(1);
    public static final SampleComparator KEY_ORDER = new SampleComparator(2);

    public final int kind;

    public SampleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // SlidingPercentile hands out indices in increasing order, so ascending index
                // means oldest first, which is the order its eviction loop relies on.
                return ((SlidingPercentile.Sample) obj).index - ((SlidingPercentile.Sample) obj2).index;
            case 1:
                ScoreTable.Entry sample = (ScoreTable.Entry) obj;
                ScoreTable.Entry sample2 = (ScoreTable.Entry) obj2;
                ScoreOrder order = ScoreTable.ORDER;
                return Float.compare(sample.score, sample2.score);
            default:
                LocalBufferLevelProvider.Entry entry = (LocalBufferLevelProvider.Entry) obj;
                LocalBufferLevelProvider.Entry entry2 = (LocalBufferLevelProvider.Entry) obj2;
                return entry.key().compareTo(entry2.key());
        }
    }

}
