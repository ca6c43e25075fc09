package app.time

import app.measurement.TimeUtils

/** A time in microseconds, the unit of the window times in [WindowInformation]. */
typealias Micros = Long

/** A time in seconds, the unit of the player's public time values. */
typealias Seconds = Double

fun Micros.asSeconds(): Seconds = TimeUtils.microsecondsToSeconds(this)

fun Seconds.asMicros(): Micros = (this * 1_000_000).toLong()
