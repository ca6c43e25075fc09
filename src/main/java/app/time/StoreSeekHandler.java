/*
 * Turns a seek request into a SetPlayheadMode action on the store, recording where the playhead
 * was and where it should go. A request for the source the session already holds is dropped when
 * that source's window information is live.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlayheadPosition;
import app.playback.SeekAction;

import kotlin.jvm.internal.Reflection;

import app.player2.Playable;

import player.state.SourceAction2;
import player.state.PlayerStoreState;
import player.state.ReadableStore;

public final class StoreSeekHandler implements SeekHandler {
    public final ReadableStore store;

    public StoreSeekHandler(ReadableStore store2) {
        Intrinsics.checkNotNullParameter(store2, "store");
        this.store = store2;
    }

    @Override
    public final void seek(Playable video, double position, boolean userInitiated
    ) {
        Intrinsics.checkNotNullParameter(video, "to");
        // Used both to detect a seek within the current source and as the source id of the
        // from-position.
        String str = (String) store.getPlaybackState().session.getValue();
        // Origin 1 is used unless userInitiated is true, which selects 2.
        int origin = 1;
        if (Intrinsics.areEqual(str, video.getId())) {
            WindowInformation windowInformation = (WindowInformation) ((PlayerStoreState) store.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), video.getId())).errorHolder.getValue();
            // No seek is dispatched when the target is the current source and it is live
            if (windowInformation != null && windowInformation instanceof LiveWindowInformation) {
                return;
            }
        }
        ReadableStore store2 = store;
        // The from-position is the store's current playback time. A negative target is clamped, so
        // -5.0 becomes 0.0.
        store2.dispatch(new SourceAction2.SetPlayheadMode(new SeekAction.Seek(
                new PlayheadPosition(
                        str,
                        ((Number) store2.getPlaybackState().playbackTime.getValue()).doubleValue()),
                new PlayheadPosition(video.getId(), position < 0.0 ? 0.0 : position), userInitiated ? 2 : origin)));
    }
}
