/*
 * Adds the DRM data behind a request to a plain HTTP request, so code preparing a license request
 * can read both.
 */
package drm;

import androidx.annotation.Nullable;

import java.util.Map;

import network.HttpRequest;

/**
 * An HTTP request that carries the DRM data it asks a license for.
 */
public final class DrmHttpRequest extends HttpRequest {
    public final DrmData drmData;

    /**
     * Headers and body may be null; url, headers, body and method go to HttpRequest unchanged.
     */
    public DrmHttpRequest(DrmData drmData, String url, @Nullable Map<String, String> headers, @Nullable byte[] body, String method) {
        super(url, headers, body, method);
        this.drmData = drmData;
    }
}
