/*
 * Resolves Playable sources by id against sourceRegistry's list, using the player store to know
 * which id is current and which ids exist, in order.
 */
package app.player2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import player.state.ReadableStore;

public final class StoreSourceLookup implements SourceLookup {
  public final ReadableStore store;
  public final SourceRegistry sourceRegistry;

  public StoreSourceLookup(ReadableStore store, SourceRegistry sourceRegistry) {
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(sourceRegistry, "sourceRegistry");
    this.store = store;
    this.sourceRegistry = sourceRegistry;
  }

  @Override
  public Playable getActiveSource() {
    Playable source = getCurrentSource();
    // Same lookup as getCurrentSource, but a missing source becomes an IllegalStateException
    // instead of null.
    if (source == null) {
        throw new IllegalStateException("There is no active source");
    }
    return source;
  }

  @Override
  public Playable getCurrentSource() {
    // The session value is cast to String and used as the id; a null session value fails the id
    // check in getSourceById.
    return getSourceById((String)store.getPlaybackState().session.getValue());
  }

  @Override
  public Playable getSourceById(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    List<Playable> sources = sourceRegistry.getSources();
    
    // Linear scan that returns the first source whose id matches, or null; with duplicate ids,
    // later entries are never returned.
    for (Object obj : sources) {
        Playable playable = (Playable) obj;
        if (Intrinsics.areEqual(playable.getId(), id)) {
            return playable;
        }
    }
    
    return null;
  }

  @Override
  public List<Playable> getAllSources() {
    // Ids come from the store's clock value in its iteration order; any id missing from the
    // registry makes getSourceByIdOrThrow throw NoSuchElementException, and duplicate ids yield
    // duplicate entries.
    Iterable ids = (Iterable) store.getPlaybackState().clock.getValue();
    // Initial capacity is the id count when ids is a Collection, and 10 otherwise.
    List<Playable> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
    
    for (Object id : ids) {
        String sourceId = (String) id;
        sources.add(getSourceByIdOrThrow(sourceId));
    }
    
    return sources;
  }

  @Override
  public Playable getSourceByIdOrThrow(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    Iterator<Playable> sources = sourceRegistry.getSources().iterator();

    while (sources.hasNext()) {
        Playable playable = sources.next();
        if (Intrinsics.areEqual(playable.getId(), id)) {
          return playable;
        }
    }
    
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
