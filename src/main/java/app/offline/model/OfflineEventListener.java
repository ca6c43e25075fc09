package app.offline.model;

import app.error.ErrorDetails;
import media.parcel.MediaSourceConfig;

/**
 * A public interface to listen to offline events.
 */
public interface OfflineEventListener {
  void onStart();
  void onPause();
  void onResume();
  void onProgress(float progress);
  /**
   * Errors arrive as ErrorDetails, carrying a code, a message and optional data.
   */
  void onEvent(ErrorDetails error);

  void onComplete(MediaSourceConfig offlineContent);
  void onFailure(MediaSourceConfig offlineContent);
}
