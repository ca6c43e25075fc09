/*
 * Wrappers that take lists and default arguments and turn the lists into the arrays SQLiteDatabase
 * expects; a null argument list stays null.
 */
package app.image

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Extension forms of [BridgeUtils.delete] and [BridgeUtils.query], as the event store calls them.
 */
fun SQLiteDatabase.delete(tableName: String, selection: String?, selectionArgs: List<String>?): Int =
    delete(tableName, selection, selectionArgs?.toTypedArray())

/**
 * having is always passed as null; other arguments left out stay null and leave their clause out
 * of the query.
 */
fun SQLiteDatabase.query(
    tableName: String,
    columns: List<String>,
    selection: String? = null,
    selectionArgs: List<String>? = null,
    groupBy: String? = null,
    orderBy: String? = null,
    limit: String? = null
): Cursor = query(tableName, columns.toTypedArray(), selection, selectionArgs?.toTypedArray(), groupBy, null, orderBy, limit)
