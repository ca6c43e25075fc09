/*
 * Keeps the SQLite event store: a helper creates one table and a timestamp index per EventTable
 * entry. transaction runs an action against the writable database inside one transaction.
 * pruneEvents deletes whole sessions chosen by event age and by position among the newest rows.
 * Actions in this package call pruneEvents with the database from their TransactionScope, so
 * pruning shares their transaction and rolls back with it if they throw. getInstance keeps one
 * shared instance.
 */
package app.eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.image.delete
import app.image.query

class EventDatabase(context: Context) {
    /**
     * Built on the application context, so the long-lived singleton holds that context rather than
     * the one passed in.
     */
    private val helper = EventDatabaseHelper(context.applicationContext)
    private var retentionConfig = RetentionConfig(RetentionPolicy.retentionMillis, 5_000)

    /**
     * Uses only the database handed in and opens no transaction of its own, so callers run it
     * inside transaction(). For each configured table it gathers session ids, then deletes every
     * row of those sessions from every EventTable table.
     */
    fun pruneEvents(database: SQLiteDatabase) {
        //remove events past retention policy
        val sessionIdsToKeep = mutableListOf<String>()

        for (table in retentionConfig.tables) {
            //session of the first event beyond the newest `limit` events
            val sessionsToExclude = listOfNotNull(retentionConfig.run {
                database.query(
                    tableName = table.tableName,
                    columns = listOf(
                        "session_id"
                    ),
                    orderBy = "event_timestamp DESC",
                    limit = "$limit,1"
                ).use { cursor ->
                    if (!cursor.moveToLast()) {
                        null
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow("session_id"))
                    }
                }
            })

            val retainedSessions = retentionConfig.run {
                val currentTimestamp = System.currentTimeMillis()

                // Example: with retentionMillis of one day (86,400,000 ms) and now at 100,000,000,
                // the cutoff is 13,600,000, and any event stamped at or before it qualifies.
                val oldestAgeToRetainMillis = currentTimestamp - retentionMillis.inWholeMilliseconds

                // Grouping by session_id returns each matching session once per table, however
                // many old events it has.
                database.query(
                    tableName = table.tableName,
                    columns = listOf(
                        "session_id"
                    ),
                    selection = "event_timestamp <= ?",
                    selectionArgs = listOf(
                        oldestAgeToRetainMillis.toString()
                    ),
                    groupBy = "session_id"
                ).use { cursor ->
                    //get all sessions that have events at or before the retention cutoff
                    val columnIndex = cursor.getColumnIndexOrThrow("session_id")
                    // An empty result gives an empty list; otherwise rows are read from the first
                    // until the cursor passes the last.
                    if (!cursor.moveToFirst()) {
                        mutableListOf<String>()
                    } else {
                        val sessionIds = ArrayList<String>(cursor.count)
                        while (!cursor.isAfterLast) {
                            sessionIds.add(cursor.getString(columnIndex))
                            cursor.moveToNext()
                        }
                        sessionIds.toList()
                    }
                }
            }
            // Ids accumulate across tables and may repeat; a repeated id only adds a redundant
            // bound argument to the delete.
            sessionIdsToKeep += sessionsToExclude + retainedSessions
        }

        // When no ids were collected, no delete is issued.
        if (sessionIdsToKeep.isNotEmpty()) {
            for (table in EventTable.tables) {
                //remove all entries of the collected sessions, at most 999 bound arguments per statement
                for (sessionIdChunk in sessionIdsToKeep.chunked(999)) {
                    // Example: 2,500 ids become chunks of 999, 999 and 502, each run as a separate
                    // delete on the table.
                    database.delete(
                        tableName = table.tableName,
                        selection = buildString {
                            append("session_id")
                            append(" in (")
                            // Writes one "?" per id, joined by ", ", so three ids give session_id
                            // in (?, ?, ?), with the chunk bound in the same order.
                            append(sessionIdChunk.joinToString(transform = { "?" }))
                            append(")")
                        },
                        selectionArgs = sessionIdChunk
                    )
                }
            }
        }

    }

    /**
     * Runs [action] in one transaction of the writable database; it is committed only if the
     * action returns.
     */
    fun <T> transaction(action: (TransactionScope) -> T): T {
        // Getting the writable database opens the file and, on first creation, runs the helper's
        // onCreate.
        val database = helper.writableDatabase
        database.beginTransaction()
        try {
            // If the action throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back all of the action's writes, including any prune, before the
            // exception propagates.
            val result = action(TransactionScope(database))
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Schema version 1 in eventDatabase.sqlite; SQLiteOpenHelper calls onCreate only when the file
     * has no schema yet.
     */
    private class EventDatabaseHelper(context: Context) :
        SQLiteOpenHelper(context, "eventDatabase.sqlite", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // Each EventTable entry gets a table with an autoincrement _id and session, timestamp
            // and data columns, plus an event_timestamp index used by the ordered and cutoff
            // queries in pruneEvents.
            for (table in EventTable.tables) {
                db.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS ${table.tableName}
            (
            _id INTEGER PRIMARY KEY AUTOINCREMENT,
             session_id TEXT,
             event_timestamp INTEGER,
             event_data TEXT
            );
            """.trimIndent()
                )

                db.execSQL("""
            CREATE INDEX IF NOT EXISTS ${table.tableName}_event_timestamp
            ON ${table.tableName}(event_timestamp);
            """.trimIndent())
            }
        }

        override fun onUpgrade(
            db: SQLiteDatabase,
            oldVersion: Int,
            newVersion: Int
        ) {

        }
    }

    companion object {
        /**
         * Public and mutable, so code outside getInstance can replace or clear it.
         */
        var instance: EventDatabase? = null

        /** The one database of the app, made on first request. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): EventDatabase =
            instance ?: EventDatabase(context).also { instance = it }
    }
}
