package app.misc

/**
 * The polymorphic serializers part of a SerialModuleImpl graph.
 */
class PolymorphicSerializersImpl
