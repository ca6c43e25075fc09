/*
 * Turns a cursor of dropped-event counts into an event-store snapshot. Each row becomes a count
 * with a drop reason, filed under its source in the shared map, and each source then becomes one
 * event group. The last metrics upload time, the database's page-based size and the app name are
 * added before the snapshot is built. execute instead reads the fields as two strings and a
 * promise for BitmovinCastManagerModule.b.
 */
package app.reactnative.bridge2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bitmovin.player.reactnative.BitmovinCastManagerModule;
import com.facebook.react.bridge.Promise;

import eventstore.LastUploadCursor;
import eventstore.ScheduledAd;
import eventstore.StoreConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Log;

import metrics.EventStoreSnapshot;
import metrics.GlobalUsage;
import metrics.LogEventGroup;
import metrics.StorageUsage;
import metrics.UploadWindow;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class SqliteEventStoreReader implements ScheduledAd.Callback, BridgeAction {

    public final Object store;

    public final Object sources;

    public final Object builder;

    @Override
    public final Object apply(Object obj) {
        ScheduledAd eventStore = (ScheduledAd) this.store;
        Map sourceMap = (Map) this.sources;
        EventStoreSnapshot.Builder snapshotBuilder = (EventStoreSnapshot.Builder) this.builder;
        Cursor cursor = (Cursor) obj;
        // Columns are read by position: 0 is the source, 1 the reason code and 2 the count, so the
        // feeding query must select them in that order.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int code = cursor.getInt(1);
            // Stored codes 1-6 name a drop reason; 0 and any other code count as REASON_UNKNOWN.
            fd.c_2.b_2 reason = fd.c_2.b_2.REASON_UNKNOWN;
            if (code == 1) {
                reason = fd.c_2.b_2.MESSAGE_TOO_OLD;
            } else if (code == 2) {
                reason = fd.c_2.b_2.CACHE_FULL;
            } else if (code == 3) {
                reason = fd.c_2.b_2.PAYLOAD_TOO_BIG;
            } else if (code == 4) {
                reason = fd.c_2.b_2.MAX_RETRIES_REACHED;
            } else if (code == 5) {
                reason = fd.c_2.b_2.INVALID_PAYLOD;
            } else if (code == 6) {
                reason = fd.c_2.b_2.SERVER_ERROR;
            } else if (code != 0) {
                Log.log("SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        code);
            }
            long count = cursor.getLong(2);
            // Rows with the same source add to one list, so a source with three rows ends up with
            // three entries. The map given to the constructor is filled in place.
            if (!sourceMap.containsKey(source)) {
                sourceMap.put(source, new ArrayList<>());
            }
            List list = (List) sourceMap.get(source);
            fd.c_2.a_2 droppedBuilder = new fd.c_2.a_2();
            droppedBuilder.b = reason;
            droppedBuilder.a = count;
            list.add(new fd.c_2(count, reason));
        }
        // Groups are appended to the builder in the map's iteration order, which depends on the
        // Map implementation passed in.
        for (Map.Entry entry : (Set<Map.Entry>) sourceMap.entrySet()) {
            LogEventGroup.Builder groupBuilder = new LogEventGroup.Builder();
            groupBuilder.source = (String) entry.getKey();
            groupBuilder.events = (List) entry.getValue();
            LogEventGroup group = new LogEventGroup(groupBuilder.source, Collections.unmodifiableList(groupBuilder.events));
            snapshotBuilder.groups.add(group);
        }
        long now = eventStore.clock.now();
        SQLiteDatabase database = eventStore.getDatabase();
        // The upload-time read runs inside a transaction that endTransaction always closes; it is
        // marked successful only if the query did not throw.
        database.beginTransaction();
        UploadWindow window;
        try {
            window = (UploadWindow) ScheduledAd.query(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new LastUploadCursor(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        snapshotBuilder.window = window;
        GlobalUsage.Builder usageBuilder = new GlobalUsage.Builder();
        StorageUsage.Builder storageBuilder = new StorageUsage.Builder();
        long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The size in bytes is page size times page count. For example, 4096-byte pages and 250
        // pages give 1,024,000.
        long currentSize = storageBuilder.currentSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The maximum is read from StoreConfig.DEFAULT on every call.
        long maxSize = storageBuilder.maxSize = StoreConfig.DEFAULT.maxSize;
        StorageUsage storage = usageBuilder.storage = new StorageUsage(currentSize, maxSize);
        snapshotBuilder.usage = new GlobalUsage(storage);
        snapshotBuilder.appName = eventStore.appNameProvider.get();
        // The group list is wrapped as unmodifiable but still views the builder's list, so later
        // additions to the builder would show through it.
        return new EventStoreSnapshot(snapshotBuilder.window, Collections.unmodifiableList(snapshotBuilder.groups),
                snapshotBuilder.usage, snapshotBuilder.appName);
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        BitmovinCastManagerModule.b((String) this.store, (String) this.sources, (Promise) this.builder, bridgeResult);
    }

    public SqliteEventStoreReader(Object store, Object sources, Object builder) {
        this.store = store;
        this.sources = sources;
        this.builder = builder;
    }
}
