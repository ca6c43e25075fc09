/*
 * Frame listener that passes each frame's delta to the manager's orientation handler, and skips
 * the update once the manager is disposed.
 */
package app.vr;

import kotlin.jvm.internal.Intrinsics;
import player.vr.VrRenderer;

public final class VrRendererCallback implements VrRenderer.FrameListener {

    public final VrPlayerManager controller;

    public VrRendererCallback(VrPlayerManager controller) {
        this.controller = controller;
    }

    // Forwards frame updates to the orientation handler until the manager is disposed.
    @Override
    public final void onFrame(double delta) {

        VrPlayerManager controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (!controller.disposed)
            controller.orientationHandler.update(delta);
    }
}
