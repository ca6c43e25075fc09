// Stand-in for the analytics collector's ad heartbeat settings (a library no registry here
// serves): the interval used while an ad plays. Plain state; hands on to nothing.
package heartbeat;

public final class AdConfigs {
    public final TimeSpan interval;

    public AdConfigs(TimeSpan interval) {
        this.interval = interval;
    }
}
