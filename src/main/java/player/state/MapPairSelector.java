/*
 * Update function for a map of audio selections. Given the current map, it returns a new map in
 * which the periodId of the UpdateSelectedAudio action maps to a selection built from the action's
 * track, quality and auto-select flag.
 */
package player.state;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.audio2.AudioTrack2;

import app.selection.AudioSelection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MapPairSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public MapPairSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        SourceAction.UpdateSelectedAudio update = (SourceAction.UpdateSelectedAudio) action;
        AudioTrack2 track = update.track;
        AudioSelection selection;
        // Without a track the period is mapped to null rather than removed; MapsKt.plus replaces
        // any earlier entry for the same periodId.
        if (track == null) {
			selection = null;
		}else{
			selection = new AudioSelection(track, update.quality, update.isQualityAutoSelected);
		}
		return MapsKt.plus(map, new Pair(update.periodId, selection));
    }
}
