package app.eventstore

import android.database.sqlite.SQLiteDatabase

/**
 * The database an action runs against, inside one transaction.
 */
class TransactionScope(val database: SQLiteDatabase)
