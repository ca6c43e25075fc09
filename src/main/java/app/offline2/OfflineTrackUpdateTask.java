package app.offline2;

import f2.b_2;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class OfflineTrackUpdateTask implements Runnable {
    public final b_2 download;
    public final DownloadKeyResolver manager;
    public final v7.a_2 offlineContent;

    public OfflineTrackUpdateTask(v7.a_2 mediaSourceConfig, DownloadKeyResolver downloadKeyResolver, b_2 download) {
        this.offlineContent = mediaSourceConfig;
        this.manager = downloadKeyResolver;
        this.download = download;
    }

    @Override
    public final void run() {
        // Brings the stored track states of this content in line with the keys resolved for the
        // download.
        o6.i_2 trackStateStore = new o6.i_2(fi.y_2.i(this.offlineContent));
        List resolveKeys = this.manager.resolveKeys(this.download);
        try {
            // copyOf takes exactly five entries, padding with null if the source is shorter.
            o6.h_2[] storedStates = trackStateStore.b(Arrays.copyOf(p5.c_2.a, 5));
            List trackStates = b0.a_2.B(Arrays.copyOf(storedStates, storedStates.length));
            // With no resolved keys, every stored state is dropped. Otherwise, states are matched
            // by key membership.
            if (resolveKeys.isEmpty()) {
                trackStates.clear();
            } else {
                aq.o_2.T(trackStates, new StreamKeyPredicate(resolveKeys));
            }
            o6.h_2[] remainingStates = (o6.h_2[]) trackStates.toArray(new o6.h_2[0]);
            trackStateStore.a(Arrays.copyOf(remainingStates, remainingStates.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
