/*
 * OpenGL surface view that hosts the VR GL renderer, bound to a player, and exposes that renderer
 * as the VR controller.
 */
package app.vr;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import player.config.Player;
import player.vr.VrRenderer;

public final class VrSurfaceView extends GLSurfaceView implements RendererSurface {
    public SurfaceListener surfaceListener;
    public VrGlRenderer renderer;
    public SurfaceTexture surfaceTexture;

    public interface SurfaceListener {

    }

    public VrSurfaceView(Context context, Player player) {
        super(context);
        // GLSurfaceView requires the ES 2.0 context choice and the pause setting before
        // setRenderer; preserving the context on pause keeps GL resources across pauses where the
        // device allows it.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        VrGlRenderer glRenderer = new VrGlRenderer(player);
        this.renderer = glRenderer;
        // The surface callback is linked before rendering starts, so the renderer can report
        // surface events back to this view from its first frame.
        glRenderer.surfaceCallback = this;
        setRenderer(this.renderer);
    }

    public final void setPlayer(Player player) {
        this.renderer.player = player;
    }

    public final VrRenderer getVrController() {
        return this.renderer;
    }

    public final void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }


}
