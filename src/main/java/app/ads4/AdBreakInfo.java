/*
 * Joins Creative and AdMetadata, adding a getter for the current fallback index.
 */
package app.ads4;

import advertising.Creative;

public interface AdBreakInfo extends Creative, AdMetadata {
    Integer getCurrentFallbackIndex();
}
