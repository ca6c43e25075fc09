/*
 * A mutable description of one request. The constructor sets type, URL and expected length and
 * marks it cacheable, leaving priority, cacheKey, position and length at zero or null.
 */
package app.http;

import network.SourceType;

public final class RequestSpec {
    public String url;
    public SourceType requestType;
    public int priority;
    public String cacheKey;
    public long expectedLength;
    public long position;
    public long length;
    public boolean cacheable;

    public RequestSpec(SourceType requestType, String url, long expectedLength) {
        this.requestType = requestType;
        this.url = url;
        this.expectedLength = expectedLength;
        this.cacheable = true;
    }
}
