/*
 * Handles each AudioQuality emitted by a flow against the processor's source-state store. It looks
 * up the period id in the audio track map that matches the store's current mode value, then reads
 * that period's audio selection. It dispatches UpdateSelectedAudio, repeating the selection's own
 * track and quality, only when the emitted value is AUTO_QUALITY or equals a quality that was
 * chosen automatically. Every other case returns Unit without changing the store.
 */
package app.audio.quality;

import audio.quality.AudioQuality;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import app.selection.AudioSelection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import player.state.SourceAction;

public final class AutoAudioQualityCollector<T> implements FlowCollector {
    public final AutoPreferredAudioQualityProcessor processor;

    public AutoAudioQualityCollector(AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor) {
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CombinedPeriodId combinedPeriodId;
        AudioQuality audioQuality = (AudioQuality) value;
        // Walks the keys in the map's iteration order and stops at the first key that matches, so
        // if several keys match, that order decides which one wins.
        Iterator<?> it = ((Map<?, ?>) this.processor.store.getSourceState().audioTrackHolder.getValue()).keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                // A null id marks that no key matched once the keys run out.
                combinedPeriodId = null;
                break;
            }
            combinedPeriodId = (CombinedPeriodId) it.next();
            // The mode value is read from the store again on every pass rather than once before
            // the loop.
            if (CombinedPeriodIdKt.matches(combinedPeriodId, (PeriodUid) this.processor.store.getSourceState().modeHolder.getValue())) {
                break;
            }
        }
        CombinedPeriodId matchingPeriodId = combinedPeriodId;
        if (matchingPeriodId == null) {
            // No matching period leaves the store untouched; returning Unit lets the flow continue
            // with the next value.
            return Unit.INSTANCE;
        }
        AudioSelection audioSelection = (AudioSelection) ((Map<?, ?>) this.processor.store.getSourceState().audioTrackHolder.getValue()).get(matchingPeriodId);
        if (audioSelection == null) {
            return Unit.INSTANCE;
        }
        boolean isAutoQuality = Objects.equals(audioQuality, PreferredAudioQuality.AUTO_QUALITY);
        // Example: if the selection holds quality Q and it was auto-selected, emitting Q counts
        // here, but emitting Q when Q was picked explicitly does not.
        boolean isAutoSelectedQuality = Objects.equals(audioQuality, audioSelection.quality) && audioSelection.isQualityAutoSelected;
        if (isAutoQuality || isAutoSelectedQuality) {
            // The track and quality dispatched are the selection's own; only the last flag varies,
            // true for AUTO_QUALITY and false for the auto-selected match.
            this.processor.store.dispatch(new SourceAction.UpdateSelectedAudio(this.processor.sourceId, matchingPeriodId, audioSelection.track, audioSelection.quality, isAutoQuality));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
