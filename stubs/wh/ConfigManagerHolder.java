// Stand-in for a Play services config flag holder (outside code no registry serves under this
// name): get gives the current config snapshot, whose value holds its default. Hands on to
// nothing.
package wh;

public final class ConfigManagerHolder {
    public static final ConfigManagerHolder INSTANCE = new ConfigManagerHolder();

    private final Config current = new Config();

    public Config get() {
        return current;
    }

    public static final class Config {
        private volatile boolean value;

        public boolean getValue() {
            return value;
        }
    }
}
