// Stand-in for a measurement SDK flag (an outside internal no registry serves under this name):
// a switch with its default value, read through the runtime's config. Plain state; hands on to
// nothing.
package app.measurement;

public final class MeasurementFlag {
    public volatile boolean enabled;

    public MeasurementFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
