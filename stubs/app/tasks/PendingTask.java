// Stand-in for an outside pending task under an invented name (no registry serves it): a piece
// of work handed around until run carries it out.
package app.tasks;

public interface PendingTask {
    void run();
}
