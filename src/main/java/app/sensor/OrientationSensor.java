/*
 * Wraps the device rotation vector sensor and turns its events into pitch, yaw and roll in
 * degrees. The constructor throws if no such sensor exists. startListening registers the single
 * listener at game rate and arms a new yaw offset. Each event recomputes the angles, corrects roll
 * for the display rotation, and makes yaw relative to the first event since the last start. The
 * listening flag and the orientation are also changed from outside by GyroscopeController.stop,
 * which unregisters sensorListener directly.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import geometry.EulerAngles;
import geometry.OrientationProvider;

/**
 * Wraps the device rotation vector sensor.
 */
public final class OrientationSensor implements OrientationProvider {
    public SensorManager sensorManager;
    public Sensor rotationSensor;
    /**
     * A single instance is used so that the same object registered in startListening can later be
     * unregistered.
     */
    public SensorListener sensorListener = new SensorListener();

    public EulerAngles orientation;
    public boolean listening;
    public WindowManager windowManager;

    // determines whether or not orientation were set (set first event)
    public boolean offsetCaptured;
    // yaw sensor's offset value
    public double yawOffset;

    public OrientationSensor(final Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        if (rotationSensor == null) {
            throw new UnsupportedOperationException();
        }

        orientation = new EulerAngles(0, 0, 0);
    }

    public void startListening() {
        // This guard prevents a second registration and keeps the yaw offset already captured.
        if (listening) {
            return;
        }

        // Re-arming here makes the first event after each start the new zero for yaw.
        offsetCaptured = false;
        sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        listening = true;
    }

    @Override
    public EulerAngles getOrientation() {
        return orientation;
    }

    final class SensorListener implements SensorEventListener {
        /**
         * The buffers are reused on every event to avoid allocating. With 16 elements, the
         * rotation matrix is filled in 4x4 form.
         */
        public float[] rotationMatrix = new float[16];
        public float[] remappedMatrix = new float[16];
        public float[] angles = new float[3];

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_Z, remappedMatrix);
            // getOrientation writes azimuth, pitch and roll in radians to indices 0, 1 and 2.
            // Azimuth is negated when converted to yaw.
            SensorManager.getOrientation(remappedMatrix, angles);

            double pitch = Math.toDegrees(angles[1]);
            double yaw = -Math.toDegrees(angles[0]);
            double roll = Math.toDegrees(angles[2]);

            // compensate roll for the display rotation
            switch(windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    roll -= 90;
                break;
                case Surface.ROTATION_180:
                    roll -= 180;
                break;
                case Surface.ROTATION_270:
                    roll -= 270;
                break;
                default:
            }

            // For example, if the first yaw is 30 it becomes the offset, and a later raw yaw of 45
            // is reported as 15.
            if (!offsetCaptured) {
                offsetCaptured = true;
                yawOffset = yaw;
            }

            // correct yaw offset
            yaw -= yawOffset;

            // Each event replaces the field with a new object instead of mutating it, so a
            // reference already returned by getOrientation keeps its values.
            orientation = new EulerAngles(
                    pitch,
                    yaw,
                    roll
            );
        }
    }
}
