/*
 * A periodic okhttp Task that scans the pool, counts busy and idle connections and finds the one
 * idle longest. It then either evicts that connection or returns how many nanoseconds to wait
 * before the next run. Each connection is inspected under its own lock, and the chosen victim is
 * rechecked under its lock before removal. Its socket is closed after that lock is released.
 */
package net.melroro

import nr.Util
import okhttp3.internal.concurrent.Task

class IdleConnectionCleanup(
    private val pool: ConnectionPool,
    name: String
) : Task(name, true) {

    /**
     * Returns 0 to run again at once, a positive delay in nanoseconds, or -1 when the scan found
     * no connections.
     */
    override fun runOnce(): Long {
        val now = System.nanoTime()

        var inUseCount = 0
        var idleCount = 0
        var longestIdleConnection: RealConnection? = null
        var longestIdleDurationNs = Long.MIN_VALUE

        for (connection in pool.connections) {
            synchronized(connection) {
                // A count above zero puts the connection in the busy tally; otherwise its idle
                // time competes for longest idle.
                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseCount++
                } else {
                    idleCount++

                    val idleDurationNs = now - connection.idleAtNanos
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
            }
        }

        val keepAlive = pool.keepAliveDurationNs

        return when {
            longestIdleDurationNs >= keepAlive ||
                    idleCount > pool.maxIdleConnections -> {
                val victim = longestIdleConnection!!

                synchronized(victim) {
                    // idleAtNanos plus the measured duration equals now only if the connection is
                    // unchanged since the scan; if it gained allocations or a new idle time,
                    // return 0 to rescan at once.
                    if (victim.allocations.isNotEmpty() ||
                        victim.idleAtNanos + longestIdleDurationNs != now
                    ) {
                        return 0
                    }

                    victim.noNewExchanges = true
                    pool.connections.remove(victim)
                }

                Util.closeQuietly(victim.socket!!)

                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll()
                }

                0
            }

            // Example: a keepAlive of 300 s and a longest idle time of 120 s give a wait of 180 s.
            idleCount > 0 -> keepAlive - longestIdleDurationNs

            inUseCount > 0 -> keepAlive

            else -> -1
        }
    }
}
