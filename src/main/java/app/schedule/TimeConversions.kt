package app.schedule

/**
 * Seconds to whole milliseconds, cut toward zero (2.5 gives 2500), as SubtitleUtils.secondsToMicros
 * computes it.
 */
fun Double.secondsToMicros(): Long = SubtitleUtils.secondsToMillis(this)

/** Seconds to whole milliseconds, cut toward zero: 2.5 gives 2500. */
fun Double.secondsToMs(): Long = SubtitleUtils.secondsToMillis(this)
