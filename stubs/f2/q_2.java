// Stand-in for the media engine's filtering manifest parser (parses a manifest, then keeps only
// the streams named by the stream keys), under its short name. It decodes and renders nothing; it
// hands the bytes to the wrapped parser and the result to the manifest's own copy.
package f2;

import android.net.Uri;

import app.offline.FilterableManifest;

import com.bitmovin.android.exoplayer2.offline.StreamKey;
import com.bitmovin.android.exoplayer2.upstream.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class q_2<T> implements g_2.a_2<T> {
    private final g_2.a_2<? extends T> parser;
    private final List<StreamKey> streamKeys;

    public q_2(g_2.a_2<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a(Uri uri, InputStream inputStream) throws IOException {
        T manifest = parser.a(uri, inputStream);
        // A manifest that is not a FilterableManifest comes back unfiltered here; the library's
        // parser only accepts FilterableManifest types.
        if (streamKeys == null || streamKeys.isEmpty() || !(manifest instanceof FilterableManifest)) {
            return manifest;
        }
        return ((FilterableManifest<T>) manifest).copy(streamKeys);
    }
}
