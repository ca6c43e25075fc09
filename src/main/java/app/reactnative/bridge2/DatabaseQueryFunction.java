/*
 * Two separate entry points share the four fields. apply runs a raw SQL query on the database it
 * is handed and reads the cursor into an event-store snapshot through SqliteEventStoreReader.
 * execute passes the same four values, with the bridge result, to a static PlayerModule method.
 */
package app.reactnative.bridge2;

import android.database.sqlite.SQLiteDatabase;

import com.bitmovin.player.reactnative.PlayerModule;
import com.facebook.react.bridge.Promise;

import eventstore.ScheduledAd;

import java.util.Map;

import metrics.EventStoreSnapshot;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class DatabaseQueryFunction implements ScheduledAd.Callback, BridgeAction {

    public final String query;

    public final Object module;

    public final Object id;

    public final Object promise;

    @Override
    public final Object apply(Object obj) {
        ScheduledAd eventStore = (ScheduledAd) this.id;
        String sql = this.query;
        Map sources = (Map) this.module;
        EventStoreSnapshot.Builder builder = (EventStoreSnapshot.Builder) this.promise;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The query gets no bind arguments, so the SQL text must be complete as stored. The cursor
        // and reader go to ScheduledAd.query, and its return value is cast to EventStoreSnapshot.
        return (EventStoreSnapshot) ScheduledAd.query(database.rawQuery(sql, new String[0]), new SqliteEventStoreReader(eventStore, sources, builder));
    }

    public DatabaseQueryFunction(String query, PlayerModule module, String id, Promise promise) {
        this.query = query;
        this.module = module;
        this.id = id;
        this.promise = promise;
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        PlayerModule.k(this.query, (PlayerModule) this.module, (String) this.id, (Promise) this.promise, bridgeResult);
    }
}
