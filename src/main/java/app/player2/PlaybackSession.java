/*
 * Declares the read-only description of a playback session, from media source and timing to
 * identifiers, along with a replaceable PlaylistOptions callback and a reset operation.
 */
package app.player2;

import app.playlist.PlaylistOptions;
import player.config.PlayerConfig;

public interface PlaybackSession {

    String getSourceUri();

    String getMimeType();

    double getDurationSeconds();

    double getPosition();

    double getPlaybackRate();

    int getRepeatMode();

    String getSessionId();

    String getTitle();

    PlayerConfig getDrmSession();

    PlaylistOptions getSessionCallback();

    void setCallback(PlaylistOptions callback);

    String getPackageName();

    void reset();
}
