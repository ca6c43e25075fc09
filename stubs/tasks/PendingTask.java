// Stand-in for an outside task under an invented name (no registry serves it): an action that
// execute carries out. It hands on to nothing.
package tasks;

import actions.Action;

public interface PendingTask extends Action {
    void execute();
}
