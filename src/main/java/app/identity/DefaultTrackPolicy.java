/*
 * One argument-free boolean method, so its answer cannot vary per track.
 */
package app.identity;

/**
 * Decides whether a source's subtitle tracks are marked as the default track; set on the playback
 * configuration and read when the source's subtitle tracks are translated.
 */
public interface DefaultTrackPolicy {
    boolean isDefault();
}
