/*
 * OfflineTrackRef kind of BaseDownloadAsset; it passes the id, the bitrate, str4 as the language,
 * the key and the state to the base constructor.
 */
package downloads;

import app.offline.OfflineState;
import app.offline.OfflineTrackRef;

import f2.u_2;

public final class StateDownloadAsset extends BaseDownloadAsset implements OfflineTrackRef {
    public StateDownloadAsset(String str, int i, String str2, String str3, String str4, u_2 trackKey, OfflineState offlineState) {
        super(str, i, str4, trackKey, offlineState);
    }
}
