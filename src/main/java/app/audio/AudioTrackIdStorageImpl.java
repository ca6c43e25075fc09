package app.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import tracks.MediaTrackGroup;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

/**
 * Creates IDs for MediaTrackGroups in order to fetch them from the ID later. Callers can use the ID
 * without knowing the MediaTrackGroup, and therefore do not have to independently keep the IDs
 * stable.
 */
public final class AudioTrackIdStorageImpl implements AudioTrackIdStorage {
  /** Counter which is incremented every time a new ID is provided. */
  public int nextId;

  /**
   * Each invoke returns the current nextId as a string and then increments it: "0", "1", "2" and
   * so on.
   */
  public final Function0 idCounter;
  /**
   * Keyed by track group, with its id as the value. Groups are compared by equals, so equal groups
   * share one id.
   */
  public final LinkedHashMap trackIdsById;

  public AudioTrackIdStorageImpl() {
    this.nextId = 0;
    final class IdCounter extends Lambda implements Function0 {
      @Override
      public final String invoke() {
        int i = AudioTrackIdStorageImpl.this.nextId++;
        return String.valueOf(i);
      }

      public IdCounter() {
        super(0);
      }
    }
    this.idCounter = new IdCounter();
    this.trackIdsById = new LinkedHashMap();
  }

  /**
   * Scans every entry and returns null when no group holds the id. Ids are never reused within an
   * instance, so at most one group matches.
   */
  @Override
  public final MediaTrackGroup findTrackGroup(String loadedId) {
    Intrinsics.checkNotNullParameter(loadedId, "trackId");
    for (Object element : MapsKt.toList(this.trackIdsById)) {
      Pair pair = (Pair) element;
      Object id = pair.getSecond();
      if (!Intrinsics.areEqual(id, loadedId)) {
        continue;
      }
      return (MediaTrackGroup) pair.getFirst();
    }
    return null;
  }

  @Override
  public final String trackIdFor(MediaTrackGroup mediaTrackGroup) {
    LinkedHashMap trackIdsById = this.trackIdsById;
    Object trackId = trackIdsById.get(mediaTrackGroup);
    // A stored id is never null, so null here means the group is new. For example, A gets "0", B
    // gets "1", and A again gets "0".
    if (trackId == null) {
      trackId = this.idCounter.invoke();
      trackIdsById.put(mediaTrackGroup, trackId);
    }
    return (String) trackId;
  }
}
