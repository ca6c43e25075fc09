/*
 * Each constant stores its number and getValue returns it unchanged, e.g. 1003 for
 * LicenseAuthenticationFailed; the numbers run from 1001 in declaration order.
 */
package app.error;

/**
 * Player error codes, serialized as "PlayerErrorCode". The numbers are those ErrorMessages maps to
 * the player and license texts.
 */
public enum LicenseError implements ErrorCodeType {
    General(1001),
    LicenseKeyNotFound(1002),
    LicenseAuthenticationFailed(1003);

    public final int code;

    LicenseError(int code) {
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }
}
