package scheduler;

/**
 * Module of the ads player's graph from which its scheduler configuration is provided. It keeps
 * no state; its factory only checks that it was given.
 */
public final class SchedulerModule {
}
