/*
 * Reports the audio track and quality chosen by the player to the source state store.
 * `onTracksSelected` takes the first non-null selection whose format mime type passes `tq.s_2.J`
 * with "audio". It maps that selection's group to a track id through `audioTrackIds` and finds the
 * stored track with that id for the period. Then it matches the format's `a_5` against that
 * track's qualities and dispatches `UpdateSelectedAudio`.
 */
package app.playback.format;

import app.audio.AudioTrackIdStorage;
import audio.quality.AudioQuality;
import app.audio2.AudioTrack2;
import app.playback3.CombinedPeriodId;
import player.state.SourceAction;
import player.state.SourceStateStore;
import h2.a0_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AudioTrackSelectionReporter implements TracksSelectedCallback {
    public final AudioTrackIdStorage audioTrackIds;
    public final SourceStateStore store;
    public final String sourceId;

    public AudioTrackSelectionReporter(String sourceId, SourceStateStore store, AudioTrackIdStorage audioTrackIdStorage) {
        this.sourceId = sourceId;
        this.store = store;
        this.audioTrackIds = audioTrackIdStorage;
    }

    @Override
    public final void onTracksSelected(b3.q_2[] exoTrackSelections, CombinedPeriodId combinedPeriodId) {
        b3.q_2 audioSelection = null;
        for (b3.q_2 selection : exoTrackSelections) {
            if (selection != null) {
                String mimeType = selection.n().m;
                if (mimeType != null && tq.s_2.J(mimeType, "audio", false)) {
                    audioSelection = selection;
                    break;
                }
            }
        }
        // Without an audio selection nothing is dispatched; the same holds when `periodHolder` has
        // no map for this period.
        if (audioSelection == null) {
            return;
        }
        Map audios = (Map) ((Map) this.store.getSourceState().periodHolder.getValue()).get(combinedPeriodId);
        if (audios == null) {
            return;
        }
        AudioTrackIdStorage audioTrackIdStorage = this.audioTrackIds;
        a0_2 trackGroup = audioSelection.j();
        String trackId = audioTrackIdStorage.trackIdFor(trackGroup);
        AudioTrack2 selectedTrack = null;
        Iterator it = audios.keySet().iterator();
        while (it.hasNext()) {
            AudioTrack2 track = (AudioTrack2) it.next();
            if (Intrinsics.areEqual(track.id, trackId)) {
                selectedTrack = track;
                break;
            }
        }
        // `selectedTrack` stays null when no key's id matches. `selectedQuality` stays null when
        // the list is missing or no quality id matches. Nulls are dispatched as they are.
        List list = (List) audios.get(selectedTrack);
        AudioQuality selectedQuality = null;
        if (list != null) {
            for (Object quality : list) {
                if (Intrinsics.areEqual(((AudioQuality) quality).id, audioSelection.n().a_5)) {
                    selectedQuality = (AudioQuality) quality;
                    break;
                }
            }
        }
        // `changed` compares the store value read before this dispatch, so it tells whether the
        // quality differs from the prior state.
        boolean changed = !Intrinsics.areEqual(this.store.getSourceState().audioQualityHolder.getValue(), selectedQuality);
        this.store.dispatch(new SourceAction.UpdateSelectedAudio(this.sourceId, combinedPeriodId, selectedTrack, selectedQuality, changed));
    }
}
