/*
 * Holds three lists and a DownloadAssetView behind the OfflineCatalog getters, which return the
 * stored references without copying or null checks.
 */
package downloads;

import app.offline.OfflineCatalog;

import java.util.List;

public final class DownloadTracks implements OfflineCatalog {
    public final DownloadAssetView asset;
    public final List<Object> firstList;
    public final List<Object> secondList;
    public final List<Object> thirdList;

    /**
     * The lists map by position: first is returned by getOfflineTracks, second by
     * getMetadataTracks and third by getOfflineItems.
     */
    public DownloadTracks(List<Object> first, List<Object> second, List<Object> third, DownloadAssetView view) {
        this.firstList = first;
        this.secondList = second;
        this.thirdList = third;
        this.asset = view;
    }

    @Override
    public final DownloadAssetView getConfig() {
        return this.asset;
    }

    @Override
    public final List<Object> getOfflineTracks() {
        return this.firstList;
    }

    @Override
    public final List<Object> getOfflineItems() {
        return this.thirdList;
    }

    @Override
    public final List<Object> getMetadataTracks() {
        return this.secondList;
    }
}
