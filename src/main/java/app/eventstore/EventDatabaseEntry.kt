/*
 * One event row: session id, timestamp and data text, with data-class value equality.
 */
package app.eventstore

data class EventDatabaseEntry(
    val sessionId: String,
    val eventTimestamp: Long,
    val data: String
)
