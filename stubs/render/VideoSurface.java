// Stand-in for the media engine's video surface view (renders video onto a texture it owns). It
// decodes and renders nothing; it keeps the current texture and surface and the listeners told of
// a new surface.
package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurface {
    /** Current texture, or null. */
    public SurfaceTexture texture;
    /** Surface on the current texture, or null. */
    public Surface surface;
    public final CopyOnWriteArrayList<VideoSurfaceListener> listeners = new CopyOnWriteArrayList<>();

    /** Told when a new surface is available. */
    public interface VideoSurfaceListener {
        void onSurfaceAvailable(Surface surface);
    }
}
