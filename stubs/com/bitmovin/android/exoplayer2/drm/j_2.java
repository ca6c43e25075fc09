// Stand-in for the media engine's media DRM callback (answers provisioning and key requests for a
// DRM session). It decodes and renders nothing; implementers post the requests.
package com.bitmovin.android.exoplayer2.drm;

public interface j_2 {
}
