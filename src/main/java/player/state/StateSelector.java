/*
 * Update function that ignores the current value and returns the subtitleTrack of the
 * SetRemoteSelectedSubtitleTrack action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StateSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public StateSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetRemoteSelectedSubtitleTrack) this.action).subtitleTrack;
    }
}
