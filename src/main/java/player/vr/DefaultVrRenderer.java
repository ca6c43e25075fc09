/*
 * Acts as a GLSurfaceView renderer that draws nothing but times frames. On each onDrawFrame call
 * it measures the uptime since the previous call, in seconds, and passes it to every registered
 * frame listener. Listeners sit in a copy-on-write list, so adding or removing one from another
 * thread does not disturb the GL thread's loop, which sees the list as it was when the loop began.
 * setSource only stores the config.
 */
package player.vr;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import app.source.SourceConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The player-wide VR renderer until a GL view brings its own: keeps its frame listeners and the
 * source whose VR config decides the layout, and on each frame the GL thread asks for it reports
 * the time since the previous frame to the listeners. It draws nothing.
 */
public final class DefaultVrRenderer implements VrRenderer, GLSurfaceView.Renderer {
    public final CopyOnWriteArrayList<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public SourceConfig sourceConfig;
    /** Uptime of the previous frame; 0 before the first. */
    public long lastFrameTimeMillis;

    @Override
    public void addFrameListener(FrameListener frameListener) {
        // addIfAbsent keeps a listener from being registered twice, so it gets exactly one
        // callback per frame.
        frameListeners.addIfAbsent(frameListener);
    }

    @Override
    public void removeFrameListener(FrameListener frameListener) {
        frameListeners.remove(frameListener);
    }

    @Override
    public void setSource(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    /**
     * The first frame reports 0 seconds; frames at 1000 and 1016 ms report 0.016.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        long now = SystemClock.uptimeMillis();
        // Without this the first delta would be the whole uptime so far rather than 0.
        if (lastFrameTimeMillis == 0) {
            lastFrameTimeMillis = now;
        }
        double delta = (now - lastFrameTimeMillis) / 1000.0d;
        lastFrameTimeMillis = now;
        for (FrameListener frameListener : frameListeners) {
            frameListener.onFrame(delta);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Nothing is drawn, so there is no GL state to set up.
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Nothing is drawn, so the size is not needed.
    }
}
