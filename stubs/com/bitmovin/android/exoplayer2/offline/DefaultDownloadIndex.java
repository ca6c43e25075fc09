// Stand-in for the media engine's DefaultDownloadIndex (the stored list of downloads). It decodes
// and renders nothing; it keeps the downloads in memory by request id and answers queries from
// them.
package com.bitmovin.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultDownloadIndex {
    private final Map<String, Download> downloads = new LinkedHashMap<>();

    public DefaultDownloadIndex() {
    }

    public synchronized Download getDownload(String id) {
        return downloads.get(id);
    }

    public synchronized void putDownload(Download download) {
        downloads.put(download.request.id, download);
    }

    public synchronized void removeDownload(String id) {
        downloads.remove(id);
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
