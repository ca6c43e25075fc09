// Stand-in for the media engine's DefaultDownloadIndex (the stored list of downloads). It decodes
// and renders nothing; it keeps the downloads by request id and answers queries from them. Made
// with a database and a name, it also stores them in a table of that database (one per name; the
// request as its parcel's bytes), and reads them back when made again, as the engine's does.
package com.bitmovin.android.exoplayer2.offline;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultDownloadIndex {
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final SQLiteOpenHelper database;
    private final String table;

    public DefaultDownloadIndex() {
        this.database = null;
        this.table = null;
    }

    /** An index stored in the database's table for the name. */
    public DefaultDownloadIndex(SQLiteOpenHelper database, String name) {
        // The table is made and read at once here, unlike the engine's, which opens the database
        // only on the index's first use.
        this.database = database;
        StringBuilder hex = new StringBuilder("ExoPlayerDownloads");
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        this.table = hex.toString();
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id TEXT PRIMARY KEY NOT NULL, request BLOB NOT NULL,"
                + " state INTEGER NOT NULL, start_time_ms INTEGER NOT NULL, update_time_ms INTEGER NOT NULL,"
                + " content_length INTEGER NOT NULL, stop_reason INTEGER NOT NULL, failure_reason INTEGER NOT NULL,"
                + " bytes_downloaded INTEGER NOT NULL, percent_downloaded REAL NOT NULL)");
        try (android.database.Cursor cursor = db.query(table, null, null, null, null, null, "start_time_ms")) {
            while (cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(1);
                Parcel parcel = Parcel.obtain();
                DownloadRequest request;
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    request = DownloadRequest.CREATOR.createFromParcel(parcel);
                } finally {
                    parcel.recycle();
                }
                downloads.put(request.id, new Download(request, cursor.getInt(2), cursor.getLong(3), cursor.getLong(4),
                        cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getLong(8), cursor.getFloat(9)));
            }
        }
    }

    public synchronized Download getDownload(String id) {
        return downloads.get(id);
    }

    public synchronized void putDownload(Download download) {
        downloads.put(download.request.id, download);
        if (database != null) {
            Parcel parcel = Parcel.obtain();
            ContentValues values = new ContentValues();
            try {
                download.request.writeToParcel(parcel, 0);
                values.put("request", parcel.marshall());
            } finally {
                parcel.recycle();
            }
            values.put("id", download.request.id);
            values.put("state", download.state);
            values.put("start_time_ms", download.startTimeMs);
            values.put("update_time_ms", download.updateTimeMs);
            values.put("content_length", download.contentLength);
            values.put("stop_reason", download.stopReason);
            values.put("failure_reason", download.failureReason);
            values.put("bytes_downloaded", download.bytesDownloaded);
            values.put("percent_downloaded", download.percentDownloaded);
            database.getWritableDatabase().replace(table, null, values);
        }
    }

    public synchronized void removeDownload(String id) {
        downloads.remove(id);
        if (database != null) {
            database.getWritableDatabase().delete(table, "id = ?", new String[] {id});
        }
    }

    /** The downloads in any of the states (all of them when no state is given). */
    public synchronized Cursor getDownloads(int... states) {
        List<Download> result = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (states.length == 0) {
                result.add(download);
                continue;
            }
            for (int state : states) {
                if (download.state == state) {
                    result.add(download);
                    break;
                }
            }
        }
        return new Cursor(result);
    }

    /** The downloads a query found. */
    public static final class Cursor {
        private final List<Download> downloads;

        Cursor(List<Download> downloads) {
            this.downloads = downloads;
        }

        public int getCount() {
            return downloads.size();
        }

        public Download get(int position) {
            return downloads.get(position);
        }
    }
}
