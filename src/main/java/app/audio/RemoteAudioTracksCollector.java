/*
 * Collects (available tracks, selected track) pairs from the remote side into an
 * AvailableAudioProcessor. It first emits track changes from a map built from the list, then
 * replaces the processor's stored tracks. emit never suspends, so each pair is applied in full
 * before the next one.
 */
package app.audio;

import app.audio2.AudioTrack2;
import app.drawable.CoroutineScopes;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Sets the new remote tracks on the {@link AvailableAudioProcessor} and clears the selected
 * tracks.
 */
final class RemoteAudioTracksCollector<T> implements FlowCollector<Object> {
  public final AvailableAudioProcessor processor;

  public RemoteAudioTracksCollector(AvailableAudioProcessor availableAudioProcessor) {
    this.processor = availableAudioProcessor;
  }

  @Override
  public final Object emit(Object object, Continuation<? super Unit> continuation) {
    // Any emitted value that is not a Pair with a List first and an AudioTrack2 second throws
    // ClassCastException here.
    Pair pair = (Pair) object;
    // collectionSizeOrDefault below uses this list's size, or 10 when it is not a Collection.
    List availableTracks = (List) pair.getFirst();
    AudioTrack2 selectedTrack = (AudioTrack2) pair.getSecond();
    AvailableAudioProcessor availableAudioProcessor = this.processor;
    // The capacity is never below 16, even for an empty list.
    int capacity = CoroutineScopes.mapCapacity(CollectionsKt.collectionSizeOrDefault(availableTracks, 10));
    Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    // For example, tracks [a, b] give {a=[], b=[]} for the event.
    Iterator iterator = availableTracks.iterator();

    // remote tracks carry no audio qualities
    while (iterator.hasNext()) {
      // Equal tracks collapse into one entry, which keeps its first position.
      linkedHashMap.put((AudioTrack2) iterator.next(), EmptyList.INSTANCE);
    }

    // The event gets the track-to-empty-list map. The processor then keeps an empty tracksByTrack
    // and the plain list in availableTracks.
    availableAudioProcessor.emitTrackChanges(linkedHashMap, selectedTrack);
    this.processor.tracksByTrack = MapsKt.emptyMap();
    this.processor.availableTracks = availableTracks;
    // Any selection kept from before is dropped, so every remote update starts with no selected
    // tracks.
    List selectedTracks = EmptyList.INSTANCE;
    this.processor.selectedTracks = selectedTracks;
    return Unit.INSTANCE;
  }
}
