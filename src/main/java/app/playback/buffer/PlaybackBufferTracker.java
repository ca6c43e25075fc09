/*
 * A single method, so the aggregator need not know how a tracker works out the ranges.
 */
package app.playback.buffer;

/**
 * Brings the buffered ranges of a source up to date; the media source state aggregator calls it
 * once the source's periods are prepared.
 */
public interface PlaybackBufferTracker {

    void update();
}
