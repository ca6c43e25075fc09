package app.misc

/**
 * The entry part a ModuleBuilder must be given before build.
 */
class EntryList
