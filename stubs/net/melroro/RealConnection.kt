// Stand-in for OkHttp's RealConnection (okhttp3.internal.connection.RealConnection), which the
// connection helpers in this package name: the plain state of one pooled connection.
package net.melroro

import java.lang.ref.Reference
import java.net.Socket
import okhttp3.Handshake

class RealConnection {
    /** The calls carried by this connection; a cleared reference is a leaked call. */
    val allocations = mutableListOf<Reference<*>>()

    /** When the connection last became idle, in System.nanoTime() units. */
    var idleAtNanos = Long.MAX_VALUE

    /** Once true, no new exchanges are made on this connection. */
    var noNewExchanges = false

    var socket: Socket? = null

    var handshake: Handshake? = null
}
