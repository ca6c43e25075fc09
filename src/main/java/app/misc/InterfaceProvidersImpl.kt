package app.misc

/**
 * An interface providers part of a SerialModuleImpl graph.
 */
class InterfaceProvidersImpl
