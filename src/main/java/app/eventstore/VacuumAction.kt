/*
 * Only prunes old sessions within the caller's transaction and returns Unit.
 */
package app.eventstore

class VacuumAction(
        private val eventDatabase: EventDatabase
) : Function1<TransactionScope, Unit> {
    override fun invoke(db: TransactionScope) {
        val database = db.database
        eventDatabase.pruneEvents(database)
    }
}
