package player.state;

import app.misc.Intrinsics;

import app.source.LoadState;

import internal.Lambda;

import app.functions.Function1;

public final class SourceIdSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public SourceIdSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        // Returns the action's loading state. The action must be SetLoadingState.
        Intrinsics.checkNotNullParameter((LoadState) obj, "it");
        return ((SourceAction.SetLoadingState) this.action).loadingState;
    }
}
