// Stand-in for outside binding code under an invented name (no registry serves it): holds the
// binding that is told when it is ready. It hands on to nothing.
package binding;

public final class CallbackHost {
    /** A binding told when it is ready. */
    public interface Callback extends BindingHost.Binding {
        void onReady();
    }

    private CallbackHost() {
    }
}
