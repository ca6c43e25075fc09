/*
 * Mutable holder for frame, error and drop counters, plus a message.
 */
package app.playback.stats;

public final class CounterState {

    public int frameCount = 0;

    public int errorCount = 0;

    public int dropCount = 0;

    public String message = "";
}
