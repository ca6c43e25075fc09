// Stand-in for the media engine's default data source (reads file:, asset:, content: and
// http(s): URIs, choosing by scheme), under its short name. It reads the bytes for real through
// the real-named File, Asset, Content and DefaultHttp data sources.
package com.bitmovin.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class c_2 implements a_2 {
    private final Context context;
    private final DataSource httpDataSource;
    private final java.util.List<app.media2.TransferListener> transferListeners = new java.util.ArrayList<>();
    private DataSource current;

    public c_2(Context context, DataSource httpDataSource) {
        this.context = context;
        this.httpDataSource = httpDataSource;
    }

    @Override
    public void n(app.media2.TransferListener transferListener) {
        transferListeners.add(transferListener);
        httpDataSource.addTransferListener(transferListener);
    }

    @Override
    public long c(b_2 dataSpec) throws IOException {
        String scheme = dataSpec.uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = dataSpec.uri.getPath();
            current = path != null && path.startsWith("/android_asset/") ? new AssetDataSource(context) : new FileDataSource();
        } else if ("asset".equals(scheme)) {
            current = new AssetDataSource(context);
        } else if ("content".equals(scheme)) {
            current = new ContentDataSource(context);
        } else {
            // The library's DefaultDataSource also serves data:, rawresource:, android.resource:,
            // rtmp: and udp: URIs with their own sources, but this stub sends every scheme other
            // than file, asset and content to the HTTP source.
            current = httpDataSource;
        }
        if (current != httpDataSource) {
            for (app.media2.TransferListener listener : transferListeners) {
                current.addTransferListener(listener);
            }
        }
        return current.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return current.read(buffer, offset, length);
    }

    @Override
    public Map<String, List<String>> b() {
        return current == null ? Collections.<String, List<String>>emptyMap() : current.getResponseHeaders();
    }

    @Override
    public Uri l() {
        return current == null ? null : current.getUri();
    }

    @Override
    public void close() throws IOException {
        if (current != null) {
            try {
                current.close();
            } finally {
                current = null;
            }
        }
    }

    /** Makes default data sources; HTTP goes through the given factory, or the default one. */
    public static class a_2 implements com.bitmovin.android.exoplayer2.upstream.a_2.a_3 {
        private final Context context;
        private final DataSource.Factory httpFactory;

        public a_2(Context context) {
            this(context, new d_2.a_2());
        }

        public a_2(Context context, DataSource.Factory httpFactory) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.httpFactory = httpFactory;
        }

        @Override
        public c_2 a() {
            return new c_2(context, httpFactory.createDataSource());
        }
    }
}
