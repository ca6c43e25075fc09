/*
 * Holds a mutable list of features that share one config container type, exposed to Java as a
 * plain field.
 */
package app.feature

class FeatureRegistry<TConfigContainer>() {
    @JvmField val items = mutableListOf<Feature<TConfigContainer, *>>()

    companion object
}
