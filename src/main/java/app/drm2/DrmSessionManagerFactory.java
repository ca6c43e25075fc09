/*
 * Contract for producing the DRM session manager to use for a playable source.
 */
package app.drm2;

import com.bitmovin.android.exoplayer2.drm.d_2;

import app.player2.Playable;

public interface DrmSessionManagerFactory {
	d_2 createDrmSessionManager(Playable source);
}
