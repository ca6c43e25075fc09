/*
 * Single lookup that returns the current BufferLevel for the media kind passed in.
 */
package playback.buffer;

import app.buffer.BufferLevel;
import app.media.model.MediaKind;

/**
 * Reports the current buffer level of one media kind of the active source.
 */
public interface SeekResolver {
    BufferLevel bufferLevelFor(MediaKind mediaType);
}
