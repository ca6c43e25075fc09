/*
 * Gives each entry flagged endOnNext a duration that reaches the next later entry with the same
 * class label. All other entries pass through unchanged, and the original order is kept.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;

import auth.AdUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DefaultDurationResolver implements DateRangeDurationResolver {
    @Override
    public final List<DateRangeMetadata> resolveDurations(List<DateRangeMetadata> list) {
        ArrayList<DateRangeMetadata> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        int itemIndex = 0;
        for (Object obj : list) {
            int index = itemIndex + 1;
            Object nextMatch = null;
            // A negative counter means the index has wrapped past Integer.MAX_VALUE, and that case
            // is reported as an overflow.
            if (itemIndex < 0) {
                AdUtils.throwIndexOverflow();
                throw null;
            }
            DateRangeMetadata it = (DateRangeMetadata) obj;
            List<DateRangeMetadata> toTest = it.endOnNext ? list : null;

            // An entry that ends on the next one lasts until the next entry with the same class
            if (toTest != null) {
                // Only entries after the current one are searched, and Intrinsics.areEqual treats
                // two null labels as equal. Example: A (class x, start 10, endOnNext), B (class y,
                // start 15) and C (class x, start 30) give A the gap 30 − 10 = 20. An endOnNext
                // entry with no later match keeps its original values.
                Iterator<DateRangeMetadata> iterator = toTest.subList(Math.min(index, list.size()), toTest.size()).iterator();
                while (iterator.hasNext()) {
                    DateRangeMetadata next = iterator.next();
                    if (Intrinsics.areEqual(next.classLabel, it.classLabel)) {
                        nextMatch = next;
                        break;
                    }
                }
                DateRangeMetadata following = (DateRangeMetadata) nextMatch;
                if (following != null) {
                    it = DateRangeMetadata.copy(
                            it,
                            0.0,
                            following.startDate - it.startDate,
                            119);
                }
            }
            result.add(it);
            itemIndex = index;
        }
        return result;
    }
}
