/*
 * Merges one download's current state into the stored track states of a content item. It resolves
 * the download into store keys and pairs each key with the download's state. It then reads the
 * stored list, replaces any stored entries for the same items and writes the whole list back.
 * Reading and writing use the location derived from the content. An IOException at either step is
 * printed and not rethrown.
 */
package app.offline2;

import app.measurement.AdItemStatusUtils;
import app.offline3.MediaSourceRegistry;
import com.bitmovin.android.exoplayer2.offline.Download;
import download.state.DownloadItem;
import download.state.TrackStateStore;
import download.state.VersionedItem;
import media.parcel.MediaSourceConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OfflineTrackMergeTask implements Runnable {
    public final Download download;
    public final DownloadKeyResolver manager;
    public final MediaSourceConfig offlineContent;

    public OfflineTrackMergeTask(MediaSourceConfig mediaSourceConfig, DownloadKeyResolver downloadKeyResolver, Download download) {
        this.offlineContent = mediaSourceConfig;
        this.manager = downloadKeyResolver;
        this.download = download;
    }

    @Override
    public final void run() {
        TrackStateStore trackStateStore = new TrackStateStore(AdItemStatusUtils.stateLocation(this.offlineContent));
        List resolveKeys = this.manager.resolveKeys(this.download);
        ArrayList arrayList = new ArrayList();
        Iterator it = resolveKeys.iterator();
        while (it.hasNext()) {
            VersionedItem versionedItem = new VersionedItem((DownloadItem) it.next(), this.download.state);
            arrayList.add(versionedItem);
        }
        try {
            // The registry's sources array is copied to length 5, padded with nulls or cut short
            // if its length differs.
            VersionedItem[] storedStates = trackStateStore.read(Arrays.copyOf(MediaSourceRegistry.sources, 5));
            List storedList = CollectionsKt.listOf(Arrays.copyOf(storedStates, storedStates.length));
            List<VersionedItem> arrayList2 = new ArrayList<>(storedList);
            // No resolved keys, for example because the MIME type is unknown, means the download
            // stands for the whole content. Every stored entry then takes the new state and
            // nothing is added.
            if (resolveKeys.isEmpty()) {
                for (VersionedItem versionedItem2 : arrayList2) {
                    versionedItem2.version = this.download.state;
                }
            } else {
                // Entries whose item equals a new item are dropped first and the new entries
                // appended, so each item appears once. For example, stored [A:old, B:old] with new
                // [A:done] becomes [B:old, A:done].
                CollectionsKt.removeAll(arrayList2, new TrackMatchPredicate(arrayList));
                arrayList2.addAll(arrayList);
            }
            VersionedItem[] mergedStates = arrayList2.toArray(new VersionedItem[0]);
            trackStateStore.write(Arrays.copyOf(mergedStates, mergedStates.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
