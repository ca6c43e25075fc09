// Stand-in for the media engine's FilteringManifestParser. It decodes and renders nothing; it
// parses with the parser it wraps and keeps only the streams the keys name (for manifests that
// can filter themselves).
package com.bitmovin.android.exoplayer2.offline;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

import app.offline.FilterableManifest;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringManifestParser<T extends FilterableManifest<T>> implements ParsingLoadable.Parser<T> {
    private final ParsingLoadable.Parser<? extends T> parser;
    private final List<StreamKey> streamKeys;

    public FilteringManifestParser(ParsingLoadable.Parser<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T manifest = parser.parse(uri, inputStream);
        return streamKeys == null || streamKeys.isEmpty() ? manifest : manifest.copy(streamKeys);
    }
}
