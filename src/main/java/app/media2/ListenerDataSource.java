/*
 * Decorator that forwards to another a_2 source and reports its traffic to a DataListener: onOpen
 * after a non-empty c, onBytesRead for each positive read, and close once after the upstream
 * closes. bytesRemaining holds the length c returned, with -1 meaning unknown, and opened pairs
 * each reported open with one close.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ListenerDataSource implements a_2 {
    public final a_2 upstream;
    public final DataListener listener;
    public long bytesRemaining;
    public boolean opened;

    public ListenerDataSource(a_2 dataSource, DataListener listener) {
        this.upstream = dataSource;
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public final void n(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.n(transferListener);
    }

    @Override
    public final long c(b_2 dataSpec) throws IOException {
        long c = this.upstream.c(dataSpec);
        this.bytesRemaining = c;
        // A zero-length result skips onOpen and leaves opened false, so a later close does not
        // notify the listener.
        if (c == 0L) {
            return 0L;
        } else {
            b_2 dataSpec1 = dataSpec;
            // When the spec's g is -1 and the returned length is known, the listener gets
            // dataSpec.e(0, bytesRemaining) instead of the original spec.
            if (dataSpec.g == -1L && this.bytesRemaining != -1L) {
                dataSpec1 = dataSpec.e(0L, this.bytesRemaining);
            }

            this.opened = true;
            this.listener.onOpen(dataSpec1);
            return this.bytesRemaining;
        }
    }

    @Override
    public final Map<String, List<String>> b() {
        return this.upstream.b();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Once a known length is spent the upstream is not asked again: after c returns 100 and
        // reads of 60 and 40, the next read returns -1.
        if (this.bytesRemaining == 0L) {
            return -1;
        } else {
            int read = this.upstream.read(buffer, offset, readLength);
            if (read > 0) {
                this.listener.onBytesRead(buffer, offset, read);
                if (this.bytesRemaining != -1L) {
                    this.bytesRemaining -= (long)read;
                }
            }

            return read;
        }
    }

    @Override
    public final void close() throws IOException {
        // The finally block makes the listener close run even when the upstream close throws.
        try {
            this.upstream.close();
        } finally {
            if (this.opened) {
                this.opened = false;
                this.listener.close();
            }

        }

    }

    @Override
    @Nullable
    public final Uri l() {
        return this.upstream.l();
    }
}
