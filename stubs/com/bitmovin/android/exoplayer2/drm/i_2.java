// Stand-in for the media engine's HTTP media DRM callback (posts key requests to a license
// server). It decodes and renders nothing; it keeps the license URL, the HTTP data source factory
// and the request properties, and posts requests through a data source of that factory.
package com.bitmovin.android.exoplayer2.drm;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class i_2 implements j_2 {
    /** Default license server URL. */
    public final String a;
    /** Whether the default URL is used even when the request names one. */
    public final boolean b;
    /** Factory of the HTTP sources. */
    public final HttpDataSource.Factory c;
    /** Request properties sent with key requests. */
    public final Map<String, String> d = new HashMap<>();

    public i_2(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.a = defaultLicenseUrl;
        this.b = forceDefaultLicenseUrl;
        this.c = dataSourceFactory;
    }

    /** Sets a property sent with key requests. */
    public void setKeyRequestProperty(String name, String value) {
        synchronized (d) {
            d.put(name, value);
        }
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, String licenseServerUrl, byte[] request) throws IOException {
        // The uuid is ignored here; ExoPlayer's HttpMediaDrmCallback also sends a Content-Type
        // chosen by scheme and, for PlayReady, a SOAPAction header.
        return e(licenseServerUrl, request);
    }

    /** Posts the key request data to the license server (the request's URL unless forced to the default). */
    public byte[] e(String requestUrl, byte[] data) throws IOException {
        // There is no check for an empty URL here; ExoPlayer throws a MediaDrmCallbackException
        // when neither URL is set.
        String url = b || requestUrl == null || requestUrl.isEmpty() ? a : requestUrl;
        HttpDataSource source = c.createDataSource();
        synchronized (d) {
            for (Map.Entry<String, String> entry : d.entrySet()) {
                source.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        DataSpec.Builder builder = new DataSpec.Builder();
        builder.uri = Uri.parse(url);
        builder.httpMethod = DataSpec.HTTP_METHOD_POST;
        builder.httpBody = data;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(builder.build());
            byte[] buffer = new byte[4096];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }
}
