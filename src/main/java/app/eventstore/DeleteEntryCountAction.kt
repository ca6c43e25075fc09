/*
 * Within the caller's transaction, prunes old sessions first and then inserts the entry into
 * EventTable.Secondary, returning whatever that insert returns.
 */
package app.eventstore

class DeleteEntryCountAction(
        private val eventDatabase: EventDatabase,
        private val entry: EventDatabaseEntry
) : Function1<TransactionScope, Any> {
    override fun invoke(db: TransactionScope): Any {
        val database = db.database
        eventDatabase.pruneEvents(database)
        val deleted = EventTable.Secondary.insert(database, entry)
        return deleted
    }
}
