/*
 * Keeps the known thumbnail tracks and answers which thumbnail covers a playback position. Tracks
 * build up through addSegments and are dropped by clear. findSegment prefers the adaptive track
 * whose resolution is nearest the requested one and falls back to the first track of any kind.
 * Within the chosen track it binary-searches the thumbnail list by time, so that list must be
 * sorted in the order SegmentTimeComparator expects.
 */
package thumbnail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.schedule.Resolution;
import auth.AdUtils;

import kotlin.collections.EmptyList;

import app.thumbnail.Thumbnail;

import metrics.ResolutionMetrics;
import kotlin.collections.CollectionsKt;

public final class ThumbnailSelector implements MutableSegmentIndex {
    /**
     * Replaced, not changed in place: addSegments and clear assign a new list, so a caller still
     * holding an earlier list is unaffected.
     */
    public List<? extends ThumbnailTrack> tracks = EmptyList.INSTANCE;

    @Override
    public Thumbnail findSegment(double position, Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        // The whole lookup uses this one snapshot, even if the field is reassigned meanwhile.
        List<? extends ThumbnailTrack> tracks = this.tracks;
        ArrayList adaptiveTracks = new ArrayList<>();
        for (Object track : tracks) {
            if (track instanceof ThumbnailTrack.AdaptiveThumbnailTrack) {
                adaptiveTracks.add(track);
            }
        }
        Iterator iterator = adaptiveTracks.iterator();
        Thumbnail thumbnail = null;
        Object adaptiveThumbnailTrack;
        if (!iterator.hasNext()) {
            adaptiveThumbnailTrack = null;
        } else {
            adaptiveThumbnailTrack = iterator.next();
            if (iterator.hasNext()) {
                // Pick the adaptive track whose resolution is closest to the requested one.
                int distance = ResolutionMetrics.distance(((ThumbnailTrack.AdaptiveThumbnailTrack) adaptiveThumbnailTrack).resolution, resolution);
                do {
                    Object candidate = iterator.next();
                    int candidateDistance = ResolutionMetrics.distance(((ThumbnailTrack.AdaptiveThumbnailTrack) candidate).resolution, resolution);
                    // Strict greater-than keeps the earlier track on a tie, so among equally
                    // distant tracks the first added one wins.
                    if (distance > candidateDistance) {
                        adaptiveThumbnailTrack = candidate;
                        distance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        ThumbnailTrack selectedTrack = (ThumbnailTrack.AdaptiveThumbnailTrack) adaptiveThumbnailTrack;
        if (selectedTrack == null) {
            // With no adaptive track, the first track of any kind is used; an empty list gives
            // null and the method returns null.
            selectedTrack = (ThumbnailTrack) CollectionsKt.firstOrNull(tracks);
        }
        if ((selectedTrack != null ? selectedTrack.getThumbnails() : null) != null) {
            List thumbnails = selectedTrack.getThumbnails();
            SegmentTimeComparator segmentTimeComparator = new SegmentTimeComparator(position);
            int low = 0;
            int size = thumbnails.size();
            AdUtils.checkRange(thumbnails.size(), 0, size);
            int high = size - 1;
            int index;
            // Binary search; a negative index means no matching thumbnail.
            while (true) {
                // On a miss, index becomes minus (insertion point + 1), which is always negative,
                // so no thumbnail is returned.
                if (low > high) {
                    low++;
                    index = -low;
                    break;
                }
                // The unsigned shift halves low + high without turning negative if the sum
                // overflows int.
                index = low + high >>> 1;
                int comparison = ((Number) segmentTimeComparator.invoke(thumbnails.get(index))).intValue();
                // A negative comparison moves the search right, a positive one moves it left, and
                // zero stops at a match.
                if (comparison < 0) {
                    low = index + 1;
                    continue;
                }
                if (comparison <= 0) {
                    break;
                }
                high = index - 1;
            }
            if (index >= 0) {
                List<Thumbnail> thumbnails2 = selectedTrack.getThumbnails();
                if (index > 0) {
                    int previousIndex = index - 1;
                    // Where two thumbnails meet, the earlier one wins if it ends at or after the
                    // position: for position 10, a previous thumbnail ending at 10 is returned
                    // instead of the match that starts at 10.
                    if (thumbnails2.get(previousIndex).end >= position) {
                        return thumbnails2.get(previousIndex);
                    }
                }
                thumbnail = thumbnails2.get(index);
            }
            return thumbnail;
        }
        return thumbnail;
    }

    @Override
    public void addSegments(List<? extends ThumbnailTrack> list) {
        Intrinsics.checkNotNullParameter(list, "tracks");
        this.tracks = CollectionsKt.plus(this.tracks, list);
    }

    @Override
    public void clear() {
        this.tracks = EmptyList.INSTANCE;
    }
}
