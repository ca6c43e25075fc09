// Stand-in for the measurement SDK's runtime (an outside internal no registry serves under this
// name): logger() and utils() are the shared logger and event utilities the measurement tasks
// reach through it. Hands on to MeasurementLogger and EventBundles.
package app.measurement;

public final class MeasurementRuntime {
    private final MeasurementLogger logger = new MeasurementLogger();
    private final EventBundles utils = new EventBundles();

    public MeasurementLogger logger() {
        return logger;
    }

    public EventBundles utils() {
        return utils;
    }
}
