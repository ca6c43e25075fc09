/*
 * Comparator whose kind selects what it orders. Kind 0 sorts SlidingPercentile samples by
 * ascending value, as getPercentile needs. Every other kind ranks lists of video candidates
 * against each other.
 */
package app.media2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ordering.CompareChain;

import tracks.TrackChooser.VideoCandidate;

public final class RankComparator implements Comparator {
    public static final RankComparator WEIGHT_ORDER = new RankComparator(0);
    public static final RankComparator RANK_ORDER = new RankComparator(1);

    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SlidingPercentile.Sample sample = (SlidingPercentile.Sample) obj;
                SlidingPercentile.Sample sample2 = (SlidingPercentile.Sample) obj2;
                return Float.compare(sample.value, sample2.value);
            default:
                List<VideoCandidate> list = (List) obj;
                List<VideoCandidate> list2 = (List) obj2;
                // Each list is judged by its best members: first the two maxima under
                // comparePrimary, then the list sizes, then the maxima under compareSecondary,
                // chained in that order. Collections.max throws on an empty list, so both lists
                // must hold at least one candidate.
                return CompareChain.START
                        .withResult(VideoCandidate.comparePrimary(
                                Collections.max(list, VideoCandidate::comparePrimary),
                                Collections.max(list2, VideoCandidate::comparePrimary)))
                        .compareInts(list.size(), list2.size())
                        .compareWith(
                                Collections.max(list, VideoCandidate::compareSecondary),
                                Collections.max(list2, VideoCandidate::compareSecondary),
                                VideoCandidate::compareSecondary)
                        .result();
        }
    }

}
