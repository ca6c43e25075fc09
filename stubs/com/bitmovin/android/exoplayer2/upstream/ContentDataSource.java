// Stand-in for the media engine's ContentDataSource. It decodes and renders nothing; it reads a
// content: URI for real through the ContentResolver.
package com.bitmovin.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ContentDataSource extends StreamDataSource {
    private final Context context;

    public ContentDataSource(Context context) {
        this.context = context;
    }

    @Override
    InputStream openStream(Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Could not open input stream for: " + uri);
        }
        return in;
    }
}
