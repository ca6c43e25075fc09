/*
 * Decorator around another a_2 source that forwards every call to it. It keeps a running count of
 * bytes read and remembers the URI and headers of the latest c call. Callers read bytesRead, uri
 * and headers directly from the public fields.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements a_2 {
    public final a_2 upstream;
    /**
     * Accumulates across every read of this instance; c never resets it, and -1 results are not
     * added.
     */
    public long bytesRead;
    public Uri uri;
    public Map<String, List<String>> headers;

    public CountingDataSource(a_2 dataSource) {
        this.upstream = Objects.requireNonNull(dataSource);
        this.uri = Uri.EMPTY;
        this.headers = Collections.emptyMap();
    }

    @Override
    public final Map<String, List<String>> b() {
        return this.upstream.b();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final void n(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.n(transferListener);
    }

    @Override
    public final long c(b_2 dataSpec) throws IOException {
        // Set before delegating so that, if the upstream c throws, uri still shows the requested
        // spec and headers are empty rather than stale.
        this.uri = dataSpec.a_5;
        this.headers = Collections.emptyMap();
        long c = this.upstream.c(dataSpec);
        Uri uri = this.l();
        // Fails if the upstream reports no URI after a successful c.
        Objects.requireNonNull(uri);
        this.uri = uri;
        this.headers = this.b();
        return c;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = this.upstream.read(buffer, offset, readLength);
        if (read != -1) {
            this.bytesRead += (long)read;
        }

        return read;
    }

    @Override
    @Nullable
    public final Uri l() {
        return this.upstream.l();
    }
}
