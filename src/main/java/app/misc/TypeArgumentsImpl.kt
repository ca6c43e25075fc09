package app.misc

/**
 * The type arguments part of a SerialModuleImpl graph; it may be made without a value.
 */
class TypeArgumentsImpl(val value: Any?)
