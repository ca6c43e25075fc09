/*
 * Exposes a collection of features whose configs are built from a FeatureConfigContainer.
 */
package app.feature

import com.bitmovin.analytics.license.FeatureConfigContainer

interface FeatureProvider {
    val features: Collection<Feature<FeatureConfigContainer, *>>
}
