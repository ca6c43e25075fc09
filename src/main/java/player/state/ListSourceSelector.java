/*
 * Update function built from a SourceAction that must be a SetRemoteAudioTracks: it checks that
 * the current list is not null, then replaces the list with the action's tracks.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ListSourceSelector extends Lambda implements Function1 {
    public final SourceAction action;

    public ListSourceSelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return ((SourceAction.SetRemoteAudioTracks) this.action).tracks;
    }
}
