// Stand-in for the media engine's data spec (which bytes of which URI to read, and how), under its
// short name. It decodes and renders nothing; it extends the real-named DataSpec and mirrors its
// URI, position and length in short fields.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public class b_2 extends DataSpec {
    /** The URI. */
    public final Uri a_5;
    /** Position of the first byte. */
    public final long f;
    /** Number of bytes, or -1 for up to the end. */
    public final long g;

    public b_2(Uri uri) {
        this(uri, 0, -1);
    }

    public b_2(Uri uri, long position, long length) {
        this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), position, length, null, 0);
    }

    public b_2(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
               long position, long length, String key, int flags) {
        super(uri, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
        this.a_5 = uri;
        this.f = position;
        this.g = length;
    }

    /** The spec of the bytes from offset on (to the end when length is -1). */
    public b_2 d(long offset) {
        return e(offset, length == -1 ? -1 : length - offset);
    }

    /** The spec of length bytes from offset on. */
    public b_2 e(long offset, long length) {
        if (offset == 0 && this.length == length) {
            return this;
        }
        return new b_2(uri, httpMethod, httpBody, httpRequestHeaders, position + offset, length, key, flags);
    }
}
