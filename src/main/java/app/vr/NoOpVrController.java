/*
 * Implements VrControl with every operation inert: getters return null, zero or false, and setters
 * discard their arguments. Only setDirection does any work, and that is just its null check.
 */
package app.vr;

import kotlin.jvm.internal.Intrinsics;
import geometry.EulerAngles;
import geometry.OrientationProvider;
import geometry.Point3D;
import player.vr.VrControl;
import player.vr.VrRenderer;

public final class NoOpVrController implements VrControl {
    @Override // player.vr.VrControl
    public final EulerAngles getOrientation() {
        // Callers must handle a null orientation; VrGlRenderer, for one, falls back to its
        // all-zero default orientation when it gets null.
        return null;
    }

    @Override // player.vr.VrControl
    public final double getPitch() {
        return 0.0d;
    }

    @Override // player.vr.VrControl
    public final double getYaw() {
        return 0.0d;
    }

    @Override // player.vr.VrControl
    public final boolean isStereo() {
        return false;
    }

    @Override // player.vr.VrControl
    public final boolean isTracking() {
        return false;
    }

    @Override // player.vr.VrControl
    public final void setDirection(Point3D point3D) {
        // A null direction still throws here even though the value is then dropped, which matches
        // the check in VrController.setDirection.
        Intrinsics.checkNotNullParameter(point3D, "direction");
    }

    @Override // player.vr.VrControl
    public final void setListener(OrientationProvider orientationProvider) {
    }

    @Override // player.vr.VrControl
    public final void setOrientation(EulerAngles eulerAngles) {
    }

    @Override // player.vr.VrControl
    public final void setPitch(double d) {
    }

    @Override // player.vr.VrControl
    public final void setRenderer(VrRenderer vrRenderer) {
    }

    @Override // player.vr.VrControl
    public final void setStereo(boolean z) {
    }

    @Override // player.vr.VrControl
    public final void setTrackingEnabled(boolean z) {
    }

    @Override // player.vr.VrControl
    public final void setYaw(double d) {
    }
}
