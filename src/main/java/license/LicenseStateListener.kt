/*
 * Listener told whether a license is granted, with optional feature configuration, or by bare
 * update.
 */
package license

import com.bitmovin.analytics.license.FeatureConfigContainer

interface LicenseStateListener {
    fun onLicenseResult(isGranted: Boolean, featureConfigContainer: FeatureConfigContainer?)

    fun onLicenseUpdate(isGranted: Boolean)
}
