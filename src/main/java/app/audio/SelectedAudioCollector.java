/*
 * Forwards each emitted AudioSelection to the SelectedAudioProcessor. It first emits a change from
 * the stored selection to the new one, then stores the new one.
 */
package app.audio;

import app.selection.AudioSelection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SelectedAudioCollector<T> implements FlowCollector<Object> {
   public final SelectedAudioProcessor processor;

   public SelectedAudioCollector(SelectedAudioProcessor processor) {
      this.processor = processor;
   }

   @Override
   public final Object emit(Object obj, Continuation<? super Unit> continuation) {
      AudioSelection audioSelection = (AudioSelection) obj;
      SelectedAudioProcessor selectedAudioProcessor = this.processor;
      // The stored selection is read before it is overwritten, so both the old and the incoming
      // value reach emitSelectionChange; a null selection is passed on as is.
      SelectedAudioProcessor.emitSelectionChange(selectedAudioProcessor, selectedAudioProcessor.selection, audioSelection);
      this.processor.selection = audioSelection;
      return Unit.INSTANCE;
   }
}
