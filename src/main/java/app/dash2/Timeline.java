/*
 * Implementations need only report one long time value.
 */
package app.dash2;

/**
 * A segment base that carries the timeline time it was parsed with.
 */
public interface Timeline {
    long getTimeUs();
}
