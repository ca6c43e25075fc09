/*
 * Builds the viewer's orientation on each update by adding three parts: a filter that applies a
 * short-lived angular velocity, the device rotation sensor, and an optional external provider. It
 * then compares the sum with the last reported orientation. It emits PlaybackEvent.Volume when the
 * distance passes the threshold and PlaybackEvent.Waiting when movement stops. Events are limited
 * to one per smoothing interval while moving. Finally, yaw and pitch are clamped to the current
 * source's viewing window. The shared state is filter, referenceOrientation, moving and
 * elapsedSinceUpdate. setConfigSource should follow construction so that the source's VR settings
 * replace the default smoothing, threshold and starting orientation.
 */
package app.sensor;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.event.PlaybackEvent;
import app.drawable.CoroutineScopes;
import app.error.PlaybackError;
import app.event.LocalEventSource;
import kotlin.jvm.internal.Intrinsics;
import app.player2.SourceLookup;
import app.source.Source;
import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import player.vr.ViewingWindow;
import player.vr.VrConfig;

public final class GyroscopeController implements SensorController {
    public final LocalEventSource eventSink;
    public Context context;

    public static final Logger log = LoggerFactory.getLogger(GyroscopeController.class);

    /**
     * The minimum time that must build up in elapsedSinceUpdate between two events while moving.
     * It is measured in the same units as update's deltaTime.
     */
    public double smoothing = 0.25;
    /**
     * The angular distance needed to report movement, in the same units as the angles, which
     * OrientationSensor gives in degrees.
     */
    public double threshold = 5.0;

    /** this flags determines whether or not user is moving */
    public boolean moving = false;

    /**
     * Reset only when an event is emitted, so it measures the time since the last event.
     */
    public double elapsedSinceUpdate = 0;

    public EulerAngles orientation;

    /** external source used to manually manipulate of the viewing window */
    public OrientationProvider externalSource;

    public EulerAngles predictedOrientation;

    /**
     * Orientation advanced by the last angular velocity until more than 0.1
     * of time has elapsed.
     */
    public FilteredOrientation filter;

    /** controlling device sensor */
    public OrientationSensor sensor;

    @Nullable public SourceLookup configSource;

    /** Last view window's orientation */
    public EulerAngles referenceOrientation;

    /**
     *
     * @param context context used to expose required data by the controlling device
     * @param eventSink event sink used to publish view window moving events
     */
    public GyroscopeController(Context context, LocalEventSource eventSink) {
        this.context = context;
        this.eventSink = eventSink;

        // The source's VR config is applied in setConfigSource: configSource is still null here.
        EulerAngles orientation = new EulerAngles(0, 0, 0);

        filter = new FilteredOrientation(orientation);

        /** Keeps listening if a previous sensor was listening */
        boolean capturing = sensor != null ? sensor.listening : false;

        // OrientationSensor throws when the device has no rotation vector sensor. sensor then
        // stays null, and every method checks for null, so the controller still works from the
        // filter and the external source alone.
        try {
            sensor = new OrientationSensor(context);

            if (capturing) {
                sensor.startListening();
            }
        } catch (UnsupportedOperationException e) {
            log.error("Gyroscopic orientation controlling is not supported.");
            this.eventSink.emit(
                    new PlaybackEvent.Warning(
                            PlaybackError.General,
                            "Gyroscopic orientation controlling is not supported."
                    )
            );
        }

        this.orientation = CoroutineScopes.copyOf(orientation);
        referenceOrientation = CoroutineScopes.copyOf(this.orientation);
        predictedOrientation = new EulerAngles(0, 0, 0);
    }

    @Override
    public void stop() {
        // The listener is unregistered directly and the sensor orientation is set back to zero, so
        // a stopped sensor stops adding its last reading to the prediction.
        if (sensor != null && sensor.listening) {
            sensor.sensorManager.unregisterListener(sensor.sensorListener);
            sensor.listening = false;
            sensor.orientation = new EulerAngles(0, 0, 0);
        }
    }

    @Override
    public void start() {
        // startListening does nothing if the sensor is already listening, so repeated start calls
        // are harmless.
        if (sensor != null) {
            sensor.startListening();
        }
    }

    @Override
    public boolean isStarted() {
        return sensor != null ? sensor.listening : false;
    }

    /**
     * Resets filtered orientation to a given `orientation`.
     * @param orientation arbitrary position of a view window
     */
    @Override
    public void resetOrientation(EulerAngles orientation) {
        // Clearing the pending velocity keeps the new orientation from being moved further by an
        // earlier setAngularVelocity.
        filter.elapsed = 0;
        filter.angularVelocity = null;
        filter.orientation = CoroutineScopes.copyOf(orientation);
    }

