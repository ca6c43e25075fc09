// Stand-in for the event transport library's SQLite event store under the name the merged classes
// use: CursorOperation is a step run on a query's cursor, recordDropped counts dropped events of a
// log source. It wraps the served
// com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore and hands the
// counts on to it.
package persistence;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import dropstats.DropCounter;

import storeconfig.StoreSettings;

public final class EventStore {
    /** The store's settings. */
    public static final StoreSettings SETTINGS = new StoreSettings();

    private final SQLiteEventStore store;

    public EventStore(SQLiteEventStore store) {
        this.store = store;
    }

    /** A step run on a query's cursor (or another row source); returns its result. */
    public interface CursorOperation {
        Object apply(Object row);
    }

    /** Counts count events of the log source as dropped for the reason. */
    public void recordDropped(long count, DropCounter.Reason reason, String logSource) {
        store.recordLogEventDropped(count, reason.reason, logSource);
    }
}
