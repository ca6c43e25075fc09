// Stand-in for the media engine's parsing loadable (loads one resource through a data source and
// parses it), under its short name. It decodes nothing itself; it extends the real-named
// ParsingLoadable, which reads the bytes and hands them to the parser.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class g_2<T> extends ParsingLoadable<T> {
    /** Id of the load task. */
    public final long a;
    /** What is loaded. */
    public final b_2 b;
    /** Data type of the load. */
    public final int c;
    /** Source the bytes come from. */
    public final com.bitmovin.android.exoplayer2.upstream.a_2 d;
    /** Parser of the bytes. */
    public final g_2.a_2<? extends T> e;

    public g_2(com.bitmovin.android.exoplayer2.upstream.a_2 dataSource, b_2 dataSpec, int type, g_2.a_2<? extends T> parser, long loadTaskId) {
        super(dataSource, dataSpec, type, parser);
        this.a = loadTaskId;
        this.b = dataSpec;
        this.c = type;
        this.d = dataSource;
        this.e = parser;
    }

    public g_2(com.bitmovin.android.exoplayer2.upstream.a_2 dataSource, b_2 dataSpec, int type, g_2.a_2<? extends T> parser) {
        // The id here is the current System.nanoTime() value, whereas ExoPlayer's ParsingLoadable
        // takes each id from LoadEventInfo.getNewId(), a counter.
        this(dataSource, dataSpec, type, parser, System.nanoTime());
    }

    /** Parses a loaded resource; the real-named parse hands on to a. */
    public interface a_2<T> extends ParsingLoadable.Parser<T> {
        T a(Uri uri, InputStream inputStream) throws IOException;

        @Override
        default T parse(Uri uri, InputStream inputStream) throws IOException {
            return a(uri, inputStream);
        }
    }
}
