// Stand-in for the analytics collector's time span value (a library no registry here serves): a
// length of time in milliseconds. Plain state; hands on to nothing.
package heartbeat;

public final class TimeSpan {
    public final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }
}
