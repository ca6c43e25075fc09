// Stand-in for the transport runtime's SQLiteEventStore row handler that reads the time of the
// last metrics upload (first column of the first row) and spans it to now, under an invented
// name. Hands on to metrics.UploadWindow (the real TimeWindow).
package eventstore;

import android.database.Cursor;

import metrics.UploadWindow;

public final class LastUploadCursor implements ScheduledAd.Callback {
    public final long now;

    public LastUploadCursor(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new UploadWindow(cursor.getLong(0), now);
    }
}
