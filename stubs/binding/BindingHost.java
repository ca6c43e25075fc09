// Stand-in for outside binding code under an invented name (no registry serves it): holds the
// binding type that a runnable is handed. It hands on to nothing.
package binding;

public final class BindingHost {
    /** A binding handed to a runnable. */
    public interface Binding {
    }

    private BindingHost() {
    }
}
