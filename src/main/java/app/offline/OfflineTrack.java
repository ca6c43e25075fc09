package app.offline;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;

/**
 * A downloadable track; remove() may throw IllegalOperationException.
 */
public interface OfflineTrack {
    int getProgress();
    void remove() throws IllegalOperationException;
    OfflineAction getPendingAction();
    String getId();
    String getLanguage();
    OfflineState getState();
}
