// Stand-in for the transport runtime's LogEventDropped
// (com.google.android.datatransport.runtime.firebase.transport.LogEventDropped) under an
// obfuscated name: b_2 is its Reason, a_2 its Builder (a the count, b the reason). Hands on to the
// real LogEventDropped, built from the count and reason.
package fd;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class c_2 {
    public final LogEventDropped value;

    public c_2(long count, b_2 reason) {
        this.value = LogEventDropped.newBuilder()
                .setEventsDroppedCount(count)
                .setReason(LogEventDropped.Reason.valueOf(reason.name()))
                .build();
    }

    public enum b_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }

    public static final class a_2 {
        public long a;
        public b_2 b;
    }
}
