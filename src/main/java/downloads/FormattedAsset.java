/*
 * Offline track that also exposes its f2.u_2 value through getFormat().
 */
package downloads;

import app.offline.OfflineTrack;

import f2.u_2;

public interface FormattedAsset extends OfflineTrack {
    u_2 getFormat();
}
