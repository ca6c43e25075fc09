/*
 * Update function that ignores the current value and returns the track of the
 * SetRemoteSelectedAudioTrack action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SourceSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public SourceSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetRemoteSelectedAudioTrack) this.action).track;
    }
}
