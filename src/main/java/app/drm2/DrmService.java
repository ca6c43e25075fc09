/*
 * Marker type for per-source DRM services, whose only contract is disposal.
 */
package app.drm2;

import app.lifecycle.Disposable;

public interface DrmService extends Disposable {
}
