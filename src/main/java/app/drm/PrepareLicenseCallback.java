package app.drm;

/**
 * Set on a WidevineConfig to change the license server's response before it is used.
 */
public interface PrepareLicenseCallback {
}
