/*
 * Creates a new g_2 from another one by passing its five constructor values and then copying field
 * f.
 */
package app.http;

import com.bitmovin.android.exoplayer2.upstream.g_2;

public final class LoadableCopy<T> extends g_2<T> {
    public LoadableCopy(g_2<T> other) {
        super(other.d, other.b, other.c, other.e, other.a);
        this.f = other.f;
    }
}
