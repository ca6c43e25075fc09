package player.state;

import internal.Lambda;

import app.functions.Function1;

public final class PlayerStateSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlayerStateSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        // Returns the action's audio download quality and ignores the current value.
        return ((SourceAction.SetAudioDownloadQuality) this.action).downloadQuality;
    }
}
