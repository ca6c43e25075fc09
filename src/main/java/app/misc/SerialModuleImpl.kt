package app.misc

/**
 * The graph a ModuleBuilder builds: the source it was built from and the parts it holds.
 */
class SerialModuleImpl(
    val source: ModuleSource,
    val typeArguments: TypeArgumentsImpl,
    val contextualSerializers: ContextualSerializersImpl,
    val polymorphicSerializers: PolymorphicSerializersImpl,
    val interfaceProviders: InterfaceProvidersImpl,
    val serializerHolder: SerializerHolder,
    val entryList: EntryList,
    val secondInterfaceProviders: InterfaceProvidersImpl,
    val defaultSerializerProvider: DefaultSerializerProvider?,
    val contextualProvider: ContextualProvider?,
)
