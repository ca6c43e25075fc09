// Stand-in for the analytics collector's session listener (a library no registry here serves):
// points at the session it follows and that session's event store. Plain state; hands on to
// nothing.
package core;

import collector.SessionManager;

import eventbus.PlaybackEventStore;

public final class SessionListener {
    public SessionManager session;
    public PlaybackEventStore store;
}
