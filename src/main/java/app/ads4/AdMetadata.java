/*
 * Combines CompanionAd and AdMarker into one type without adding members.
 */
package app.ads4;

import advertising.CompanionAd;

public interface AdMetadata extends CompanionAd, AdMarker {
}
