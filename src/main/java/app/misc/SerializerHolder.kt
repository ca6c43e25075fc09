package app.misc

/**
 * The serializer part a ModuleBuilder must be given before build.
 */
class SerializerHolder
