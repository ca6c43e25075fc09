package app.misc

/**
 * The source a SerialModuleImpl graph is built from.
 */
class ModuleSource
