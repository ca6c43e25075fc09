/*
 * Routes each open to a DataSource chosen from the URI. Local schemes get a fresh asset, file or
 * content source, and everything else, including protocol-relative "//" URIs, goes to the wrapped
 * default source. The chosen source stays in currentSource until close, and the other methods
 * forward to it. Listeners are kept in a list so that per-open sources can receive them, while the
 * default source gets each listener once, when it is added.
 */
package app.http;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.AssetDataSource;
import com.bitmovin.android.exoplayer2.upstream.ContentDataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.FileDataSource;

import app.media2.w_2;

import f3.a_2;
import f3.m0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MultiSourceDataSource implements DataSource {
    public Context context;
    public ArrayList<w_2> transferListeners;
    public final DataSource defaultSource;
    public DataSource currentSource;

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        DataSource source = this.currentSource;
        return source == null ? Collections.emptyMap() : source.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        a_2.e(this.currentSource == null);

        DataSource selectedSource;
        String scheme = dataSpec.uri.getScheme();
        // Checked before the scheme: a "//host/path" URI has no scheme and goes straight to the
        // default source.
        if (dataSpec.uri.toString().startsWith("//"))
            this.currentSource = this.defaultSource;
        else {
            // When m0_2.Q accepts the URI, a path under /android_asset/ is read as an asset and
            // any other path as a plain file.
            if (m0_2.Q(dataSpec.uri)) {
                if (dataSpec.uri.getPath().startsWith("/android_asset/")) {
                    selectedSource = new AssetDataSource(this.context);
                } else {
                    selectedSource = new FileDataSource();
                }

                this.currentSource = selectedSource;
            } else {
                if ("asset".equals(scheme)) {
                    selectedSource = new AssetDataSource(this.context);
                } else if ("content".equals(scheme)) {
                    selectedSource = new ContentDataSource(this.context);
                } else {
                    // Any other scheme, such as http or https, uses the default source.
                    selectedSource = this.defaultSource;
                }

                this.currentSource = selectedSource;
            }
        }

        // The default source already received every listener at construction or in
        // addTransferListener. Only a new per-open source gets the list here, so no listener is
        // added twice.
        if (this.currentSource != this.defaultSource) {
            for (w_2 transferListener : this.transferListeners) {
                currentSource.addTransferListener(transferListener);
            }
        }

        return this.currentSource.open(dataSpec);
    }

    @Override
    public final void close() throws IOException {
        DataSource source = this.currentSource;
        if (source != null) {
            try {
                source.close();
            } finally {
                this.currentSource = null;
            }
        }

    }

    @Override
    public final void addTransferListener(w_2 transferListener) {
        this.transferListeners.add(transferListener);
        this.defaultSource.addTransferListener(transferListener);
        DataSource source = this.currentSource;
        // The default source was just given the listener above, so it is skipped here.
        if (source != this.defaultSource && source != null) {
            source.addTransferListener(transferListener);
        }

    }

    @Override
    public final Uri getUri() {
        DataSource source = this.currentSource;
        return source == null ? null : source.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Needs a prior open, because with no source open currentSource is null.
        return this.currentSource.read(buffer, offset, readLength);
    }

    public MultiSourceDataSource(Context context, w_2 transferListener, DataSource defaultSource) {
        this.defaultSource = Objects.requireNonNull(defaultSource);
        this.context = context;
        this.transferListeners = new ArrayList<>();
        // Seeds the list with the constructor's listener so later per-open sources receive it too.
        this.transferListeners.add(transferListener);
        if (transferListener != null) this.defaultSource.addTransferListener(transferListener);
    }
}
