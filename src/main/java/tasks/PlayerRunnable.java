/*
 * Switches on kind to treat its untyped target either as a Player to start or as a Throwable to
 * rethrow. Any other kind throws IllegalStateException.
 */
package tasks;

import player.config.Player;

/**
 * Shared runnable: kind selects the action and the type target must have. Kind 1 starts the given
 * Player; kind 2 rethrows the given Throwable's cause, or the Throwable itself when it has none,
 * so an event handler's failure surfaces on the thread this is posted to.
 */
public final class PlayerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PlayerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((Player) target).play();
                return;
            case 2:
                Throwable thrown = (Throwable) target;
                Throwable cause = thrown.getCause();
                // sneakyThrow always throws, so this throw is never reached and only tells the
                // compiler that the case ends. Inferring RuntimeException for T lets a checked
                // cause escape run without being declared.
                throw PlayerRunnable.<RuntimeException>sneakyThrow(cause != null ? cause : thrown);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
