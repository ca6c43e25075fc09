// Stand-in for the Cast SDK's MediaQueue (com.google.android.gms.cast.framework.media.MediaQueue)
// under an invented name, with the listener API its users call; hands on to the real MediaQueue
// it wraps, whose callbacks reach the listeners.
package app.cast.queue;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.MediaQueue;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMediaQueue {
    public final MediaQueue queue;
    private final Map<Callback, MediaQueue.Callback> registered = new HashMap<>();

    public RemoteMediaQueue(MediaQueue queue) {
        this.queue = queue;
    }

    public int getItemCount() {
        return queue.getItemCount();
    }

    /** The item at index, or null while it is not fetched yet (a fetch is then requested). */
    public MediaQueueItem itemAt(int index) {
        return queue.getItemAtIndex(index);
    }

    public void addListener(Callback callback) {
        // Only these four events are forwarded: onQueueStatusUpdated and onPreloadStatusUpdated
        // are never called, and the real itemsReloaded and mediaQueueWillChange reach no listener.
        MediaQueue.Callback real = new MediaQueue.Callback() {
            @Override
            public void itemsInsertedInRange(int insertIndex, int insertCount) {
                int[] indexes = new int[insertCount];
                for (int i = 0; i < insertCount; i++) {
                    indexes[i] = insertIndex + i;
                }
                callback.itemsInserted(indexes);
            }

            @Override
            public void itemsUpdatedAtIndexes(int[] indexes) {
                callback.itemsUpdatedAtIndexes(indexes);
            }

            @Override
            public void itemsRemovedAtIndexes(int[] indexes) {
                // The indexes are dropped, so the listener learns only that items were removed.
                callback.onItemsRemoved();
            }

            @Override
            public void mediaQueueChanged() {
                callback.onQueueChanged();
            }
        };
        registered.put(callback, real);
        queue.registerCallback(real);
    }

    public void removeListener(Callback callback) {
        MediaQueue.Callback real = registered.remove(callback);
        if (real != null) {
            queue.unregisterCallback(real);
        }
    }

    /** Queue events; each does nothing until overridden. */
    public abstract static class Callback {
        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void itemsInserted(int[] indexes) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void onItemsRemoved() {
        }

        public void onQueueChanged() {
        }
    }
}
