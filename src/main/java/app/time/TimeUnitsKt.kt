package app.time

import app.measurement.TimeUtils

/** A window time in [WindowInformation] (milliseconds, the engine's unit for positions). */
typealias Micros = Long

/** A time in seconds, the unit of the player's public time values. */
typealias Seconds = Double

fun Micros.asSeconds(): Seconds = TimeUtils.microsecondsToSeconds(this)

fun Seconds.asMicros(): Micros = (this * 1_000).toLong()
