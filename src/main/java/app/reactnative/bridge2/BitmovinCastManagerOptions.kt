package app.reactnative.bridge2

/**
 * Options for the BitmovinCastManager
 */
data class BitmovinCastManagerOptions(val applicationId: String? = null, val messageNamespace: String? = null)
