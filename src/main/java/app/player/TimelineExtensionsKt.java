/*
 * Maps source IDs to timeline windows and back. findWindowIndex scans the windows in order and
 * returns the first one whose media item's source ID matches. getWindowOrNull and getWindowOrThrow
 * unwrap its result, and getManifestForSource reads the manifest of that window.
 * getSourceIdForMediaPeriod goes the other way, from a period to its window index and then to that
 * item's ID. A visited window whose media item has no String tag makes the lookup throw
 * NullPointerException instead of being skipped.
 */
package app.player;

import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.q_2;

import h2.o_2;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineExtensionsKt {
    public static final zp.g_2<Integer, d0_2.d_2> findWindowIndex(d0_2 timeline, String sourceId) {
        // One window object is refilled for each index, and on a match it is returned as it
        // stands, since the loop stops there.
        d0_2.d_2 window = new d0_2.d_2();
        int windowCount = timeline.q();
        for (int i = 0; i < windowCount; i++) {
            timeline.o(i, window);
            q_2 mediaItem = window.d;
            Intrinsics.checkNotNullExpressionValue(mediaItem, "window.mediaItem");
            if (Intrinsics.areEqual(MediaItemExtensionsKt.getSourceId(mediaItem), sourceId)) {
                return new zp.g_2<>(Integer.valueOf(i), window);
            }
        }
        // An empty timeline, or one with no matching ID, gives null rather than an exception.
        return null;
    }

    public static final n2.j_2 getManifestForSource(d0_2 timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        // Throws NoSuchElementException when no window matches; a manifest that is null or of any
        // other type gives null.
        Object manifest = getWindowOrThrow(timeline, sourceId).e;
        if (manifest instanceof n2.j_2) {
            return (n2.j_2) manifest;
        }
        return null;
    }

    public static final String getSourceIdForMediaPeriod(d0_2 timeline, o_2 mediaPeriodId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        d0_2.b_2 period = timeline.i(mediaPeriodId.a, new d0_2.b_2());
        Intrinsics.checkNotNullExpressionValue(period, "getPeriodByUid(mediaPeri\u2026odUid, Timeline.Period())");
        // period.d is used as a window index, and getWindowAt turns an out-of-range value into
        // null.
        d0_2.d_2 windowAt = getWindowAt(timeline, period.d);
        if (windowAt == null) {
            return null;
        }
        q_2 mediaItem = windowAt.d;
        if (mediaItem == null) {
            return null;
        }
        return MediaItemExtensionsKt.getSourceId(mediaItem);
    }

    public static final d0_2.d_2 getWindowAt(d0_2 timeline, int i) {
        boolean inRange;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        // With three windows, an i from 0 to 2 fills a new window, while -1 or 3 returns null.
        if (i >= 0 && i < timeline.q()) {
            inRange = true;
        } else {
            inRange = false;
        }
        if (inRange) {
            d0_2.d_2 window = new d0_2.d_2();
            timeline.o(i, window);
            return window;
        }
        return null;
    }

    public static final d0_2.d_2 getWindowOrThrow(d0_2 timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        d0_2.d_2 windowOrNull = getWindowOrNull(timeline, sourceId);
        if (windowOrNull != null) {
            return windowOrNull;
        }
        throw new NoSuchElementException(androidx.appcompat.view.a_2.a("No ExoPlayer window found for source with ID ", sourceId));
    }

    public static final d0_2.d_2 getWindowOrNull(d0_2 timeline, String source) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        zp.g_2<Integer, d0_2.d_2> windowIndex = findWindowIndex(timeline, source);
        if (windowIndex != null) {
            return windowIndex.c;
        }
        return null;
    }
}
