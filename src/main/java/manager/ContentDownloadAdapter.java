/*
 * Binds a download index to a database and a folder name; both go to the parent and are also kept
 * in public fields for reading back.
 */
package manager;

import database.DatabaseProvider;

/**
 * The download index of one content folder: the downloads stored for the content kept there, in
 * a table of the app's download database.
 */
public final class ContentDownloadAdapter extends com.bitmovin.android.exoplayer2.offline.a_2 {
    public final DatabaseProvider databaseProvider;
    public final String folder;

    public ContentDownloadAdapter(DatabaseProvider databaseProvider, String folder) {
        super(databaseProvider, folder);
        this.databaseProvider = databaseProvider;
        this.folder = folder;
    }
}
