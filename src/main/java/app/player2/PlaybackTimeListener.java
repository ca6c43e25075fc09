package app.player2;

/**
 * Notified with a playback time and a flag saying whether seeking is in progress.
 */
public interface PlaybackTimeListener {
   void onTimeChanged(double time, boolean seeking);
}
