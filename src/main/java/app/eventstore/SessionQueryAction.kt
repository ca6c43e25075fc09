/*
 * Within the caller's transaction, prunes old sessions and then returns everything
 * EventTable.Secondary.readAll yields from the same database.
 */
package app.eventstore

class SessionQueryAction(
        private val eventDatabase: EventDatabase
) : Function1<TransactionScope, Any> {
    override fun invoke(db: TransactionScope): Any {
        val database = db.database
        eventDatabase.pruneEvents(database)
        val sessionIds = EventTable.Secondary.readAll(database)
        return sessionIds
    }
}
