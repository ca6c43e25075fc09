/*
 * One no-argument query; the interface holds no state and offers no change notification.
 */
package provider;

/**
 * Tells whether the offline downloads have nothing left to do.
 */
public interface IdleChecker {
    boolean isIdle();
}
