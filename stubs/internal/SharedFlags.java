// Stand-in for a Play services flag holder (outside code no registry serves under this name): the
// holder gives the current flag snapshot, whose flags hold their defaults. Hands on to
// nothing.
package internal;

public final class SharedFlags {
    public static final SharedFlags holder = new SharedFlags();

    private final Flags current = new Flags();

    public Flags current() {
        return current;
    }

    public static final class Flags {
        private volatile boolean primaryFlag;
        private volatile boolean secondaryFlag;

        public boolean primaryFlag() {
            return primaryFlag;
        }

        public boolean secondaryFlag() {
            return secondaryFlag;
        }
    }
}
