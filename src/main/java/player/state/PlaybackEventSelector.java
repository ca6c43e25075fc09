/*
 * Update function that ignores the current value and returns the track of the
 * SetPreferredAudioTrack action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PlaybackEventSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlaybackEventSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetPreferredAudioTrack) this.action).track;
    }
}
