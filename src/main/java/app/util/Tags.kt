package app.util

import android.content.Context

/**
 * A log tag for the given context: the simple name of its class.
 */
fun tagFor(context: Context): String = context.javaClass.simpleName
