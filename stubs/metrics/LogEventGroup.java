// Stand-in for the transport runtime's LogSourceMetrics
// (com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics) under an invented
// name: a log source and its dropped-event counts (fd.c_2); Builder holds both. Hands on to the
// real LogSourceMetrics.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;

public final class LogEventGroup {
    public final LogSourceMetrics value;

    public LogEventGroup(String source, List events) {
        List<LogEventDropped> dropped = new ArrayList<>();
        for (Object event : events) {
            dropped.add(((fd.c_2) event).value);
        }
        this.value = LogSourceMetrics.newBuilder().setLogSource(source).setLogEventDroppedList(dropped).build();
    }

    /**
     * Plain fields only, unlike LogSourceMetrics.Builder's setters and build; events starts null
     * here.
     */
    public static final class Builder {
        public String source;
        public List events;
    }
}
