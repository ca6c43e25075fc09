package app.misc

/**
 * The contextual serializers part of a SerialModuleImpl graph; it may be made without a value.
 */
class ContextualSerializersImpl(val value: Any?)
