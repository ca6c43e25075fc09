/*
 * Converts between the engine's millisecond times and the player's second times.
 */
package app.time

import app.measurement.TimeUtils

/** A window time in [WindowInformation] (milliseconds, the engine's unit for positions). */
typealias Millis = Long

/** A time in seconds, the unit of the player's public time values. */
typealias Seconds = Double

fun Millis.asSeconds(): Seconds = TimeUtils.millisecondsToSeconds(this)

/**
 * The fraction is dropped toward zero, so 0.0015 s gives 1 ms, not 2.
 */
fun Seconds.asMillis(): Millis = (this * 1_000).toLong()
