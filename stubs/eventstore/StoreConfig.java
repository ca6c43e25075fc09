// Stand-in for the transport runtime's EventStoreConfig
// (com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig) under an
// invented name: DEFAULT's maxSize is the real default's getMaxStorageSizeInBytes. The real class is
// package-private, so it is reached by its real names.
package eventstore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(defaultMaxSize());

    public final long maxSize;

    public StoreConfig(long maxSize) {
        this.maxSize = maxSize;
    }

    private static long defaultMaxSize() {
        try {
            Class<?> config = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig");
            Field field = config.getDeclaredField("DEFAULT");
            field.setAccessible(true);
            Method size = config.getDeclaredMethod("getMaxStorageSizeInBytes");
            size.setAccessible(true);
            return (Long) size.invoke(field.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
