// Stand-in for a Play services flag registry (an outside internal no registry serves under this
// name): state is the scope flag reads run in. Hands on to the measurement code's shared scope,
// Build2.scope.
package app.measurement;

public final class FlagRegistry {
    public static final FlagScope state = Build2.scope;

    private FlagRegistry() {
    }
}
