// Stand-in for the analytics collector's player adapter (a library no registry here serves): ties
// one player to the analytics that reports on it. Plain state; hands on to nothing.
package collector;

import core.Analytics;

public final class PlayerAdapter {
    public final Analytics analytics;
    public final Object player;

    public PlayerAdapter(Analytics analytics, Object player) {
        this.analytics = analytics;
        this.player = player;
    }
}
