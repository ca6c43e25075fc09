// Stand-in for the media engine's deferred task (work posted to run later on a handler), under
// the name the project's files use. It runs the work it was given; instance is the shared task.
package tasks;

public class DeferredTask {
    public static final DeferredTask instance = new DeferredTask(null);

    private final Runnable work;

    public DeferredTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        if (work != null) {
            work.run();
        }
    }
}
