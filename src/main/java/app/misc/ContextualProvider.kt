package app.misc

/**
 * The contextual part handed to ModuleBuilder.contextual.
 */
class ContextualProvider
