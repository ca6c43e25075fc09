package player.vr;

import app.source.SourceConfig;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player-wide VR renderer: keeps its frame listeners and the source whose VR config decides
 * the layout.
 */
public final class DefaultVrRenderer implements VrRenderer {
    public final CopyOnWriteArrayList<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public SourceConfig sourceConfig;

    @Override
    public void addFrameListener(FrameListener frameListener) {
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
}
