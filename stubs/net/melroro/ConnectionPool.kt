// Stand-in for OkHttp's RealConnectionPool (okhttp3.internal.connection.RealConnectionPool),
// which the connection helpers in this package name: the pooled connections and their limits.
// Its cleanup queue comes from OkHttp's real TaskRunner.
package net.melroro

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

class ConnectionPool(
    val maxIdleConnections: Int,
    keepAliveDuration: Long,
    timeUnit: TimeUnit,
) {
    /**
     * Unlike OkHttp's pool, there is no check that the keep-alive is positive.
     */
    val keepAliveDurationNs: Long = timeUnit.toNanos(keepAliveDuration)

    val connections = ConcurrentLinkedQueue<RealConnection>()

    val cleanupQueue: TaskQueue = TaskRunner.INSTANCE.newQueue()

    /**
     * Drops the leaked calls of connection and returns how many calls it still carries. A
     * connection left without calls by leaks counts as idle for the whole keep-alive.
     */
    fun pruneAndGetAllocationCount(connection: RealConnection, now: Long): Int {
        val references = connection.allocations
        val iterator = references.iterator()
        var leaked = false
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                // Unlike OkHttp's pool, a leak here neither sets noNewExchanges nor logs.
                iterator.remove()
                leaked = true
            }
        }
        if (leaked && references.isEmpty()) {
            connection.idleAtNanos = now - keepAliveDurationNs
        }
        return references.size
    }
}
