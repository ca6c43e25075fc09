/*
 * Marker interface that extends TaggedAd and declares nothing of its own.
 */
package app.ads4;

import advertising.TaggedAd;

public interface AdMarker extends TaggedAd {
}
