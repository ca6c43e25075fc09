/*
 * Static helper only; the private constructor prevents instances.
 */
package app.keys;

import app.drm.DrmConfig;

import java.util.Arrays;
import java.util.Collections;

/**
 * Keys of DRM configurations in the DRM session manager cache: configurations with the same DRM
 * system, license URL and HTTP headers share a key, and so a session manager.
 */
public final class DrmConfigKeys {
    private DrmConfigKeys() {
    }

    public static Object keyOf(DrmConfig drmConfig) {
        // A List compares element by element, so equal id, url and headers give equal keys; null
        // headers count as an empty map.
        return Arrays.asList(drmConfig.uuid, drmConfig.licenseUrl,
                drmConfig.httpHeaders != null ? drmConfig.httpHeaders : Collections.emptyMap());
    }
}
