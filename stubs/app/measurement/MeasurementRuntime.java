// Stand-in for the measurement SDK's runtime (an outside internal no registry serves under this
// name): logger() and utils() are the shared logger and event utilities the measurement tasks
// reach through it; config, preferences() and clock are its flag settings, stored preferences and
// time source. Hands on to MeasurementLogger, EventBundles and java.time.Clock.
package app.measurement;

public final class MeasurementRuntime {
    private final MeasurementLogger logger = new MeasurementLogger();
    private final EventBundles utils = new EventBundles();
    private final Preferences preferences = new Preferences();
    public final Config config = new Config();
    public final java.time.Clock clock = java.time.Clock.systemUTC();
    public volatile boolean enabled = true;

    public MeasurementLogger logger() {
        return logger;
    }

    public EventBundles utils() {
        return utils;
    }

    public Preferences preferences() {
        return preferences;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Flag settings: a flag reads its own value; tracking can be forced on. */
    public static final class Config {
        public volatile boolean trackingForced;

        public boolean isFlagEnabled(String appId, MeasurementFlag flag) {
            return flag.enabled;
        }

        public boolean isTrackingForced() {
            return trackingForced;
        }
    }

    /** Stored preferences: whether the app was last seen paused. */
    public static final class Preferences {
        public final BooleanPreference pausedFlag = new BooleanPreference();
    }

    public static final class BooleanPreference {
        private volatile boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
