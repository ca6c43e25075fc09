/*
 * Runnable with two unrelated jobs, chosen by kind. Kind 0 is used by CastPlayer's audio and
 * subtitle setters. It keeps every active remote track id outside the set that the mapper function
 * returns, adds the requested id if it parses as a long, and sends the resulting array through
 * client.z. Any other kind locks the given ReentrantLock, sets the flag and signals the condition
 * once. After that, further runs of that branch change nothing.
 */
package casting;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TrackTask implements Runnable {

    /**
     * Picks the branch in run(). The three Object fields are cast by that branch, so callers must
     * pass values of the types it expects.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public TrackTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Number trackId;
        switch (this.kind) {
            case 0:
                CastPlayer castPlayer = (CastPlayer) this.first;
                kq.l_2 selectableTracks = (kq.l_2) this.second;
                String str = (String) this.third;
                mg.e_2 currentSession = castPlayer.castContext.d().c();
                mg.e_2 session = null;
                if (currentSession != null && currentSession.c()) {
                    session = currentSession;
                }
                if (session != null) {
                    ng.h_2 client = session.n();
                    if (client != null) {
                        // Applies the audio or subtitle mapper to client.g() to get the tracks of
                        // that one kind, whose ids form the replaceable set.
                        Iterable iterable = (Iterable) selectableTracks.invoke(client.g());
                        ArrayList selectableIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (MediaTrack track : (Iterable<MediaTrack>) iterable) {
                            selectableIds.add(Long.valueOf(track.getId()));
                        }
                        // Active tracks outside the selectable set stay active
                        lg.p_2 mediaStatus = client.g();
                        // A null status leaves the list empty, so only the requested id, if any,
                        // is sent.
                        long[] activeIds = mediaStatus != null ? mediaStatus.l : null;
                        List trackIds;
                        if (activeIds != null) {
                            ArrayList otherIds = new ArrayList();
                            for (long activeId : activeIds) {
                                // contains receives a boxed Long, so ids are compared by value.
                                // Example: active ids [1, 5, 7], selectable ids [1, 2] and
                                // requested "2" give others [5, 7] and send [5, 7, 2].
                                if (!selectableIds.contains(activeId)) {
                                    otherIds.add(Long.valueOf(activeId));
                                }
                            }
                            trackIds = CollectionsKt.toMutableList(otherIds);
                        } else {
                            trackIds = new ArrayList();
                        }
                        // A null or non-numeric string adds nothing, so the ids sent then contain
                        // no id from the selectable set at all.
                        if (str != null && (trackId = StringsKt.toLongOrNull(str)) != null) {
                            trackIds.add(Long.valueOf(trackId.longValue()));
                        }
                        long[] ids = new long[trackIds.size()];
                        int i = 0;
                        Iterator iterator = trackIds.iterator();
                        while (iterator.hasNext()) {
                            ids[i] = ((Number) iterator.next()).longValue();
                            i++;
                        }
                        client.z(ids);
                        return;
                    }
                    return;
                }
                return;
            default:
                Lock lock = (ReentrantLock) this.first;
                lq.y_2 done = (lq.y_2) this.second;
                Condition condition = (Condition) this.third;
                int ignored = pp.i_2.g;
                lock.lock();
                try {
                    // The flag is checked under the lock, so only the first run sets done.a and
                    // signals, and later runs find it set and return.
                    if (!done.a) {
                        done.a = true;
                        condition.signal();
                        return;
                    }
                    return;
                } finally {
                    lock.unlock();
                }
        }
    }
}
