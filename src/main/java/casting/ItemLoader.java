/*
 * Loads a Cast queue item by index as a Kotlin suspend call; closeable.
 */
package casting;

import com.google.android.gms.cast.MediaQueueItem;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

public interface ItemLoader extends Closeable {
    Object getItemAtIndex(int i, Continuation<? super MediaQueueItem> continuation);
}
