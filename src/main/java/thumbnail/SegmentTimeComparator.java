package thumbnail;

import app.internal.LambdaBase;
import app.thumbnail.Thumbnail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compare segment for time position: 0 if the segment covers it,
 * 1 if the segment starts after it, -1 otherwise.
 */
public final class SegmentTimeComparator extends LambdaBase implements kq.l_2 {
    public final double position;

    @Override
    public final Object invoke(Object o) {
        Thumbnail thumbnail = (Thumbnail) o;
        Intrinsics.checkNotNullParameter(thumbnail, "it");
        double start = thumbnail.start;
        double position = this.position;
        // Both ends are inclusive, so a position equal to one segment's end and the next one's
        // start returns 0 for both.
        return start <= position && thumbnail.end >= position ? 0 : start > position ? 1 : -1;
    }

    public SegmentTimeComparator(double position) {
        super(1);
        this.position = position;
    }
}
