// Stand-in for the event transport library's record of dropped log events (LogEventDropped) under
// the name the merged classes use: only its Reason, each handing on to the served
// com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason. The served
// class is final, so this names it rather than extending it.
package dropstats;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DropCounter {
    private DropCounter() {
    }

    /** Why events were dropped. */
    public enum Reason {
        /**
         * Only one reason; the library's Reason also has CACHE_FULL and MESSAGE_TOO_OLD.
         */
        MAX_RETRIES_REACHED(LogEventDropped.Reason.MAX_RETRIES_REACHED);

        /** The served library's reason. */
        public final LogEventDropped.Reason reason;

        Reason(LogEventDropped.Reason reason) {
            this.reason = reason;
        }
    }
}
