/*
 * Declares the renderer contract: listeners register for per-frame callbacks, and the renderer is
 * told the current source.
 */
package player.vr;

import app.source.SourceConfig;

/**
 * Draws VR content and reports each drawn frame to its frame listeners.
 */
public interface VrRenderer {
    /**
     * DefaultVrRenderer adds a given listener only once, however often it is added.
     */
    void addFrameListener(FrameListener frameListener);

    void removeFrameListener(FrameListener frameListener);

    /** The source whose VR config decides the layout; null when no source is loaded. */
    void setSource(SourceConfig sourceConfig);

    /**
     * Called once for every frame drawn.
     */
    interface FrameListener {
        /** delta is the time since the previous frame, in seconds. */
        void onFrame(double delta);
    }
}
