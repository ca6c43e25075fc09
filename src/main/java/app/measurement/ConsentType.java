/*
 * Fixes each consent type's bundle key at construction; ordered holds the policy-string sequence
 * as its own array, so reordering the constants does not change it.
 */
package app.measurement;

/**
 * The consent types ConsentSettings holds a status for. key is the name a consent bundle files
 * the type's status under; ordered is the order of the characters in the policy string.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ordered = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
