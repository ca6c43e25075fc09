/*
 * Supplies an orientation as EulerAngles, whose constructor normalizes the angles.
 */
package geometry;

public interface OrientationProvider {
    EulerAngles getOrientation();
}
