// Stand-in for the media engine's AssetDataSource. It decodes and renders nothing; it reads an
// app asset (asset:///path or file:///android_asset/path) for real through the AssetManager.
package com.bitmovin.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class AssetDataSource extends StreamDataSource {
    private final Context context;

    public AssetDataSource(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    InputStream openStream(Uri uri) throws IOException {
        String path = uri.getPath();
        if (path == null) {
            throw new IOException("No asset path in " + uri);
        }
        if (path.startsWith("/android_asset/")) {
            path = path.substring("/android_asset/".length());
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return context.getAssets().open(path);
    }
}
