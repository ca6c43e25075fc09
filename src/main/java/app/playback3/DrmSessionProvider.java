/*
 * Extends i1.e_2 with one method, findDrmSession, which returns a
 * com.bitmovin.android.exoplayer2.drm.d_2.
 */
package app.playback3;

public interface DrmSessionProvider extends i1.e_2 {
    com.bitmovin.android.exoplayer2.drm.d_2 findDrmSession();
}
