// Stand-in for a Play services measurement flag supplier (outside code no registry serves under
// this name): holds one set of flags and hands out the current value. Hands on to nothing.
package app.flags;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    /** The current flag set; its value is whatever was last stored. */
    public static final class Flags {
        public Object value;

        public Object value() {
            return value;
        }
    }
}
