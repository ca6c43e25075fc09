// Stand-in for OkHttp's Route (okhttp3.Route) under an invented name: the route a response came
// over. Holds the real route.
package http;

import okhttp3.Route;

public final class HttpRoute {
    public final Route route;

    public HttpRoute(Route route) {
        this.route = route;
    }
}
