// Stand-in for the transport runtime's GlobalMetrics
// (com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics) under an invented
// name: the storage usage; Builder holds it. Hands on to the real GlobalMetrics.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

public final class GlobalUsage {
    public final GlobalMetrics value;

    public GlobalUsage(StorageUsage storage) {
        this.value = GlobalMetrics.newBuilder().setStorageMetrics(storage.value).build();
    }

    /**
     * Plain field only, unlike GlobalMetrics.Builder's setter and build.
     */
    public static final class Builder {
        public StorageUsage storage;
    }
}
