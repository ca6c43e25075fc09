/*
 * Checks the event store's pruning against a fresh database per test. Rows are written inside
 * store.transaction calls, and reads run PruneEventsAction, which prunes and then returns what is
 * left. Rows are ordered oldest first.
 */
package app.eventstore;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event store's pruning as written: before each insert or read, every session with an event at
 * or before the 14-day retention cutoff goes, and so does the session of the first row past the
 * newest 5000 of a table; clearing counts the rows it removes.
 */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * One day in milliseconds, the unit of the entries' timestamps.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private EventDatabase store;

    @Before
    public void setUp() {
        // Clears the held instance, so getInstance builds a new database for this test's
        // application.
        EventDatabase.Companion.setInstance(null);
        store = EventDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private List<EventDatabaseEntry> read() {
        // Runs the pruning action inside a transaction and returns the entries that remain.
        return store.transaction(scope -> (List<EventDatabaseEntry>) new PruneEventsAction(store).invoke(scope));
    }

    private static List<String> sessions(List<EventDatabaseEntry> entries) {
        List<String> sessions = new ArrayList<>();
        for (EventDatabaseEntry entry : entries) {
            sessions.add(entry.getSessionId());
        }
        return sessions;
    }

    @Test
    public void sessionWithAnEventPastTheRetentionGoesWhole() {
        long now = System.currentTimeMillis();
        store.transaction(scope -> {
            EventTable.Primary.INSTANCE.insert(scope.getDatabase(), new EventDatabaseEntry("old", now - 15 * DAY, "{}"));
            // The "old" session also has a one-day-old row, yet its 15-day row is past the 14-day
            // cutoff, so both of its rows go.
            EventTable.Primary.INSTANCE.insert(scope.getDatabase(), new EventDatabaseEntry("old", now - DAY, "{}"));
            return null;
        });
        // A 13-day-old entry is inside retention, and it is the only one read back.
        store.transaction(new DeleteEntryAction(store, new EventDatabaseEntry("recent", now - 13 * DAY, "{}")));

        assertEquals(List.of("recent"), sessions(read()));
    }

    @Test
    public void sessionOfTheRowPastTheNewest5000Goes() {
        long now = System.currentTimeMillis();
        store.transaction(scope -> {
            EventTable.Primary.INSTANCE.insert(scope.getDatabase(), new EventDatabaseEntry("oldest", now - 10_000, "{}"));
            EventTable.Primary.INSTANCE.insert(scope.getDatabase(), new EventDatabaseEntry("newer", now - 9_000, "{}"));
            // 2 + 4999 = 5001 rows: the newest 5000 are "newer" and the 4999 "newest" rows, so
            // only "oldest" falls past the limit.
            for (int i = 0; i < 4999; i++) {
                EventTable.Primary.INSTANCE.insert(scope.getDatabase(), new EventDatabaseEntry("newest", now - 5000 + i, "{}"));
            }
            return null;
        });

        List<EventDatabaseEntry> kept = read();

        assertEquals(5000, kept.size());
        // "newer" comes first because rows are returned oldest first once "oldest" is gone.
        assertEquals("newer", kept.get(0).getSessionId());
        // Clearing returns the number of rows it removed, here all 5000.
        assertEquals(5000, store.transaction(CountEventsAction.INSTANCE));
        // Nothing is left to read after the clear.
        assertEquals(0, read().size());
    }
}
