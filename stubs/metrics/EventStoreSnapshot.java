// Stand-in for the transport runtime's ClientMetrics
// (com.google.android.datatransport.runtime.firebase.transport.ClientMetrics) under an invented
// name: the upload window, the per-source groups, the global usage and the app name; Builder holds
// them. Hands on to the real ClientMetrics.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;

public final class EventStoreSnapshot {
    public final ClientMetrics value;

    public EventStoreSnapshot(UploadWindow window, List groups, GlobalUsage usage, String appName) {
        List<LogSourceMetrics> sources = new ArrayList<>();
        for (Object group : groups) {
            sources.add(((LogEventGroup) group).value);
        }
        this.value = ClientMetrics.newBuilder()
                .setWindow(window.value)
                .setLogSourceMetricsList(sources)
                .setGlobalMetrics(usage.value)
                .setAppNamespace(appName)
                .build();
    }

    /**
     * Plain fields only, unlike ClientMetrics.Builder, which has chained setters and build.
     */
    public static final class Builder {
        public UploadWindow window;
        public final List groups = new ArrayList();
        public GlobalUsage usage;
        public String appName;
    }
}
