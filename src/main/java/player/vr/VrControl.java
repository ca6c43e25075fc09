/*
 * Declares the VR controls that Player.getVr returns. Orientation, pitch, yaw, stereo and tracking
 * each have a getter and a setter, while direction, the outside orientation provider and the
 * renderer can only be set. setPitch names its parameter threshold and setYaw names its parameter
 * interval.
 */
package player.vr;

import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;

/**
 * The VR part of the player: stereo mode, head tracking, the viewing direction and the renderer
 * that draws VR content.
 */
public interface VrControl {
    /** The current viewing direction. */
    EulerAngles getOrientation();

    /** Minimum time between viewing direction change events while moving. */
    double getPitch();

    /** Angle the viewing direction must change by before a change is reported. */
    double getYaw();

    boolean isStereo();

    /** True while the viewing direction follows the device's gyroscope. */
    boolean isTracking();

    /** Moves the viewing direction with the given angular velocity. */
    void setDirection(Point3D direction);

    /** An outside source whose orientation is added to the viewing direction. */
    void setListener(OrientationProvider orientationProvider);

    void setOrientation(EulerAngles orientation);

    /** Sets the change threshold that getYaw returns. */
    void setPitch(double threshold);

    /**
     * Any VrRenderer fits here, such as DefaultVrRenderer, which times frames without drawing.
     */
    void setRenderer(VrRenderer renderer);

    void setStereo(boolean stereo);

    void setTrackingEnabled(boolean enabled);

    /** Sets the event interval that getPitch returns. */
    void setYaw(double interval);
}
