// Stand-in for the transport runtime's SQLiteEventStore
// (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) under an
// invented name: Callback is its Function, clock its wall clock (now is getTime), getDatabase its
// getDb, appNameProvider its package name and query its tryWithCursor. Hands on to the real store
// it wraps; its package-private members are reached by their real names.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScheduledAd {
    public interface Callback {
        Object apply(Object obj);
    }

    public interface WallClock {
        long now();
    }

    public final SQLiteEventStore store;
    public final WallClock clock;
    public final Lazy<String> appNameProvider;

    public ScheduledAd(SQLiteEventStore store) {
        this.store = store;
        Clock wallClock = (Clock) read(store, "wallClock");
        this.clock = wallClock::getTime;
        this.appNameProvider = (Lazy<String>) read(store, "packageName");
    }

    public SQLiteDatabase getDatabase() {
        try {
            Method getDb = SQLiteEventStore.class.getDeclaredMethod("getDb");
            getDb.setAccessible(true);
            return (SQLiteDatabase) getDb.invoke(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object query(Cursor cursor, Callback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    private static Object read(SQLiteEventStore store, String name) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
