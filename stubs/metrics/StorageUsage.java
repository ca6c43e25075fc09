// Stand-in for the transport runtime's StorageMetrics
// (com.google.android.datatransport.runtime.firebase.transport.StorageMetrics) under an invented
// name: current and maximum cache size in bytes; Builder holds the two sizes. Hands on to the real
// StorageMetrics.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class StorageUsage {
    public final StorageMetrics value;

    public StorageUsage(long currentSize, long maxSize) {
        this.value = StorageMetrics.newBuilder()
                .setCurrentCacheSizeBytes(currentSize)
                .setMaxCacheSizeBytes(maxSize)
                .build();
    }

    /**
     * Plain fields only, unlike StorageMetrics.Builder's setters and build.
     */
    public static final class Builder {
        public long currentSize;
        public long maxSize;
    }
}
