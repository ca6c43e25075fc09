/*
 * Each constant stores its number and getValue returns it, e.g. 1005 for AdDiscarded. Numbers 1001
 * to 1003 are also LicenseError's, so a number alone does not tell a player warning from a player
 * error.
 */
package app.error;

/**
 * Player warning codes, serialized as "PlayerWarningCode". General is the number ErrorMessages maps
 * to the general player warning; the others have no text of their own and follow it.
 */
public enum PlaybackError implements ErrorType {
    General(1001),
    IncorrectApiUsage(1002),
    FeatureContextuallyUnsupported(1003),
    AdvertisingGeneral(1004),
    AdDiscarded(1005),
    AdBreakFetchingFailed(1006),
    RemotePlaybackFailed(1007),
    CastSourceMappingFailed(1008);

    public final int code;

    PlaybackError(int code) {
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }
}
