/*
 * Implements VrControl by forwarding orientation and tracking calls to a SensorController,
 * forwarding renderer changes to a VrRendererHolder, and keeping the stereo flag in its own
 * observable property. setStereo writes StereoProperty, whose afterChange emits VrStereoChanged on
 * the LocalEventSource only when the flag really flips. setRenderer writes the holder's delegate,
 * which then informs the holder's change listener. The static PROPERTIES entry is the key both the
 * stereo getter and setter pass to the observable.
 */
package app.vr;

import java.util.Objects;

import app.event.LocalEventSource;
import app.sensor.SensorController;
import kotlin.jvm.internal.Intrinsics;
import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;
import observable.ObservableValue;
import ads.event.PlaybackEvent;
import player.vr.VrControl;
import player.vr.VrRenderer;
import property.Property;
import reference.MutablePropertyRef1;
import reference.ReflectionSupport;

public final class VrController implements VrControl {
    /**
     * One entry, the isStereo property reference; index 0 is the key that isStereo and setStereo
     * pass to stereoProperty.
     */
    public static final Property<Object>[] PROPERTIES;
    public final LocalEventSource eventEmitter;
    public final SensorController orientationHandler;
    public final VrRendererHolder rendererHolder;
    public final StereoProperty stereoProperty;

    static {
        Property[] properties = new Property[1];
        MutablePropertyRef1 isStereoReference = new MutablePropertyRef1(VrController.class, "isStereo", "isStereo()Z", 0);
        // Throws a NullPointerException during class initialisation if ReflectionSupport.factory
        // is null, so the class cannot be used at all in that case.
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[0] = isStereoReference;
        PROPERTIES = properties;
    }

    // Emits a stereo change event whenever the stereo flag actually changes
    public static final class StereoProperty extends ObservableValue {
        public final VrController controller;

        public StereoProperty(VrController controller) {
            // The flag starts false, so a new controller is mono, and the first setStereo(true)
            // emits an event.
            super(Boolean.FALSE);
            this.controller = controller;
        }

        @Override
        public final void afterChange(Property property, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            boolean stereo = (Boolean) newValue;
            // Example: false to true emits VrStereoChanged(true), while true to true emits
            // nothing, so repeating setStereo with the same value stays silent.
            if (((Boolean) oldValue).booleanValue() != stereo) {
                this.controller.eventEmitter.emit(new PlaybackEvent.VrStereoChanged(stereo));
            }
        }
    }

    public VrController(LocalEventSource localEventSource, SensorController sensorController, VrRendererHolder vrRendererHolder) {
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        Intrinsics.checkNotNullParameter(sensorController, "orientationHandler");
        Intrinsics.checkNotNullParameter(vrRendererHolder, "vrRendererHolder");
        this.eventEmitter = localEventSource;
        this.orientationHandler = sensorController;
        this.rendererHolder = vrRendererHolder;
        // Created last because afterChange reads controller.eventEmitter, which is assigned above.
        this.stereoProperty = new StereoProperty(this);
    }

    @Override // player.vr.VrControl
    public final EulerAngles getOrientation() {
        return this.orientationHandler.getOrientation();
    }

    @Override // player.vr.VrControl
    public final double getPitch() {
        return this.orientationHandler.getSmoothing();
    }

    @Override // player.vr.VrControl
    public final double getYaw() {
        return this.orientationHandler.getThreshold();
    }

    @Override // player.vr.VrControl
    public final boolean isStereo() {
        return ((Boolean) this.stereoProperty.getValue(this, PROPERTIES[0])).booleanValue();
    }

    @Override // player.vr.VrControl
    public final boolean isTracking() {
        // Reflects the sensor controller's started state, which setTrackingEnabled switches.
        return this.orientationHandler.isStarted();
    }

    @Override // player.vr.VrControl
    public final void setDirection(Point3D point3D) {
        Intrinsics.checkNotNullParameter(point3D, "direction");
        // The direction becomes the sensor controller's angular velocity.
        this.orientationHandler.setAngularVelocity(point3D);
    }

    @Override // player.vr.VrControl
    public final void setListener(OrientationProvider orientationProvider) {
        // Passed through with no null check here; any null handling is left to the sensor
        // controller.
        this.orientationHandler.setExternalSource(orientationProvider);
    }

    @Override // player.vr.VrControl
    public final void setOrientation(EulerAngles eulerAngles) {
        this.orientationHandler.resetOrientation(eulerAngles);
    }

    @Override // player.vr.VrControl
    public final void setPitch(double d) {
        this.orientationHandler.setThreshold(d);
    }

    @Override // player.vr.VrControl
    public final void setRenderer(VrRenderer vrRenderer) {
        // A null renderer is ignored rather than clearing the holder, so the previous renderer
        // stays in place.
        if (vrRenderer != null) {
            // Writing the delegate runs RendererDelegate.afterChange, which hands the old and the
            // new renderer to the holder's listener.
            this.rendererHolder.rendererDelegate.setValue(VrRendererHolder.PROPERTIES[0], vrRenderer);
        }
    }

    @Override // player.vr.VrControl
    public final void setStereo(boolean z) {
        this.stereoProperty.setValue(PROPERTIES[0], Boolean.valueOf(z));
    }

    @Override // player.vr.VrControl
    public final void setTrackingEnabled(boolean z) {
        // No state is kept here; every call goes straight to start or stop on the handler, even
        // when tracking is already in that state.
        if (z) {
            this.orientationHandler.start();
        } else {
            this.orientationHandler.stop();
        }
    }

    @Override // player.vr.VrControl
    public final void setYaw(double d) {
        this.orientationHandler.setSmoothing(d);
    }
}
