/*
 * Chooses the proxies a connection attempt for an address may use and tracks progress through them
 * and through deferred routes. The proxy list is fixed in init. hasNextRoute reads nextProxyIndex
 * and deferredRoutes, while RouteSelection walks one fixed list of routes in order.
 */
package net.melroro

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import nr.Util
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException

class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener,
) {
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private val deferredRoutes = mutableListOf<Route>()
    private var nextProxyIndex: Int = 0

    init {
        val url = address.url
        val proxy = address.proxy
        // An explicit proxy on the address wins. A URI without a host, or a selector returning
        // null or an empty list, falls back to a direct connection via Proxy.NO_PROXY.
        proxies = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = url.toUri()
            if (uri.host == null) {
                Util.immutableListOf(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.proxySelector.select(uri)
                if (proxiesOrNull.isNullOrEmpty()) {
                    Util.immutableListOf(Proxy.NO_PROXY)
                } else {
                    Util.toImmutableList(proxiesOrNull)
                }
            }
        }
        nextProxyIndex = 0
    }

    /**
     * True while an unused proxy remains or any deferred route is waiting.
     */
    val hasNextRoute: Boolean
        get() = hasNextProxy || deferredRoutes.isNotEmpty()

    private val hasNextProxy: Boolean
        get() = nextProxyIndex < proxies.size

    class RouteSelection(
        val routes: List<Route>
    ) {
        var nextIndex = 0

        val hasNext: Boolean
            get() = nextIndex < routes.size

        /**
         * The post-increment returns the current route and then advances; with two routes, calls
         * return routes[0], then routes[1], then throw NoSuchElementException.
         */
        fun next(): Route {
            if (!hasNext) throw NoSuchElementException()
            return routes[nextIndex++]
        }
    }


}
