// Stand-in for the media engine's media DRM callback (answers provisioning and key requests for a
// DRM session). It decodes and renders nothing; implementers post the requests.
package com.bitmovin.android.exoplayer2.drm;

import java.util.UUID;

/**
 * ExoPlayer's MediaDrmCallback also has executeProvisionRequest.
 */
public interface j_2 {
    /** Answers a DRM session's key request for the scheme; the URL is the license server it names, or null. */
    byte[] executeKeyRequest(UUID uuid, String licenseServerUrl, byte[] request) throws Exception;
}
