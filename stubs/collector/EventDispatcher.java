// Stand-in for the analytics collector's event dispatcher interface (a library no registry here
// serves): takes the session listeners that follow its events. Hands on to its implementations.
package collector;

import core.SessionListener;

public interface EventDispatcher {
    void addListener(SessionListener listener);
}
