package app.util.instance;

/**
 * Default token implementation.
 */
public final class NoOpToken implements InstanceHolder.Token {}
