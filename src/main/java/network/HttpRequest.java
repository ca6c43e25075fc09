/*
 * A mutable HTTP request holding a URL, optional headers and body, and a method string.
 */
package network;

import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class HttpRequest {
    public byte[] body;

    public Map<String, String> headers;

    public String method;

    public String url;

    public HttpRequest(String url, @Nullable Map<String, String> headers, @Nullable byte[] body, String method) {
        // Only the URL is required; a null URL throws NullPointerException, while the method is
        // not checked.
        Intrinsics.checkNotNull(url);
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.method = method;
    }
}
