/*
 * Removes a deleted download's entries from a content item's stored track states and writes the
 * rest back. Reading and writing use the content's derived location. An IOException is printed and
 * not rethrown.
 */
package app.offline2;

import app.measurement.AdItemStatusUtils;
import app.offline3.MediaSourceRegistry;
import com.bitmovin.android.exoplayer2.offline.Download;
import download.state.TrackStateStore;
import download.state.VersionedItem;
import media.parcel.MediaSourceConfig;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OfflineTrackUpdateTask implements Runnable {
    public final Download download;
    public final DownloadKeyResolver manager;
    public final MediaSourceConfig offlineContent;

    public OfflineTrackUpdateTask(MediaSourceConfig mediaSourceConfig, DownloadKeyResolver downloadKeyResolver, Download download) {
        this.offlineContent = mediaSourceConfig;
        this.manager = downloadKeyResolver;
        this.download = download;
    }

    @Override
    public final void run() {
        TrackStateStore trackStateStore = new TrackStateStore(AdItemStatusUtils.stateLocation(this.offlineContent));
        List resolveKeys = this.manager.resolveKeys(this.download);
        try {
            VersionedItem[] storedStates = trackStateStore.read(Arrays.copyOf(MediaSourceRegistry.sources, 5));
            List trackStates = CollectionsKt.mutableListOf(Arrays.copyOf(storedStates, storedStates.length));
            // With no resolved keys the whole list is cleared, which matches the merge task's
            // reading of an empty key list as the entire content.
            if (resolveKeys.isEmpty()) {
                trackStates.clear();
            } else {
                // Each entry whose item is among the keys, by equals, is dropped. For stored [A,
                // B, C] and keys [B], the store keeps [A, C] in that order.
                CollectionsKt.removeAll(trackStates, new StreamKeyPredicate(resolveKeys));
            }
            VersionedItem[] remainingStates = (VersionedItem[]) trackStates.toArray(new VersionedItem[0]);
            trackStateStore.write(Arrays.copyOf(remainingStates, remainingStates.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
