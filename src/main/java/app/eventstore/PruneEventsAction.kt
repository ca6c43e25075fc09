/*
 * Within the caller's transaction, prunes old sessions and then returns everything
 * EventTable.Primary.readAll yields.
 */
package app.eventstore

class PruneEventsAction(
        private val eventDatabase: EventDatabase
) : Function1<TransactionScope, Any> {
    override fun invoke(db: TransactionScope): Any {
        val database = db.database
        eventDatabase.pruneEvents(database)
        return EventTable.Primary.readAll(database)
    }
}
