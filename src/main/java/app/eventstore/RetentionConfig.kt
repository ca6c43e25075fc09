package app.eventstore

import kotlin.time.Duration

/**
 * Events older than [retentionMillis] are pruned, and so is everything past the newest [limit]
 * rows of each table in [tables].
 */
data class RetentionConfig(
    val retentionMillis: Duration,
    val limit: Int,
    val tables: List<EventTable> = EventTable.tables
)
