/*
 * Holds DEFAULT_VERSION, set to 0, and makes loading this class also initialize
 * OfflineStatusConstants.
 */
package app.offline.model;

public final class OfflineDefaults {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        // Reading the field initializes OfflineStatusConstants.
        int initialValue = OfflineStatusConstants.INITIAL_VALUE;
    }
}
