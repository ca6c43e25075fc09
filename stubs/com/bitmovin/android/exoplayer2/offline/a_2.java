// Stand-in for the media engine's default download index (the stored downloads), under its short
// name. It decodes and renders nothing; it extends the real-named DefaultDownloadIndex, and its
// cursor walks a query's downloads through a database cursor of their positions.
package com.bitmovin.android.exoplayer2.offline;

import android.database.MatrixCursor;

public class a_2 extends DefaultDownloadIndex {
    public a_2() {
        super();
    }

    /** An index stored in the database's table for the name. */
    public a_2(android.database.sqlite.SQLiteOpenHelper database, String name) {
        super(database, name);
    }

    /** The downloads in the states (all when none are given). Declared as the engine's, which can fail to read its store. */
    public a_3 g(int... states) throws java.io.IOException {
        return new a_3(getDownloads(states));
    }

    /** Walks the downloads of a query. */
    public static class a_3 implements download.DownloadCursor {
        /** Database cursor over the downloads' positions. */
        public final MatrixCursor a;
        private final DefaultDownloadIndex.Cursor downloads;

        public a_3(DefaultDownloadIndex.Cursor downloads) {
            this.downloads = downloads;
            this.a = new MatrixCursor(new String[] {"position"});
            for (int i = 0; i < downloads.getCount(); i++) {
                a.addRow(new Object[] {i});
            }
        }

        /** The download at the cursor's position. */
        public Download b() {
            return downloads.get(a.getPosition());
        }

        @Override
        public boolean moveToNext() {
            return a.moveToNext();
        }

        @Override
        public int getCount() {
            return a.getCount();
        }

        @Override
        public void close() {
            a.close();
        }
    }
}
