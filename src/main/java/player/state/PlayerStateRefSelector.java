/*
 * Update function that requires a non-null current BufferedRange, then replaces it with the
 * bufferedRange of the SetBufferedVideoRange action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import playback.buffer.BufferedRange;

public final class PlayerStateRefSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlayerStateRefSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BufferedRange) obj, "it");
        return ((SourceAction.SetBufferedVideoRange) this.action).bufferedRange;
    }
}
