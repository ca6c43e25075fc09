/*
 * One no-argument hook; implementations take no input and return nothing.
 */
package advertising;

/**
 * Callback that is executed before the ad system is initialized.
 */
public interface BeforeInitializationCallback {
    void onBeforeInitialization();
}
