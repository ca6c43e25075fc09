/*
 * Offline warning codes, each holding both its name and its number; getValue returns the number,
 * so callers that see only HasValue get 3001, 3301 or 3302.
 */
package app.error;

/**
 * Offline warning codes. They are serialized by name ("OfflineWarningCode" is an enum descriptor),
 * so code holds the name; value is the number ErrorMessages looks up (General is the general
 * offline warning, the DRM ones follow the offline DRM numbers).
 */
public enum DrmError implements ErrorType {
    General(3001),
    DrmGeneral(3301),
    DrmLicenseReleaseFailed(3302);

    public final String code;
    public final int value;

    DrmError(int value) {
        this.code = name();
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
