/*
 * Sealed set of two singleton tables that differ only in name; insert and readAll are shared and
 * work on the same three columns.
 */
package app.eventstore

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.image.query

/**
 * One table of the event database; all share the columns EventDatabase creates.
 */
sealed class EventTable(val tableName: String) {
    object Primary : EventTable("events")

    object Secondary : EventTable("ad_events")

    /**
     * Returns the new row's id, or -1 when the insert failed.
     */
    fun insert(database: SQLiteDatabase, entry: EventDatabaseEntry): Long {
        val values = ContentValues()
        values.put("session_id", entry.sessionId)
        values.put("event_timestamp", entry.eventTimestamp)
        values.put("event_data", entry.data)
        /**
         * Passing null as nullColumnHack is fine because all three values are always put, so the
         * row is never empty.
         */
        return database.insert(tableName, null, values)
    }

    /**
     * Every entry of the table, oldest first.
     */
    fun readAll(database: SQLiteDatabase): List<EventDatabaseEntry> =
        database.query(
            tableName = tableName,
            columns = listOf("session_id", "event_timestamp", "event_data"),
            orderBy = "event_timestamp ASC"
        ).use { cursor ->
            val entries = ArrayList<EventDatabaseEntry>(cursor.count)
            // Indexes 0 to 2 follow the order of the columns list; use closes the cursor even if a
            // read throws, and an empty table gives an empty list.
            while (cursor.moveToNext()) {
                entries.add(EventDatabaseEntry(cursor.getString(0), cursor.getLong(1), cursor.getString(2)))
            }
            entries
        }

    companion object {
        /**
         * A getter, so each access builds a new list, Primary first.
         */
        val tables: List<EventTable> get() = listOf(Primary, Secondary)
    }
}
