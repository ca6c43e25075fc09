/*
 * Collects polymorphic serialization settings for one base class: subclass-serializer pairs, an
 * optional default serializer, and default serializer and deserializer providers. buildTo writes
 * them into a kotlinx SerializersModuleBuilder, while build packs them into a SerialModuleImpl.
 * The KClass constructor starts an empty entry list; the ModuleSource constructor leaves the
 * default serializer and the entries null. Fields are typed loosely and cast at each use.
 */
package app.misc

import app.checks.BuilderChecks
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleBuilder

class PolymorphicModuleBuilder : ModuleBuilder {
    var defaultSerializerProvider: DefaultSerializerProvider? = null
    var contextualProvider: ContextualProvider? = null
    /**
     * Holds a KClass or a ModuleSource depending on the constructor; buildTo needs the former and
     * build the latter.
     */
    val baseClass: Any
    var defaultSerializer: Any? = null
    var polymorphicEntries: Any? = null

    constructor(baseClass: KClass<*>) {
        this.baseClass = baseClass
        defaultSerializer = null
        polymorphicEntries = mutableListOf<Pair<KClass<*>, KSerializer<*>>>()
    }

    constructor(source: ModuleSource) {
        baseClass = source
    }

    @Suppress("UNCHECKED_CAST")
    fun buildTo(builder: SerializersModuleBuilder) {
        (defaultSerializer as KSerializer<Any>?)?.let {
            // The default serializer is registered for the base class as its own subclass, before
            // the listed entries, which follow in insertion order.
            builder.polymorphic(baseClass as KClass<Any>, baseClass as KClass<Any>, it)
        }
        (polymorphicEntries as List<Pair<KClass<Any>, KSerializer<Any>>>).forEach { (kClass, serializer) ->
            builder.polymorphic(baseClass as KClass<Any>, kClass, serializer)
        }
        (defaultSerializerProvider as ((Any) -> SerializationStrategy<Any>?)?)?.let {
            builder.polymorphicDefaultSerializer(baseClass as KClass<Any>, it)
        }
        (contextualProvider as ((String?) -> DeserializationStrategy<Any>?)?)?.let {
            // The deserializer provider receives the serial name found in the input, possibly
            // null, and may return null.
            builder.polymorphicDefaultDeserializer(baseClass as KClass<Any>, it)
        }
    }

    /**
     * Needs the list that the KClass constructor creates; duplicate pairs are appended, not
     * merged.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerSubclass(subClass: KClass<*>, serializer: KSerializer<*>) {
        (polymorphicEntries as MutableList<Pair<KClass<*>, KSerializer<*>>>).add(subClass to serializer)
    }

    override fun build(): SerialModuleImpl {
        // Both parts have to be set before building
        BuilderChecks.requireSet(defaultSerializer as SerializerHolder?, SerializerHolder::class.java)
        BuilderChecks.requireSet(polymorphicEntries as EntryList?, EntryList::class.java)
        return SerialModuleImpl(
            baseClass as ModuleSource,
            TypeArgumentsImpl(null),
            ContextualSerializersImpl(null),
            PolymorphicSerializersImpl(),
            InterfaceProvidersImpl(),
            defaultSerializer as SerializerHolder,
            polymorphicEntries as EntryList,
            InterfaceProvidersImpl(),
            defaultSerializerProvider,
            contextualProvider
        )
    }

    /**
     * Later calls overwrite earlier providers; returning this allows chaining.
     */
    override fun defaultSerializer(provider: DefaultSerializerProvider): ModuleBuilder {
        defaultSerializerProvider = provider
        return this
    }

    override fun contextual(provider: ContextualProvider): ModuleBuilder {
        contextualProvider = provider
        return this
    }
}
