/*
 * Lets a suspending caller fetch a remote queue item by index, waiting for the queue to load it
 * when it is not yet present. The wrapper registers itself as the queue's listener on construction
 * and passes updated indexes to waiting callers through a rendezvous channel. close() detaches the
 * listener and cancels both the channel and the scope, so each instance must be closed after use.
 */
package casting

import com.google.android.gms.cast.MediaQueueItem
import app.cast.queue.RemoteMediaQueue
import app.config.RemoteConfigSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class DefaultMediaQueueWrapper(
        private val mediaQueue: RemoteMediaQueue,
        private val scopeProvider: RemoteConfigSource
) : RemoteMediaQueue.Callback(), ItemLoader {
    private val scope = scopeProvider.load("MediaQueueWrapper")
    private val itemUpdates = Channel<Int>()

    init {
        mediaQueue.addListener(this)
    }

    override fun close() {
        mediaQueue.removeListener(this)
        itemUpdates.cancel()
        scope.cancel()
    }

    val size: Int
        get() = mediaQueue.itemCount

    override suspend fun getItemAtIndex(index: Int): MediaQueueItem? = withContext(scopeProvider.settings.ioDispatcher) {
        // A non-null item returns at once without waiting for any update.
        mediaQueue.itemAt(index)?.let { return@withContext it }

        // An out-of-range index returns null instead of waiting for an update that cannot come,
        // e.g. index 5 in a queue of 5 items.
        if (index < 0 || index >= mediaQueue.itemCount) {
            return@withContext null
        }

        // Wait until the queue reports the requested index as updated
        while (true) {
            val updatedIndex = itemUpdates.receive()
            // Updates for other indexes are received and dropped here.
            if (updatedIndex == index) break
            yield()
        }

        return@withContext mediaQueue.itemAt(index)
    }

    override fun onQueueStatusUpdated() {}
    override fun onPreloadStatusUpdated() {}
    override fun itemsInserted(indexes: IntArray) {}

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // Sends run in the wrapper's scope because each send suspends on the rendezvous channel
        // until a waiting getItemAtIndex receives it, and cancelling the scope in close() abandons
        // any pending sends.
        scope.launch { indexes.forEach { itemUpdates.send(it) } }
    }

    override fun onItemsRemoved() {}
    override fun onQueueChanged() {}
}
