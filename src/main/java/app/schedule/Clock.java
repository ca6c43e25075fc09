/*
 * Time source with a monotonic elapsed clock and wall-clock time, as DefaultClock implements it.
 */
package app.schedule;

public interface Clock {
    long getElapsedRealtime();
    long getCurrentTime();
}
