package app.player2;

/**
 * Receives the playback transitions pause, play and prepared.
 */
public interface PlaybackCallbacks {
   void onPause();

   void onPlay();

   void onPrepared();
}
