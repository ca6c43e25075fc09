package app.vr;

/**
 * Receiver of the surface that VrGlRenderer creates for the video; VrSurfaceView is the one
 * implementation.
 */
public interface RendererSurface {
}
