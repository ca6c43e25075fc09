/*
 * Runs a delete with no selection on each table in EventTable.tables within the caller's
 * transaction and returns the summed count of removed rows, boxed as Any.
 */
package app.eventstore

import app.image.delete

object CountEventsAction : Function1<TransactionScope, Any> {
    override fun invoke(db: TransactionScope): Any {
        val database = db.database
        var numEntriesDeleted: Int = 0
        for (table in EventTable.tables) {
            // Counts add across tables; for example 3 rows from one table and 4 from another
            // return 7.
            numEntriesDeleted += database.delete(tableName = table.tableName, selection = null, selectionArgs = null)
        }
        return numEntriesDeleted
    }
}
