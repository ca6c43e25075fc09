package app.util.instance;

import java.util.Objects;

/**
 * Holds a lazily created, process-wide token.
 */
public final class InstanceHolder {
    /**
     * volatile lets the unlocked first null check see a fully built token.
     */
    public static volatile NoOpToken instance;

    public static Token getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                // Double check so only one token is created
                if (instance == null) {
                    instance = new NoOpToken();
                }
            }
        }
        return instance;
    }

    /**
     * Ensure that instance is initialized in this process.
     */
    public static void ensureInitialized() {
        // getInstance is called only so that the token gets created.
        Objects.requireNonNull(getInstance());
    }

    /**
     * Token type held by the instance holder.
     */
    public interface Token {}
}
