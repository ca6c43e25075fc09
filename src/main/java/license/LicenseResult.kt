/*
 * Models a license outcome: pending, granted with optional feature configuration, or denied with
 * optional message.
 */
package license

import com.bitmovin.analytics.license.FeatureConfigContainer

sealed class LicenseResult {
    object Pending : LicenseResult()
    data class Granted(val featureConfigContainer: FeatureConfigContainer?) : LicenseResult()
    data class Denied(val message: String?) : LicenseResult()
}
