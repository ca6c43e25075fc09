/*
 * Kotlin extension forms of the Java timeline helpers, plus a linear search of a Timeline's
 * windows for the one whose media item carries a given source id. The search reuses one Window
 * object, so the match is returned as that same object, filled in.
 */
package app.player

import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.android.exoplayer2.d0_2

// Extension forms of the timeline helpers in TimelineExtensionsKt, which is a Java class, for the
// Kotlin callers that use them as extensions. Each hands on to the helper of the same name.

fun d0_2.getWindowOrNull(sourceId: String): d0_2.d_2? = TimelineExtensionsKt.getWindowOrNull(this, sourceId)

fun d0_2.getWindowOrThrow(sourceId: String): d0_2.d_2 = TimelineExtensionsKt.getWindowOrThrow(this, sourceId)

/** Same as getWindowOrThrow. */
fun d0_2.requireWindowForSource(sourceId: String): d0_2.d_2 = TimelineExtensionsKt.getWindowOrThrow(this, sourceId)

/**
 * The window whose media item carries the source id, or null; its manifest and live flag are what
 * the callers read. Every window visited must carry a source id, as in findWindowIndex.
 */
fun Timeline.getManifestForSource(sourceId: String): Timeline.Window? {
    // Each getWindow call fills this one Window in place. The returned window is this object, and
    // it holds the matching window's data because the loop stops there.
    val window = Timeline.Window()
    for (i in 0 until windowCount) {
        getWindow(i, window)
        if (MediaItemExtensionsKt.getSourceId(window.mediaItem) == sourceId) {
            return window
        }
    }
    // Also reached when the timeline has no windows.
    return null
}
