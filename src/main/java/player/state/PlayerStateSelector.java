/*
 * Update function that ignores the current value and returns the downloadQuality of the
 * SetAudioDownloadQuality action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PlayerStateSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlayerStateSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetAudioDownloadQuality) this.action).downloadQuality;
    }
}
