/*
 * Runs one of three deferred actions, chosen by the integer given to the constructor, on the
 * object passed with it. Case 0 calls a private static AutoCloser lambda by reflection, case 1
 * dispatches a remote-player event, and any other value releases a DRM session reference.
 */
package androidx.room;

import app.misc.PrivateMembers;

import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSession;

import analytics.EventListener.EventTime;
import analytics.RemoteEventRecord;
import analytics.RemotePlayer;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this lambda private; call it by its own name.
                PrivateMembers.call(AutoCloser.class, "autoCloser$lambda$3", new Class<?>[] {AutoCloser.class}, null, this.c);
                return;
            case 1:
                RemotePlayer remotePlayer = (RemotePlayer) this.c;
                EventTime currentEventTime = remotePlayer.getCurrentEventTime();
                // One event time is read and passed both to dispatchEvent and to the record, so
                // both carry the same timestamp; flushEvents runs only after the dispatch.
                remotePlayer.dispatchEvent(currentEventTime, 1028, new RemoteEventRecord(currentEventTime));
                remotePlayer.listeners.flushEvents();
                return;
            default:
                DefaultDrmSessionManager.e_2 reference = (DefaultDrmSessionManager.e_2) this.c;
                // Setting d after the removal from n means a repeated run of this case finds d
                // true and returns without acting again.
                if (!reference.d) {
                    DrmSession drmSession = reference.c;
                    if (drmSession != null) {
                        drmSession.g(reference.a);
                    }
                    reference.this$0.n.remove(reference);
                    reference.d = true;
                    return;
                }
                return;
        }
    }

    public b_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
