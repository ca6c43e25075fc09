// Stand-in for the analytics collector's heartbeat scheduler (a library no registry here serves):
// keeps its intervals, the position source it samples and the listeners of its beats. Plain state;
// it schedules nothing and hands on to nothing.
package heartbeat;

import app.events.ListenerList;

import core.Analytics;

import player.position.PositionProvider;

public final class HeartbeatScheduler {
    public final Analytics analytics;
    public final TimeSpan interval;
    public final AdConfigs adConfigs;
    public final TimeSpan minInterval;
    public final PositionProvider positionProvider;
    public final ListenerList<Object> listeners = new ListenerList<>();

    public HeartbeatScheduler(Analytics analytics, TimeSpan interval, AdConfigs adConfigs, TimeSpan minInterval, PositionProvider positionProvider) {
        this.analytics = analytics;
        this.interval = interval;
        this.adConfigs = adConfigs;
        this.minInterval = minInterval;
        this.positionProvider = positionProvider;
    }
}
