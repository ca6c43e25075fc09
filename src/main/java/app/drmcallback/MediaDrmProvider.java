/*
 * Immutable pair of one source's report listener and DRM config, both set once at construction and
 * read through final fields.
 */
package app.drmcallback;

import app.drm.DrmConfig;
import app.errors.ReportListener;

/**
 * Hands the DRM session manager the media DRM of a source: the source's report listener, which
 * hears the DRM's problems, and the DRM config it was built for.
 */
public final class MediaDrmProvider {
    public final ReportListener reportListener;
    public final DrmConfig drmConfig;

    public MediaDrmProvider(ReportListener reportListener, DrmConfig drmConfig) {
        this.reportListener = reportListener;
        this.drmConfig = drmConfig;
    }
}
