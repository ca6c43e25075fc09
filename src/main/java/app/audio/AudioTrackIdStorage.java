package app.audio;

import tracks.MediaTrackGroup;

/**
 * Manages the id for a track, by providing an abstraction over MediaTrackGroup which allows a
 * unique id per track that is not null.
 */
public interface AudioTrackIdStorage {

  /** Finds the group which was previously provided to [trackIdFor] with the given [String] id. */
  MediaTrackGroup findTrackGroup(String trackId);

  /**
   * Returns the ID for the [MediaTrackGroup]. If the track group has not been requested before an
   * ID will be generated and returned. If the group has already been requested then the
   * previously stored id will be returned. The ids are not globally unique, but only for their
   * respective [AudioTrackIdStorage] instance.
   */
  String trackIdFor(MediaTrackGroup mediaTrackGroup);
}
