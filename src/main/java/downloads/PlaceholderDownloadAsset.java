/*
 * Asset built from only an id and a state, with bitrate -1, no language and a new u_2(0, 0, 0).
 */
package downloads;

import app.offline.OfflineState;

import f2.u_2;

public final class PlaceholderDownloadAsset extends BaseDownloadAsset implements DownloadAssetView {
    public PlaceholderDownloadAsset(String str, OfflineState offlineState) {
        super(str, -1, null, new u_2(0, 0, 0), offlineState);
    }
}
