package app.offline2;

import f2.b_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OfflineTrackMergeTask implements Runnable {
    public final b_2 download;
    public final DownloadKeyResolver manager;
    public final v7.a_2 offlineContent;

    public OfflineTrackMergeTask(v7.a_2 mediaSourceConfig, DownloadKeyResolver downloadKeyResolver, b_2 download) {
        this.offlineContent = mediaSourceConfig;
        this.manager = downloadKeyResolver;
        this.download = download;
    }

    @Override
    public final void run() {
        o6.i_2 trackStateStore = new o6.i_2(fi.y_2.i(this.offlineContent));
        List resolveKeys = this.manager.resolveKeys(this.download);
        // One new state per resolved key, each stamped with the download's b value.
        ArrayList arrayList = new ArrayList();
        Iterator it = resolveKeys.iterator();
        while (it.hasNext()) {
            o6.h_2 versionedItem = new o6.h_2((o6.e_2) it.next(), this.download.b);
            arrayList.add(versionedItem);
        }
        try {
            o6.h_2[] storedStates = trackStateStore.b(Arrays.copyOf(p5.c_2.a, 5));
            List storedList = b0.a_2.A(Arrays.copyOf(storedStates, storedStates.length));
            // Copied into a fresh ArrayList so it can be changed whatever kind of list A returns.
            List<o6.h_2> arrayList2 = new ArrayList<>(storedList);
            // With no resolved keys, stored states are kept and only restamped with the download's
            // b value.
            if (resolveKeys.isEmpty()) {
                for (o6.h_2 versionedItem2 : arrayList2) {
                    versionedItem2.b = this.download.b;
                }
            } else {
                // Stored states are tested against the new ones by key, then the new states are
                // appended after them.
                aq.o_2.T(arrayList2, new TrackMatchPredicate(arrayList));
                arrayList2.addAll(arrayList);
            }
            o6.h_2[] mergedStates = arrayList2.toArray(new o6.h_2[0]);
            trackStateStore.a(Arrays.copyOf(mergedStates, mergedStates.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
