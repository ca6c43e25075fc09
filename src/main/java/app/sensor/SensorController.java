/*
 * The contract GyroscopeController implements for turning sensor and external input into a view
 * orientation. A caller configures it with setConfigSource, setThreshold and setSmoothing, starts
 * or stops capture, calls update with the elapsed time, then reads getOrientation.
 */
package app.sensor;

import androidx.annotation.Nullable;

import app.player2.SourceLookup;
import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;

// its responsible for gathering data from activity sensors and transforming them into orientation data
public interface SensorController {
    void setThreshold(double threshold);
    void setExternalSource(OrientationProvider externalSource);
    void setAngularVelocity(Point3D velocity);
    void update(double deltaTime);
    void start();
    void stop();
    void resetOrientation(EulerAngles orientation);
    double getSmoothing();
    EulerAngles getOrientation();
    boolean isStarted();
    void setSmoothing(double value);
    void setConfigSource(@Nullable SourceLookup configSource);
    double getThreshold();
}
