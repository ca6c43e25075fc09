// Stand-in for OkHttp's Authenticator (okhttp3.Authenticator) under an invented name, in the
// project's request and response types: gives the follow-up request for a response, or null.
// Hands on to nothing.
package http;

import network.HttpRequest;
import network.HttpResponse;

public interface ResponseHandler {
    HttpRequest handle(HttpRoute route, HttpResponse response);
}
