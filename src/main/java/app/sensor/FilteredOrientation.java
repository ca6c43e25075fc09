/*
 * Holds a base orientation plus a temporary angular velocity. GyroscopeController moves the
 * orientation forward along that velocity and clears the velocity once the time stored in elapsed
 * passes 0.1.
 */
package app.sensor;

import app.drawable.CoroutineScopes;
import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;

/**
 * Orientation that can be advanced by a temporary angular velocity.
 */
public final class FilteredOrientation implements OrientationProvider {
    public EulerAngles orientation;
    /**
     * Time that has built up under the current angular velocity. GyroscopeController resets it
     * whenever a new velocity is set or the orientation is reset.
     */
    public double elapsed = 0;

    /**
     * Null means no velocity is pending, and update then leaves the orientation as it is.
     */
    public Point3D angularVelocity;

    public FilteredOrientation(EulerAngles orientation) {
        this.orientation = CoroutineScopes.copyOf(orientation);
    }

    @Override
    public EulerAngles getOrientation() {
        return orientation;
    }
}
