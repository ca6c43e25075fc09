/*
 * Update function that requires a non-null current LoadState, then replaces it with the
 * loadingState of the SetLoadingState action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import app.source.LoadState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SourceIdSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public SourceIdSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LoadState) obj, "it");
        return ((SourceAction.SetLoadingState) this.action).loadingState;
    }
}
