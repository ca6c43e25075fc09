/*
 * Holds a private set of failed routes, each stored at most once.
 */
package net.melroro

import okhttp3.Route

class RouteDatabase {
    private val failedRoutes = mutableSetOf<Route>()
}
