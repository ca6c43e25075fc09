/*
 * Manifest kind of BaseDownloadAsset; it passes the id, the bitrate, str4 as the language, the key
 * and the state to the base constructor.
 */
package downloads;

import app.offline.OfflineManifest;
import app.offline.OfflineState;

import f2.u_2;

public final class ManifestDownloadAsset extends BaseDownloadAsset implements OfflineManifest {
    public ManifestDownloadAsset(String str, int i, String str2, String str3, String str4, u_2 trackKey, OfflineState offlineState) {
        super(str, i, str4, trackKey, offlineState);
    }
}
