package app.modules;

/**
 * Module whose binding in the switching handler provider resolves to null. It keeps no state;
 * the provider only checks that it was given.
 */
public final class ModuleDependency {
}
