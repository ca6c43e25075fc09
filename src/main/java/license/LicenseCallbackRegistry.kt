/*
 * Lets a LicenseCallback be registered to receive license results.
 */
package license

interface LicenseCallbackRegistry {
    fun register(callback: LicenseCallback)
}
