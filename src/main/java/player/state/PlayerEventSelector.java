/*
 * Update function that requires a non-null current AudioQuality, then replaces it with the quality
 * of the SetPreferredAudioQuality action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import audio.quality.AudioQuality;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PlayerEventSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public PlayerEventSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AudioQuality) obj, "it");
        return ((SourceAction.SetPreferredAudioQuality) this.action).quality;
    }
}
