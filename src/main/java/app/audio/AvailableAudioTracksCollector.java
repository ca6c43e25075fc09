/*
 * Receives pairs of a track-to-qualities map and an optional audio selection, and writes them into
 * the AvailableAudioProcessor's state after letting it emit change events.
 */
package app.audio;

import app.audio2.AudioTrack2;
import app.selection.AudioSelection;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class AvailableAudioTracksCollector<T> implements FlowCollector<Object> {
  public final AvailableAudioProcessor processor;

  public AvailableAudioTracksCollector(AvailableAudioProcessor availableAudioProcessor) {
    this.processor = availableAudioProcessor;
  }

  @Override
  public final Object emit(Object object, Continuation<? super Unit> continuation) {
    Pair pair = (Pair) object;
    Map tracksByTrack = (Map) pair.getFirst();
    AudioSelection audioSelection = (AudioSelection) pair.getSecond();
    AudioTrack2 selectedTrack = audioSelection != null ? audioSelection.track : null;
    // emitTrackChanges runs while the processor still holds the previous map; the new map is
    // stored only afterwards.
    this.processor.emitTrackChanges(tracksByTrack, selectedTrack);
    this.processor.tracksByTrack = tracksByTrack;
    List availableTracks = EmptyList.INSTANCE;
    this.processor.availableTracks = availableTracks;
    // availableTracks is always reset to empty. selectedTracks becomes the selected track's
    // quality list, or empty when there is no selection or the map has no entry for that track.
    if (audioSelection != null && (availableTracks = (List) tracksByTrack.get(audioSelection.track)) == null) {
      availableTracks = EmptyList.INSTANCE;
    }
    this.processor.selectedTracks = availableTracks;
    return Unit.INSTANCE;
  }
}
