/*
 * A mutable point with x, y and z coordinates stored as doubles.
 */
package geometry;

public final class Point3D {
    public double x;

    public double y;

    public double z;

    public Point3D(double x, double y, double z) {
        this.x = x;

        this.y = y;

        this.z = z;
    }
}
