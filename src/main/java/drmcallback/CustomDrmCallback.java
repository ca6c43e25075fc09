/*
 * Passes a license URL and an HTTP data source factory to its parent with a fixed false flag, and
 * adds a public, mutable slot for a request callback.
 */
package drmcallback;

import com.bitmovin.android.exoplayer2.drm.i_2;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

/**
 * License callback for a license URL whose requests go through the given HTTP source factory. A
 * request callback is set when the DRM config asks to prepare its requests.
 */
public class CustomDrmCallback extends i_2 {
    /** Set when the DRM config carries a callback for its provision or license requests. */
    public RequestCallback requestCallback;

    public CustomDrmCallback(String licenseUrl, HttpDataSource.Factory dataSourceFactory) {
        // The false flag is the same for every instance; only the URL and the factory vary.
        super(licenseUrl, false, dataSourceFactory);
    }

    /** Prepares the requests of a DRM config. */
    public interface RequestCallback {
    }
}
