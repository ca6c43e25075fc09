/*
 * defaultSerializer and contextual each return a ModuleBuilder, so the calls chain before build.
 */
package app.misc

/**
 * Builder of a SerialModuleImpl graph: both module parts are handed in before build.
 */
interface ModuleBuilder {
    fun build(): SerialModuleImpl

    fun defaultSerializer(provider: DefaultSerializerProvider): ModuleBuilder

    fun contextual(provider: ContextualProvider): ModuleBuilder
}
