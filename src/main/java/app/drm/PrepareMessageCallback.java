package app.drm;

/**
 * Set on a WidevineConfig to change the DRM message before it is sent to the license server.
 */
public interface PrepareMessageCallback {
}
