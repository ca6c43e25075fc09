// Stand-in for the media engine's ParsingLoadable. It decodes and renders nothing; load() reads
// the whole resource through the data source for real and hands the stream to the parser, whose
// answer becomes the result.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ParsingLoadable<T> implements Loader.d_2 {
    /** Parses a loaded resource. */
    public interface Parser<T> {
        T parse(Uri uri, InputStream inputStream) throws IOException;
    }

    public final DataSpec dataSpec;
    public final int type;
    protected final DataSource dataSource;
    protected final Parser<? extends T> parser;
    /** The parsed result, or null before a load completes. Same as {@link #f}. */
    public volatile T result;
    /** Same as {@link #result}. */
    public volatile T f;
    private long bytesLoaded;

    public ParsingLoadable(DataSource dataSource, Uri uri, int type, Parser<? extends T> parser) {
        this(dataSource, new DataSpec.Builder(new DataSpec(uri)) {{ this.flags = DataSpec.FLAG_ALLOW_GZIP; }}.build(),
                type, parser);
    }

    public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, Parser<? extends T> parser) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
    }

    public long bytesLoaded() {
        return bytesLoaded;
    }

    @Override
    public void load() throws IOException {
        bytesLoaded = 0;
        dataSource.open(dataSpec);
        // The library's ParsingLoadable requires the source to report a non-null URI, but this
        // stub falls back to the spec's URI when the source reports none.
        Uri uri = dataSource.getUri() != null ? dataSource.getUri() : dataSpec.uri;
        InputStream in = new InputStream() {
            private final byte[] one = new byte[1];

            @Override
            public int read() throws IOException {
                int n = read(one, 0, 1);
                return n == -1 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                int n = dataSource.read(b, off, len);
                if (n > 0) {
                    bytesLoaded += n;
                }
                return n;
            }
        };
        try {
            T parsed = parser.parse(uri, in);
            result = parsed;
            f = parsed;
        } finally {
            dataSource.close();
        }
    }
}
