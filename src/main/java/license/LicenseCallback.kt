/*
 * Receives the outcome of a license check as a LicenseResult.
 */
package license

interface LicenseCallback {
    fun onResult(result: LicenseResult)
}
