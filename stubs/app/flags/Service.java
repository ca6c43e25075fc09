// Stand-in for a Play services flag holder (outside code no registry serves under this name): the
// holder gives the current flag snapshot, whose count flag holds what was last stored. Hands on to
// nothing.
package app.flags;

public final class Service {
    public static final Service instance = new Service();

    private final Flags current = new Flags();

    public Flags get() {
        return current;
    }

    public static final class Flags {
        public volatile long count;

        public long count() {
            return count;
        }
    }
}
