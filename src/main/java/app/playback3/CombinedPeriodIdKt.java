package app.playback3;

import app.misc.gi_2;

public final class CombinedPeriodIdKt {
    /**
     * A playlist uid is compared with the playlist part and a source uid with the source part.
     * Null or any other subtype gives false.
     */
    public static final boolean matches(CombinedPeriodId combinedPeriodId, PeriodUid uid) {
        gi_2.f(combinedPeriodId, "<this>");
        if ((uid instanceof PeriodUid.PlaylistUid)) {
            return gi_2.a(combinedPeriodId.playlist, uid);
        }
        if ((uid instanceof PeriodUid.SourceUid)) {
            return gi_2.a(combinedPeriodId.source, uid);
        }
        return false;
    }
}
