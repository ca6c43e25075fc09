/*
 * Tests whether a PeriodUid names one half of a CombinedPeriodId. A PlaylistUid is compared with
 * the playlist part and a SourceUid with the source part; any other value, including null, gives
 * false.
 */
package app.playback3;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPeriodIdKt {
    public static final boolean matches(CombinedPeriodId combinedPeriodId, PeriodUid uid) {
        Intrinsics.checkNotNullParameter(combinedPeriodId, "<this>");
        if ((uid instanceof PeriodUid.PlaylistUid)) {
            return Intrinsics.areEqual(combinedPeriodId.playlist, uid);
        }
        if ((uid instanceof PeriodUid.SourceUid)) {
            return Intrinsics.areEqual(combinedPeriodId.source, uid);
        }
        return false;
    }
}
