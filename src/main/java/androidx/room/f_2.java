package androidx.room;

import app.misc.PrivateMembers;

import playback.RemoteSelectedAudioTrackProcessor;

import playback.PlaybackListener.EventTime;
import playback.PlayerImpl;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class f_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        // There is no case 1. Action 1, and any value other than 0 and 2, runs the default branch,
        // so the object must then be the ui b_2 component.
        switch (this.a) {
            case 0:
                // The served Room class keeps this lambda private; call it by its own name.
                PrivateMembers.call(MultiInstanceInvalidationClient.class, "removeObserverRunnable$lambda$2", new Class<?>[] {MultiInstanceInvalidationClient.class}, null, this.c);
                return;
            case 2:
                PlayerImpl playerImpl = (PlayerImpl) this.c;
                EventTime currentEventTime = playerImpl.getCurrentEventTime();
                // The event is dispatched and then flushed, in the same order as in b_2.
                playerImpl.dispatchEvent(currentEventTime, 1028, new RemoteSelectedAudioTrackProcessor(currentEventTime));
                playerImpl.listeners.flushEvents();
                return;
            default:
                com.google.android.exoplayer2.ui.b_2 component = (com.google.android.exoplayer2.ui.b_2) this.c;
                int i2 = com.google.android.exoplayer2.ui.b_2.P0;
                component.m();
                return;
        }
    }

    public f_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
