// Stand-in for the analytics collector's ad analytics scheduler (a library no registry here
// serves): follows one session's heartbeat for ad events. Plain state; hands on to nothing.
package heartbeat;

import app.events.ListenerList;

import collector.SessionManager;

import core.Analytics;

public final class AdAnalyticsScheduler {
    public final Analytics analytics;
    public final SessionManager session;
    public final ListenerList eventListeners;

    public AdAnalyticsScheduler(Analytics analytics, SessionManager session, ListenerList eventListeners) {
        this.analytics = analytics;
        this.session = session;
        this.eventListeners = eventListeners;
    }
}
