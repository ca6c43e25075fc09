package app.buffer;

import app.media.model.MediaKind;

/**
 * Provides the buffer level for a media type.
 */
public interface BufferLevelProvider {
    /**
     * Returns the level and target level reported for the given media type.
     */
    BufferLevel bufferLevelFor(MediaKind mediaType);
}
