/*
 * Holds the insertion-ordered map that DefaultDrmSessionManagerFactory uses to reuse session
 * managers.
 */
package app.drm2;

import java.util.LinkedHashMap;

public final class DrmSessionManagerCache {
	public final LinkedHashMap sessions;

	public DrmSessionManagerCache() {
		this.sessions = new LinkedHashMap();
	}
}
