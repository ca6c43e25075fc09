// Stand-in for a Play services task continuation under an invented name (outside code no registry
// serves under this name): then runs when a pending task is done and gives the next result. Hands
// on to its implementations.
package app.tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