    /**
     * @param deltaTime time elapsed since last update request
     */
    @Override
    public void update(double deltaTime) {
        // The velocity components map to the angles as z to pitch, x to roll and y to yaw. For
        // example, y = 90 with deltaTime = 0.05 adds 4.5 to yaw.
        if (filter.angularVelocity != null) {
            filter.elapsed = filter.elapsed + deltaTime;
            Point3D angularVelocity = filter.angularVelocity;

            EulerAngles _this = filter.orientation;
            Intrinsics.checkNotNullParameter(_this, "<this>");
            double nx = _this.pitch + (angularVelocity.z * deltaTime);
            double ny = _this.roll + (angularVelocity.x * deltaTime);
            double nz = _this.yaw + (angularVelocity.y * deltaTime);

            filter.orientation = new EulerAngles(nx, nz, ny);

            // The velocity is applied first and only then checked for expiry. With deltaTime =
            // 0.05, elapsed goes 0.05, then 0.1 (not over the limit), then about 0.15, so three
            // steps are applied before the velocity is cleared.
            if (filter.elapsed > 0.1) {
                filter.angularVelocity = null;
                filter.elapsed = 0;
            }
        }

        elapsedSinceUpdate += deltaTime;

        predictedOrientation = CoroutineScopes.copyOf(filter.orientation);

        if (sensor != null) {
            predictedOrientation = CoroutineScopes.plus(predictedOrientation, sensor.orientation);
        }

        if (externalSource != null) {
            predictedOrientation = CoroutineScopes.plus(predictedOrientation, externalSource.getOrientation());
        }

        // Pitch and yaw are compared as a distance in the plane, and roll is compared on its own.
        // With threshold = 5, yaw and pitch deltas of 3 and 4 give exactly 5, which is not over
        // the limit, so no event is raised.
        boolean longTimePassed = elapsedSinceUpdate >= smoothing;
        double yawDelta = Math.abs(predictedOrientation.yaw - referenceOrientation.yaw);
        double pitchDelta = Math.abs(predictedOrientation.pitch - referenceOrientation.pitch);
        double rollDelta = Math.abs(predictedOrientation.roll - referenceOrientation.roll);
        boolean reachedViewingDirectionThreshold =
                Math.sqrt(pitchDelta * pitchDelta + yawDelta * yawDelta) > threshold || rollDelta > threshold;

        // When not moving, the check runs on every update, so the first crossing is reported at
        // once. While moving, events wait for the smoothing interval. When that interval has
        // passed with no crossing, Waiting is emitted and moving becomes false.
        if (longTimePassed || !moving) {
            if (reachedViewingDirectionThreshold) {
                eventSink.emit(new PlaybackEvent.Volume());
                elapsedSinceUpdate = 0;
                // The reference changes only when an event is emitted, so later deltas are
                // measured from the last reported orientation and not from the previous frame.
                referenceOrientation = CoroutineScopes.copyOf(predictedOrientation);
                moving = true;
            } else if (moving) {
                eventSink.emit(new PlaybackEvent.Waiting());
                elapsedSinceUpdate = 0;
                referenceOrientation = CoroutineScopes.copyOf(predictedOrientation);
                moving = false;
            }
        }

        EulerAngles predicted = predictedOrientation;

        // Clamping happens after the event check, so events are based on the unclamped prediction.
        // For example, minYaw = -90 and maxYaw = 90 turn a yaw of 120 into 90. Roll is never
        // clamped.
        if (configSource != null) {
            Source source = configSource.getCurrentSource();

            if (source != null) {
                ViewingWindow viewingWindow = source.getSourceConfig().vrConfig.viewingWindow;
                // keep yaw and pitch within the viewing window
                double yaw = Math.max(viewingWindow.minYaw, Math.min(predicted.yaw, viewingWindow.maxYaw));
                double pitch = Math.max(viewingWindow.minPitch, Math.min(predicted.pitch, viewingWindow.maxPitch));
                predicted = new EulerAngles(pitch, yaw, predicted.roll);
            }
        }

        predictedOrientation = predicted;
        // The clamped value is what getOrientation returns until the next update.
        this.orientation = CoroutineScopes.copyOf(predicted);
    }

    @Override
    public void setAngularVelocity(Point3D velocity) {
        filter.elapsed = 0;
        // A new Point3D is built and the 0.1 expiry window restarts, so each call gives a fresh
        // short burst of movement.
        filter.angularVelocity = new Point3D(velocity.x, velocity.y, velocity.z);
    }

    @Override
    public EulerAngles getOrientation() {
        return orientation;
    }

    @Override
    public double getSmoothing() {
        return smoothing;
    }

    @Override
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public void setExternalSource(OrientationProvider externalSource) {
        this.externalSource = externalSource;
    }

    @Override
    public double getThreshold() {
        return threshold;
    }

    @Override
    public void setSmoothing(double smoothing) {
        this.smoothing = smoothing;
    }

    /**
     * Applies the current source's VR config: its start position becomes the filtered, current and
     * reference orientation, and its change interval and threshold the smoothing and threshold.
     */
    @Override
    public void setConfigSource(@Nullable SourceLookup configSource) {
        // The lookup is kept so that update can clamp to the current source's viewing window on
        // every call. A null lookup, or no current source, leaves smoothing, threshold and the
        // orientations unchanged.
        this.configSource = configSource;

        if (configSource != null) {
            Source source = configSource.getCurrentSource();

            if (source != null) {
                VrConfig vrConfig = source.getSourceConfig().vrConfig;

                // use initial horizontal view window position for filtered startPosition and reference orientation
                EulerAngles orientation = new EulerAngles(
                        0,
                        vrConfig.startPosition,
                        0
                );

                smoothing = vrConfig.viewingDirectionChangeEventInterval;
                threshold = vrConfig.viewingDirectionChangeThreshold;

                // Replacing the filter also drops any pending angular velocity. Resetting the
                // reference means the next comparison is made from the start position.
                filter = new FilteredOrientation(orientation);
                this.orientation = CoroutineScopes.copyOf(orientation);
                referenceOrientation = CoroutineScopes.copyOf(this.orientation);
            }
        }
    }
}
