/*
 * Each constant stores its number and getValue returns it unchanged, e.g. 2308 for DrmKeyExpired;
 * 2302, 2303 and 2305 to 2307 are not used.
 */
package app.error;

/**
 * Source error codes, serialized as "SourceErrorCode". The numbers are those ErrorMessages maps to
 * the source and DRM texts.
 */
public enum DrmSessionError implements ErrorCodeType {
    General(2001),
    DrmGeneral(2301),
    DrmUnsupported(2304),
    DrmKeyExpired(2308);

    public final int code;

    DrmSessionError(int code) {
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }
}
