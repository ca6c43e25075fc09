/*
 * Passes its source and sink to the d_2.c_2 base, and on close reports completion to its exchange
 * with bodyComplete(true, true, null) without calling the base close.
 */
package net.melroro

import okio.BufferedSink
import okio.BufferedSource
import zr.d_2

class ConnectionStream(
    private val source: BufferedSource,
    private val sink: BufferedSink,
    private val exchange: Exchange
) : d_2.c_2(source, sink) {
    override fun close() {
        exchange.bodyComplete(true, true, null)
    }
}
