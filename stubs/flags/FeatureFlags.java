// Stand-in for a Play services flag holder (an outside internal no registry serves under this
// name): the holder gives the current flag snapshot, whose flag holds its default. Hands on to
// nothing.
package flags;

public final class FeatureFlags {
    public static final FeatureFlags holder = new FeatureFlags();

    private final Flags current = new Flags();

    public Flags get() {
        return current;
    }

    public static final class Flags {
        private volatile boolean flagValue;

        public boolean flagValue() {
            return flagValue;
        }
    }
}
