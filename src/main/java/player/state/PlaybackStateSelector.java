/*
 * Update function that ignores the current value and returns the periodUid of the
 * SetActivePeriodId action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PlaybackStateSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlaybackStateSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetActivePeriodId) this.action).periodUid;
    }
}
