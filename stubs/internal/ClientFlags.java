// Stand-in for a Play services client flag holder (outside code no registry serves under this
// name): the holder gives the current flag snapshot, whose flag holds its default. Hands on to
// nothing.
package internal;

public final class ClientFlags {
    public static final ClientFlags holder = new ClientFlags();

    private final Flags current = new Flags();

    public Flags current() {
        return current;
    }

    public static final class Flags {
        private volatile boolean primaryFlag;

        public boolean primaryFlag() {
            return primaryFlag;
        }
    }
}
