// Stand-in for the media engine's requirements watcher under an invented name: keeps the
// requirements not met (state) and tells its listener when a recheck changes them. It decodes
// nothing and hands on to nothing; AppModule is its network callback.
package timeout;

/**
 * Fields only: unlike the engine's watcher, nothing starts, stops, rechecks or tells the listener.
 */
public class DefaultTimeoutCounter {
    /** Works out the requirements not met for a key. */
    public interface Resolver {
        int resolve(Object key);
    }

    /** Told when the requirements not met change. */
    public interface Listener {
        void onStateChanged(DefaultTimeoutCounter counter, int state);
    }

    /** The network callback of its watcher. */
    public class AppModule {
        public final DefaultTimeoutCounter outer = DefaultTimeoutCounter.this;
    }

    /** Network callback while watching, else null. */
    public AppModule source;
    public int state;
    public Resolver resolver;
    public Object key;
    public Listener listener;
}
