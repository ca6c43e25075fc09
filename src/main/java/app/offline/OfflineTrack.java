/*
 * Contract for one downloadable track, exposing its bitrate, id, language, state and pending
 * action, with download to start it.
 */
package app.offline;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;

/**
 * A downloadable track; download() may throw IllegalOperationException.
 */
public interface OfflineTrack {
    int getBitrate();
    void download() throws IllegalOperationException;
    OfflineAction getPendingAction();
    String getId();
    String getLanguage();
    OfflineState getState();
}
