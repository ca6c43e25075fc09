/*
 * Holds the retention period as a Duration: 14 days, which is 1,209,600,000 ms.
 */
package app.eventstore

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object RetentionPolicy {
    val retentionMillis = 14.toDuration(DurationUnit.DAYS)
}
