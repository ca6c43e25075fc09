package player.state;

import app.misc.Intrinsics;

import app.functions.Function1;

import internal.Lambda;

import playback.buffer.BufferedRange;

public final class PlayerStateRefSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlayerStateRefSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        // Returns the action's buffered video range. The action must be SetBufferedVideoRange.
        Intrinsics.checkNotNullParameter((BufferedRange) obj, "it");
        return ((SourceAction.SetBufferedVideoRange) this.action).bufferedRange;
    }
}
