// Stand-in for the media engine's DataSpec (what to read: URI, HTTP method, body and headers,
// byte range, cache key and flags). It decodes and renders nothing; it holds the values given.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataSpec {
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;
    public static final int HTTP_METHOD_HEAD = 3;
    /** Flag: the server may send the body gzip-compressed. */
    public static final int FLAG_ALLOW_GZIP = 1;

    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri) {
        this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), 0, -1, null, 0);
    }

    public DataSpec(Uri uri, long position, long length) {
        this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), position, length, null, 0);
    }

    /**
     * Takes any position and length; the library's DataSpec rejects a negative position and a
     * length that is neither positive nor -1.
     */
    protected DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<String, String>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "DataSpec[" + (httpMethod == HTTP_METHOD_POST ? "POST" : httpMethod == HTTP_METHOD_HEAD ? "HEAD" : "GET")
                + " " + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }

    /** Builds a {@link DataSpec}; its public fields are the values. */
    public static class Builder {
        public Uri uri;
        public int httpMethod = HTTP_METHOD_GET;
        public byte[] httpBody;
        public Map<String, String> httpRequestHeaders = Collections.emptyMap();
        public long position;
        public long length = -1;
        public String key;
        public int flags;

        public Builder() {
        }

        public Builder(DataSpec dataSpec) {
            this.uri = dataSpec.uri;
            this.httpMethod = dataSpec.httpMethod;
            this.httpBody = dataSpec.httpBody;
            this.httpRequestHeaders = dataSpec.httpRequestHeaders;
            this.position = dataSpec.position;
            this.length = dataSpec.length;
            this.key = dataSpec.key;
            this.flags = dataSpec.flags;
        }

        public DataSpec build() {
            if (uri == null) {
                throw new IllegalStateException("The uri must be set.");
            }
            return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
        }
    }
}
