package app.misc

/**
 * The default serializer part handed to ModuleBuilder.defaultSerializer.
 */
class DefaultSerializerProvider
