/*
 * Receives a bare AudioTrack2 instead of a selection. A non-null track is wrapped in a new
 * AudioSelection with null and true as its other arguments, and a null track becomes a null
 * selection.
 */
package app.audio;

import app.audio2.AudioTrack2;
import app.selection.AudioSelection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SelectedTrackCollector<T> implements FlowCollector<Object> {
   public final SelectedAudioProcessor processor;

   public SelectedTrackCollector(SelectedAudioProcessor audioProcessor) {
      this.processor = audioProcessor;
   }

   @Override
   public final Object emit(Object obj, Continuation<? super Unit> continuation) {
      AudioTrack2 track = (AudioTrack2) obj;
      AudioSelection audioSelection;
      if (track != null) {
         audioSelection = new AudioSelection(track, null, true);
      }
      else {
         audioSelection = null;
      }
      SelectedAudioProcessor audioProcessor = this.processor;
      // The previous selection is passed before it is replaced, so the change is emitted from the
      // old value to the new one.
      SelectedAudioProcessor.emitSelectionChange(audioProcessor, audioProcessor.selection, audioSelection);
      this.processor.selection = audioSelection;
      return Unit.INSTANCE;
   }
}
