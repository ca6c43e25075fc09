// Stand-in for the media engine's data source (opens a data spec and reads its bytes), under its
// short name. It decodes and renders nothing; it extends the real-named DataSource, and its
// real-named methods hand on to the short-named ones that implementers write.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface a_2 extends DataSource {
    /** Adds a listener told of transfers. */
    void n(app.media2.TransferListener transferListener);

    /** Opens the spec; returns the number of readable bytes, or -1 if unknown. */
    long c(b_2 dataSpec) throws IOException;

    /** Response headers of the open source. */
    Map<String, List<String>> b();

    /** URI being read, or null. */
    Uri l();

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return c(dataSpec instanceof b_2 ? (b_2) dataSpec
                : new b_2(dataSpec.uri, dataSpec.httpMethod, dataSpec.httpBody, dataSpec.httpRequestHeaders,
                        dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags));
    }

    @Override
    default Uri getUri() {
        return l();
    }

    @Override
    default Map<String, List<String>> getResponseHeaders() {
        return b();
    }

    @Override
    default void addTransferListener(app.media2.TransferListener transferListener) {
        n(transferListener);
    }

    /** The source as this type: itself when it is one, else a view that hands each call on to it. */
    static a_2 of(DataSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new a_2() {
            @Override
            public void n(app.media2.TransferListener transferListener) {
                source.addTransferListener(transferListener);
            }

            @Override
            public long c(b_2 dataSpec) throws IOException {
                return source.open(dataSpec);
            }

            @Override
            public Map<String, List<String>> b() {
                return source.getResponseHeaders();
            }

            @Override
            public Uri l() {
                return source.getUri();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return source.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }

    /** Makes data sources. */
    interface a_3 extends DataSource.Factory {
        a_2 a();

        @Override
        default DataSource createDataSource() {
            return a();
        }
    }
}
