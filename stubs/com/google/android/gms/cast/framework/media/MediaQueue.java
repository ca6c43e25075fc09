// Stand-in for the Cast framework's MediaQueue (the host's copy of the receiver's queue, which can't
// run here): the item ids and items of the receiver's queue as its last status held them; the
// callbacks are told when the queue changes (on the main thread, from RemoteMediaClient).
package com.google.android.gms.cast.framework.media;

import castdevice.CastReceiver;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaQueue {
    /** Told when the queue changes. */
    public abstract static class Callback {
        public void mediaQueueWillChange() {
        }

        public void itemsReloaded() {
        }

        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
        }

        public void mediaQueueChanged() {
        }
    }

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private List<MediaQueueItem> items = new ArrayList<>();

    MediaQueue(RemoteMediaClient client) {
    }

    /**
     * Any change of item ids is reported as a full reload; this stub never calls the insert,
     * update, remove or reorder callbacks that the real queue uses, and new contents under the
     * same ids are reported to no one.
     */
    void reload(CastReceiver receiver) {
        List<MediaQueueItem> now = new ArrayList<>(receiver.items);
        if (ids(now).equals(ids(items))) {
            items = now;
            return;
        }
        for (Callback callback : callbacks) {
            callback.mediaQueueWillChange();
        }
        items = now;
        for (Callback callback : callbacks) {
            callback.itemsReloaded();
            callback.mediaQueueChanged();
        }
    }

    private static List<Integer> ids(List<MediaQueueItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (MediaQueueItem item : items) {
            ids.add(item.getItemId());
        }
        return ids;
    }

    public int getItemCount() {
        return items.size();
    }

    public int[] getItemIds() {
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = items.get(i).getItemId();
        }
        return ids;
    }

    public int itemIdAtIndex(int index) {
        return index >= 0 && index < items.size() ? items.get(index).getItemId() : 0;
    }

    public int indexOfItemWithId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItemAtIndex(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * fetchIfNeeded is ignored because every item is held; the real queue may return null and
     * fetch the item later.
     */
    public MediaQueueItem getItemAtIndex(int index, boolean fetchIfNeeded) {
        return getItemAtIndex(index);
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }
}
