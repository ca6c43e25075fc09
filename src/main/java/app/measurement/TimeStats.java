/*
 * Mutable timing counters: count, total, maximum, first and last times.
 */
package app.measurement;

public final class TimeStats {

    public long count;

    public long totalTime;

    public long maxTime;

    public long firstTime;

    public long lastTime;
}
