// Stand-in for Google Mobile Ads' AdMob mediation adapter
// (com.google.ads.mediation.admob.AdMobAdapter, whose SDK is not on the build); its callers only
// use its class name as the key of the network extras bundle.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK's adapter, which loads ads.
 */
public final class AdMobAdapter {
}
