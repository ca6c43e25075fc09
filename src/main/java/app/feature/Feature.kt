/*
 * Base for a feature: a lateinit Switchable config from createConfig, an enabled flag, and empty
 * lifecycle hooks that subclasses override.
 */
package app.feature

abstract class Feature<TConfigContainer, TConfig : Switchable> {
    lateinit var config: TConfig

    var enabled: Boolean = true

    open fun attach(switchable: Switchable) {}

    open fun reset() {
    }

    open fun start() {}

    open fun stop() {}

    abstract fun createConfig(configContainer: TConfigContainer): TConfig
}
